/*
 * Converts a magazine Category response into the same CategoryEntity type that the config mapper
 * fills. Its docs go to SneakPeekEntityMapper, its liveblog goes to LiveblogEntityMapper, and its
 * regional sub-categories are converted recursively through the inherited map. It also derives a
 * small font hue code from the sponsored color, so the entity stores both the raw color and a
 * precomputed value.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.lib.api.onet.response.magazine.Category;

public class CategoryEntityMapper extends ListToRealmListMapper<Category, CategoryEntity> {
    private SneakPeekEntityMapper sneakPeekEntityMapper;
    private LiveblogEntityMapper liveblogEntityMapper;

    @Inject
    public CategoryEntityMapper(SneakPeekEntityMapper sneakPeekEntityMapper, LiveblogEntityMapper liveblogEntityMapper) {
        this.sneakPeekEntityMapper = sneakPeekEntityMapper;
        this.liveblogEntityMapper = liveblogEntityMapper;
    }

    @Override
    protected CategoryEntity mapItem(Category category) {
        CategoryEntity entity = new CategoryEntity();
        entity.setTitle(category.getListName());
        entity.setCodename(category.getCodename());
        entity.setType(category.getType());
        entity.setListId(category.getListId());
        entity.setViewLayout(category.getViewLayout());
        entity.setSneakPeekEntities(sneakPeekEntityMapper.map(category.getDocs()));
        entity.setChildren(map(category.getRegional()));
        entity.setSchemeColor(category.getColorScheme());
        entity.setLiveblog(liveblogEntityMapper.map(category.getLiveblog()));
        entity.setSponsoredLayout(category.isSponsoredLayout());
        entity.setSponsoredColor(category.getSponsoredColor());
        // Computed from the same sponsored color stored on the line above, so the two values stay
        // consistent.
        entity.setFontHue(getFontHue(category.getSponsoredColor()));
        entity.setCategorybackgroundcolor(category.getCategoryBackgroundColor());
        entity.setCategorylogourl(category.getCategoryLogoUrl());
        entity.setCategorytextcolor(category.getCategoryTextColor());
        entity.setCategoryLogoRatio(category.getCategoryLogoRatio());
        return entity;
    }

    /**
     * Returns 0 when no color is given, 1 when the parsed color's relative luminance is below 0.5,
     * and 2 otherwise. For example, #000000 has luminance 0 and gives 1, while #FFFFFF has
     * luminance 1 and gives 2.
     */
    private int getFontHue(String backgroundColor) {
        if (TextUtils.isEmpty(backgroundColor)) {
            return 0;
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
        // malformed sponsored color makes the mapping of the whole category fail.
        double luminance = ColorUtils.calculateLuminance(Color.parseColor(backgroundColor));
        if (luminance < 0.5) {
            return 1;
        } else {
            return 2;
        }
    }
}
