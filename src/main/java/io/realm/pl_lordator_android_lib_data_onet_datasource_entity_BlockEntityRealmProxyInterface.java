/*
 * Declares Realm accessors for one content block, the element of ContentEntity's blocks list. One
 * block type carries the properties for many kinds of content side by side: text, lines, image,
 * embed, links, rows, audio stream and context frame. Its type and level are plain Strings, and
 * the interface itself ties no property to any type value.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_BlockEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$level();
    public void realmSet$level(String value);
    /**
     * lines is a list of plain strings stored inside the block, not links to other records.
     */
    public io.realm.RealmList<String> realmGet$lines();
    public void realmSet$lines(io.realm.RealmList<String> value);
    public pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity realmGet$image();
    public void realmSet$image(pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity value);
    public String realmGet$embedUrl();
    public void realmSet$embedUrl(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
    public String realmGet$embededCode();
    public void realmSet$embededCode(String value);
    public pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity realmGet$style();
    public void realmSet$style(pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity value);
    public String realmGet$frameType();
    public void realmSet$frameType(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$targetUrl();
    public void realmSet$targetUrl(String value);
    public pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity realmGet$publicationId();
    public void realmSet$publicationId(pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity value);
    public String realmGet$alignment();
    public void realmSet$alignment(String value);
    public String realmGet$uuidData();
    public void realmSet$uuidData(String value);
    public pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity realmGet$copyright();
    public void realmSet$copyright(pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity value);
    /**
     * imageWidth and imageHeight are primitive ints and infographic is a boolean, so none of them
     * can be null. They are set on the block itself, apart from the width and height of the linked
     * ImageEntity.
     */
    public int realmGet$imageWidth();
    public void realmSet$imageWidth(int value);
    public int realmGet$imageHeight();
    public void realmSet$imageHeight(int value);
    /**
     * rows is a list of links to RowEntity records.
     */
    public io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RowEntity> realmGet$rows();
    public void realmSet$rows(io.realm.RealmList<pl.lordator.android.lib.data.onet.datasource.entity.RowEntity> value);
    public String realmGet$audioStreamUrl();
    public void realmSet$audioStreamUrl(String value);
    public boolean realmGet$infographic();
    public void realmSet$infographic(boolean value);
    /**
     * contextFrameEntity links one ContextFrameEntity, which carries its own list of
     * PromoLinkEntity links.
     */
    public pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity realmGet$contextFrameEntity();
    public void realmSet$contextFrameEntity(pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity value);
}
