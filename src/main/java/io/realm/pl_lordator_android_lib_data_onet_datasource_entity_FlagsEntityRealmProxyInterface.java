/*
 * Declares Realm accessors for a flags record: an id and a single flagsJson String.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_FlagsEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$flagsJson();
    public void realmSet$flagsJson(String value);
}
