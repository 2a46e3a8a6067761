/*
 * Declares Realm accessor pairs for the three String properties of an article identifier record:
 * serviceUuid, uuid and url.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ArticleIdEntityRealmProxyInterface {
    public String realmGet$serviceUuid();
    public void realmSet$serviceUuid(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
