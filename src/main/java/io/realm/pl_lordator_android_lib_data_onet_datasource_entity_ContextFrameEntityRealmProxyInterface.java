/*
 * Declares Realm accessors for a context frame: String id, title, description, imageUrl and url,
 * plus a list of links to PromoLinkEntity. BlockEntity reaches one of these through its
 * contextFrameEntity property.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ContextFrameEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity> realmGet$links();
    public void realmSet$links(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.PromoLinkEntity> value);
}
