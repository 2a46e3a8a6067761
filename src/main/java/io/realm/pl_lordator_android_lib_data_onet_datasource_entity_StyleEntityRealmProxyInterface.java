/*
 * Get and set pairs for a stored style's three string fields: id, name and code.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_StyleEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$name();
    public String realmGet$code();
    public void realmSet$id(String value);
    public void realmSet$name(String value);
    public void realmSet$code(String value);
}
