/*
 * Item mapping is the identity, so map just copies a Realm list of strings into a plain List
 * without its null lines.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class LinesDomainMapper extends RealmListToListMapper<String, String> {

    @Inject
    public LinesDomainMapper() {
    }

    @Override
    protected String mapItem(String line) {
        return line;
    }

}
