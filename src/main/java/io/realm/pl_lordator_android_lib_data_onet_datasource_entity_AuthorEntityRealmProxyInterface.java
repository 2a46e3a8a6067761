/*
 * Declares Realm accessor pairs for the four String properties of an author record.
 * ArticleDetailEntity links to one such record through its author property.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_AuthorEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
