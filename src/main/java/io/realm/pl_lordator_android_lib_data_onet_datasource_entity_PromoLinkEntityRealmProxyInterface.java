/*
 * Get and set pairs letting Realm read and write a promo link's three string fields: id, title and
 * url.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_PromoLinkEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$title();
    public String realmGet$url();
    public void realmSet$id(String value);
    public void realmSet$title(String value);
    public void realmSet$url(String value);
}
