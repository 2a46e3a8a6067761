/*
 * Get and set pairs through which Realm reads and writes each persisted field of a sneak peek
 * record. Ids, dates, urls and titles are plain strings, alongside one link to an ImageEntity,
 * several string lists and one int. Each getter has a matching setter of the same type.
 */
package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;

public interface pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$videoPlayerId();
    public String realmGet$datePublished();
    public String realmGet$dateCreated();
    public String realmGet$dateLastModified();
    public String realmGet$url();
    public String realmGet$shareUrl();
    public String realmGet$title();
    public String realmGet$subTitle();
    /**
     * A single link to another stored ImageEntity object rather than a copy of its fields, and it
     * can be null when no image is linked.
     */
    public ImageEntity realmGet$contentImage();
    /**
     * The RealmList fields here (contentSources, authors, categories, flags, tags and taxonomies)
     * hold plain strings, not links to other stored records.
     */
    public RealmList<String> realmGet$contentSources();
    public String realmGet$type();
    public String realmGet$imageUrl();
    public RealmList<String> realmGet$authors();
    public RealmList<String> realmGet$categories();
    public RealmList<String> realmGet$flags();
    public String realmGet$uuid();
    /**
     * popularity is the only primitive field here, so unlike the others it can never be null.
     */
    public int realmGet$popularity();
    public RealmList<String> realmGet$tags();
    public RealmList<String> realmGet$taxonomies();
    public String realmGet$serviceUuid();
    public String realmGet$audioStreamUrl();
    public String realmGet$kind();
    public String realmGet$prepend();
    public String realmGet$primaryId();
    public void realmSet$id(String value);
    public void realmSet$videoPlayerId(String value);
    public void realmSet$datePublished(String value);
    public void realmSet$dateCreated(String value);
    public void realmSet$dateLastModified(String value);
    public void realmSet$url(String value);
    public void realmSet$shareUrl(String value);
    public void realmSet$title(String value);
    public void realmSet$subTitle(String value);
    public void realmSet$contentImage(ImageEntity value);
    public void realmSet$contentSources(RealmList<String> value);
    public void realmSet$type(String value);
    public void realmSet$imageUrl(String value);
    public void realmSet$authors(RealmList<String> value);
    public void realmSet$categories(RealmList<String> value);
    public void realmSet$flags(RealmList<String> value);
    public void realmSet$uuid(String value);
    /**
     * The setter takes a primitive int, so callers holding an Integer that may be null must unbox
     * it or supply a default first.
     */
    public void realmSet$popularity(int value);
    public void realmSet$tags(RealmList<String> value);
    public void realmSet$taxonomies(RealmList<String> value);
    public void realmSet$serviceUuid(String value);
    public void realmSet$audioStreamUrl(String value);
    public void realmSet$kind(String value);
    public void realmSet$prepend(String value);
    public void realmSet$primaryId(String value);
}
