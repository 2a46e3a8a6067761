/*
 * Declares getter and setter pairs, named with the realmGet$ and realmSet$ prefixes, for the seven
 * fields of a gallery entity; every field is a String, so each value may be null.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_gallery_UuidEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$idref();
    public void realmSet$idref(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
