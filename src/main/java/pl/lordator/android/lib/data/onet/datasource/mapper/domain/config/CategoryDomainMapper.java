/*
 * Converts stored category records into domain Category objects, one record per mapItem call. Each
 * record is copied field by field into a Category builder. The nested query and sneak-peek entries
 * go to the two injected mappers, and child categories go through this mapper's own inherited list
 * map. The type, view layout and scheme color strings become int codes, with -1 for any code not
 * listed. The tab styling fields are gathered into a separate TabSettings object.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Liveblog;
import pl.lordator.android.lib.domain.onet.model.TabSettings;

public class CategoryDomainMapper extends RealmListToListMapper<CategoryEntity, Category> {

    /**
     * Converts the record's query into the domain query; it is set once by the injected
     * constructor and never replaced.
     */
    private NextQueryDomainMapper nextQueryDomainMapper;
    /**
     * Converts the record's sneak-peek entities into the category's entries.
     */
    private SneakPeekDomainMapper sneakPeekDomainMapper;

    @Inject
    public CategoryDomainMapper(NextQueryDomainMapper nextQueryDomainMapper,
                                SneakPeekDomainMapper sneakPeekDomainMapper) {
        this.nextQueryDomainMapper = nextQueryDomainMapper;
        this.sneakPeekDomainMapper = sneakPeekDomainMapper;
    }

    @Override
    public Category mapItem(CategoryEntity categoryEntity) {
        // The result depends on both injected mappers and on the inherited list map for the
        // children. The liveblog can come out null, and each int code can come out -1, so
        // consumers of Category must accept both.
        return Category.builder()
                .query(nextQueryDomainMapper.map(categoryEntity.getQuery()))
                .title(categoryEntity.getTitle())
                .codename(categoryEntity.getCodename())
                .type(mapType(categoryEntity.getType()))
                .entries(sneakPeekDomainMapper.map(categoryEntity.getSneakPeekEntities()))
                .viewLayout(mapViewLayout(categoryEntity.getViewLayout()))
                .children(map(categoryEntity.getChildren()))
                .area(categoryEntity.getArea())
                .keyword(categoryEntity.getKeyword())
                .color(mapColor(categoryEntity.getSchemeColor()))
                .liveblog(mapLiveblog(categoryEntity.getLiveblog()))
                .listId(categoryEntity.getListId())
                .sponsoredLayout(categoryEntity.isSponsoredLayout())
                .hexColor(categoryEntity.getSponsoredColor())
                .fontHue(categoryEntity.getFontHue())
                .isHidden(categoryEntity.isHidden())
                .isNativeAdsDisabled(categoryEntity.isNativeAdsDisabled())
                .tabSettings(createTabSettings(categoryEntity))
                .build();
    }

    private TabSettings createTabSettings(CategoryEntity categoryEntity) {
        // Copies the four tab styling values from the record as they are, with no defaults and no
        // conversion.
        return TabSettings.builder()
                .backgroundColor(categoryEntity.getCategorybackgroundcolor())
                .logoUrl(categoryEntity.getCategorylogourl())
                .textColor(categoryEntity.getCategorytextcolor())
                .logoRatio(categoryEntity.getCategoryLogoRatio())
                .build();
    }

    private int mapColor(String color) {
        // String.valueOf turns a null color into the text "null", which matches no case, so a null
        // color returns -1 instead of throwing from the switch. For example "blue" gives 3, while
        // "green" or null gives -1.
        switch (String.valueOf(color)) {
            case "red":
                return 1;
            case "black":
                return 2;
            case "blue":
                return 3;
            default:
                return -1;
        }
    }

    private Liveblog mapLiveblog(LiveblogEntity liveblog) {
        // A missing liveblog record yields null, not an empty Liveblog; otherwise its service
        // uuid, uuid and url are copied.
        return Optional.ofNullable(liveblog)
                .map(item -> Liveblog.builder()
                        .serviceUuid(item.getServiceUuid())
                        .uuid(item.getUuid())
                        .url(item.getUrl())
                        .build())
                .orElse(null);
    }

    private static int mapViewLayout(String type) {
        // Uses the same null handling as mapColor: "magazineNews" gives 3, while null or any other
        // text gives -1.
        switch (String.valueOf(type)) {
            case "standardNews":
                return 1;
            case "lifestyleNews":
                return 2;
            case "magazineNews":
                return 3;
            default:
                return -1;
        }
    }

    private static int mapType(String categoryType) {
        // Codes here start at 4, not 1: "newsList" gives 4, "localList" gives 5 and "magazineList"
        // gives 6. Null or any other text gives -1.
        switch (String.valueOf(categoryType)) {
            case "newsList":
                return 4;
            case "localList":
                return 5;
            case "magazineList":
                return 6;
            default:
                return -1;
        }
    }
}
