/*
 * Get and set pairs for the three string fields of one stored query record: id, method and query.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_NextQueryEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$method();
    public String realmGet$query();
    public void realmSet$id(String value);
    public void realmSet$method(String value);
    public void realmSet$query(String value);
}
