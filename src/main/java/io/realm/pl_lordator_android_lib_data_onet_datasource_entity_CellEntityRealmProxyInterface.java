/*
 * Declares Realm accessors for one cell record: a String id and text, int rowSpan and colSpan that
 * cannot be null, and a boolean isHeader flag.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_CellEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public int realmGet$rowSpan();
    public void realmSet$rowSpan(int value);
    public int realmGet$colSpan();
    public void realmSet$colSpan(int value);
    public boolean realmGet$isHeader();
    public void realmSet$isHeader(boolean value);
}
