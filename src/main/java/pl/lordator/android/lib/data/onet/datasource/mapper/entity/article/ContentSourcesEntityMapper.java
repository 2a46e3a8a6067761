/*
 * Reduces each content-source Uuid to just its name string, for storage as a list of strings.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class ContentSourcesEntityMapper extends ListToRealmListMapper<Uuid, String> {

    @Inject
    public ContentSourcesEntityMapper() {
    }

    @Override
    protected String mapItem(Uuid sourcesEntity) {
        // A null or empty name becomes "", so this method never returns null even when the source
        // has no name.
        return TextUtils.isEmpty(sourcesEntity.getName()) ? "" : sourcesEntity.getName();
    }

}
