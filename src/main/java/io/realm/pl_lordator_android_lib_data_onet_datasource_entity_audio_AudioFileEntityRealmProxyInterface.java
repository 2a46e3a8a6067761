/*
 * Accessor pairs for a stored audio file record's six string fields. It has both an id and a
 * separate fileId, plus name, content hash, created date and url.
 */
package io.realm;

public interface pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$fileId();
    public String realmGet$name();
    public String realmGet$contentHash();
    public String realmGet$createdDate();
    public String realmGet$url();
    public void realmSet$id(String value);
    public void realmSet$fileId(String value);
    public void realmSet$name(String value);
    public void realmSet$contentHash(String value);
    public void realmSet$createdDate(String value);
    public void realmSet$url(String value);
}
