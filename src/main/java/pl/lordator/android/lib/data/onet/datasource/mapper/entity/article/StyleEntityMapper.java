/*
 * Copies a Style response's code and name into a StyleEntity, as the per-item step of a
 * ListToRealmListMapper for lists of styles.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

public class StyleEntityMapper extends ListToRealmListMapper<Style, StyleEntity> {

    @Inject
    public StyleEntityMapper() {
    }

    /**
     * There is no null check: each item passed in must be non-null, and a null code or name is
     * stored unchanged.
     */
    @Override
    protected StyleEntity mapItem(Style model) {
        StyleEntity styleEntity = new StyleEntity();
        styleEntity.setCode(model.getCode());
        styleEntity.setName(model.getName());
        return styleEntity;
    }
}
