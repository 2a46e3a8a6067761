/*
 * Accessor pairs through which Realm reads and writes a category's stored fields. These cover
 * string settings for layout, colors and logo, boolean flags, one int, a list of sneak peeks,
 * nested child categories, and single links to a query and a liveblog. Because children is a
 * RealmList of CategoryEntity, each category can link to further categories of its own type, so
 * categories nest as deep as the stored data goes.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_config_CategoryEntityRealmProxyInterface {
    public RealmList<SneakPeekEntity> realmGet$sneakPeekEntities();
    public RealmList<CategoryEntity> realmGet$children();
    public String realmGet$type();
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$viewLayout();
    public String realmGet$area();
    public String realmGet$keyword();
    /**
     * isHidden, sponsoredLayout and isNativeAdsDisabled are primitive booleans, so each is always
     * true or false and never null.
     */
    public boolean realmGet$isHidden();
    /**
     * fontHue is the only int field, read and set as a primitive.
     */
    public int realmGet$fontHue();
    public String realmGet$schemeColor();
    public String realmGet$sponsoredColor();
    public boolean realmGet$sponsoredLayout();
    public boolean realmGet$isNativeAdsDisabled();
    public String realmGet$listId();
    public String realmGet$codename();
    /**
     * These three accessors keep the capital C of their field names, so any code naming them must
     * match that spelling exactly.
     */
    public String realmGet$Categorylogourl();
    public String realmGet$Categorytextcolor();
    public String realmGet$Categorybackgroundcolor();
    public String realmGet$categoryLogoRatio();
    /**
     * query and liveblog are single links to other stored objects, typed NextQueryEntity and
     * LiveblogEntity.
     */
    public NextQueryEntity realmGet$query();
    public LiveblogEntity realmGet$liveblog();
    public void realmSet$sneakPeekEntities(RealmList<SneakPeekEntity> value);
    public void realmSet$children(RealmList<CategoryEntity> value);
    public void realmSet$type(String value);
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$viewLayout(String value);
    public void realmSet$area(String value);
    public void realmSet$keyword(String value);
    public void realmSet$isHidden(boolean value);
    public void realmSet$fontHue(int value);
    public void realmSet$schemeColor(String value);
    public void realmSet$sponsoredColor(String value);
    public void realmSet$sponsoredLayout(boolean value);
    public void realmSet$isNativeAdsDisabled(boolean value);
    public void realmSet$listId(String value);
    public void realmSet$codename(String value);
    public void realmSet$Categorylogourl(String value);
    public void realmSet$Categorytextcolor(String value);
    public void realmSet$Categorybackgroundcolor(String value);
    public void realmSet$categoryLogoRatio(String value);
    public void realmSet$query(NextQueryEntity value);
    public void realmSet$liveblog(LiveblogEntity value);
}
