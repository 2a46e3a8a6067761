/*
 * Declares Realm accessors for a configuration record identified by String id and geoCode. It
 * holds lists of links to categories and promoted links, a String title for the promoted links,
 * and a primitive long storeTime like the one in ArticleDetailEntity.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ConfigEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$geoCode();
    public void realmSet$geoCode(String value);
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity> realmGet$categories();
    public void realmSet$categories(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity> value);
    /**
     * specialNewsLists uses the same CategoryEntity element type as categories, yet the two are
     * separate properties, so a record placed in one list does not appear in the other through
     * this interface.
     */
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity> realmGet$specialNewsLists();
    public void realmSet$specialNewsLists(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity> value);
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity> realmGet$promotedLinks();
    public void realmSet$promotedLinks(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity> value);
    /**
     * promotedLinksTitle is a single String kept beside the list, not a property of any
     * PromotedLinkEntity.
     */
    public String realmGet$promotedLinksTitle();
    public void realmSet$promotedLinksTitle(String value);
    public long realmGet$storeTime();
    public void realmSet$storeTime(long value);
    /**
     * settingsLinks shares the PromotedLinkEntity element type with promotedLinks but is a
     * separate list with its own setter.
     */
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity> realmGet$settingsLinks();
    public void realmSet$settingsLinks(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity> value);
}
