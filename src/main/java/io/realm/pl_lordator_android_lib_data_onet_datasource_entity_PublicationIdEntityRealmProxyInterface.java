/*
 * Get and set pairs for the six string fields of a stored publication id record. Each getter has a
 * setter of the same type, so changing a field's type means editing both.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_PublicationIdEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$type();
    public String realmGet$mvp();
    public String realmGet$ocdnExt();
    public String realmGet$youtube();
    public String realmGet$ocdn();
    public void realmSet$id(String value);
    public void realmSet$type(String value);
    public void realmSet$mvp(String value);
    public void realmSet$ocdnExt(String value);
    public void realmSet$youtube(String value);
    public void realmSet$ocdn(String value);
}
