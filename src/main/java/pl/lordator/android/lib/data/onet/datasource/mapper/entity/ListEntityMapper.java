/*
 * Passes each string through unchanged, null included, so only the base class's list handling has
 * any effect.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class ListEntityMapper extends ListToRealmListMapper<String, String> {

    @Inject
    public ListEntityMapper() {
    }

    @Override
    protected String mapItem(String inItem) {
        return inItem;
    }
}
