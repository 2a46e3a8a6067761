package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_CopyrightEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity realmGet$image();
    public void realmSet$image(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity value);
}
