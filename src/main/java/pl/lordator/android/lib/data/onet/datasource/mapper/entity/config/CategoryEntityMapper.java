/*
 * Converts one config response Item into a CategoryEntity by copying its fields across, and
 * extends ListToRealmListMapper so that whole item lists go through the inherited map. The item's
 * children are handed back to that same map, so this one mapper converts a nested category tree
 * level by level.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

public class CategoryEntityMapper extends ListToRealmListMapper<Item, CategoryEntity> {

    @Inject
    public CategoryEntityMapper() {
    }

    @Override
    public CategoryEntity mapItem(Item item) {
        CategoryEntity entity = new CategoryEntity();
        // The query entity is built from the whole item by NextQueryEntity.from, not from a single
        // getter.
        entity.setQuery(NextQueryEntity.from(item));
        entity.setTitle(item.getTitle());
        entity.setCodename(item.getCodename());
        entity.setType(item.getType());
        entity.setViewLayout(item.getViewLayout());
        // The children are converted by this same mapper, so the depth of nesting follows the
        // response.
        entity.setChildren(map(item.getChildren()));
        entity.setArea(item.getAdsArea());
        entity.setKeyword(item.getAdsKeyword());
        entity.setHidden(item.isHidden());
        entity.setNativeAdsDisabled(item.isNativeAdsDisabled());
        entity.setCategorytextcolor(item.getCategoryTextColor());
        entity.setCategorybackgroundcolor(item.getCategoryBackgroundColor());
        entity.setCategorylogourl(item.getCategoryLogoUrl());
        entity.setCategoryLogoRatio(item.getCategoryLogoRatio());
        return entity;
    }
}
