/*
 * Turns each tag Uuid into its name string, serving as the per-item step of ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class TagsEntityMapper extends ListToRealmListMapper<Uuid, String> {

    @Inject
    public TagsEntityMapper() {
    }

    @Override
    protected String mapItem(Uuid uuid) {
        // A null name becomes the empty string, so this method never returns null.
        if (uuid.getName() != null) {
          return uuid.getName();
        } else {
          return "";
        }

    }

}
