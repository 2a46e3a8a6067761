/*
 * Declares getter and setter pairs for a score range, with a string id and int min and max bounds.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_quiz_RangeEntityRealmProxyInterface {
    public int realmGet$min();
    public void realmSet$min(int value);
    public int realmGet$max();
    public void realmSet$max(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
}
