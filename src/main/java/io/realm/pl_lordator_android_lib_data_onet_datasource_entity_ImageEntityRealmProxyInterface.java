package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_ImageEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$targetUrl();
    public void realmSet$targetUrl(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity realmGet$publicationId();
    public void realmSet$publicationId(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity value);
    public pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity realmGet$copyright();
    public void realmSet$copyright(pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity value);
    /**
     * width and height are primitive ints, so they cannot be null.
     */
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
}
