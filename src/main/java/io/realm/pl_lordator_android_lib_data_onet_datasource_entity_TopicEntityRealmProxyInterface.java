/*
 * Get and set pairs for a topic record's two string fields, id and path.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$path();
    public void realmSet$id(String value);
    public void realmSet$path(String value);
}
