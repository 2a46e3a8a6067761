/*
 * Same identity string mapping as the lines mapper, but marked Singleton; map copies a Realm list
 * of strings into a List without nulls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

@Singleton
public class ListDomainMapper extends RealmListToListMapper<String, String> {

    @Inject
    public ListDomainMapper() {
    }

    @Override
    protected String mapItem(String line) {
        return line;
    }

}
