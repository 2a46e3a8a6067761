/*
 * Describes one audio file as a Realm object with six string fields: id, creation date, name, file
 * id, content hash and URL. The constructor assigns a random UUID as the primary key. Every public
 * getter and setter delegates to a realmGet$ or realmSet$ accessor, which a managed proxy can
 * override.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.audio;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxyInterface;

import java.util.UUID;

public class AudioFileEntity
        extends RealmObject
        implements pl_lordator_android_lib_data_onet_datasource_entity_audio_AudioFileEntityRealmProxyInterface
{
    /**
     * Primary key, kept apart from fileId. The random UUID set at construction has no link to
     * fileId, so finding an entry by file id means matching on fileId, not on this key.
     */
    @PrimaryKey
    private String id;
    /**
     * Kept as a String rather than a date type. No parsing or format check happens here, so
     * whatever text is set is stored and printed as it is.
     */
    private String createdDate;
    private String name;
    private String fileId;
    private String contentHash;
    private String url;

    public void setId(String id)
    { this.realmSet$id(id); }

    public void setCreatedDate(String createdDate)
    { this.realmSet$createdDate(createdDate); }

    public void setName(String name)
    { this.realmSet$name(name); }

    public void setFileId(String fileId)
    { this.realmSet$fileId(fileId); }

    public void setContentHash(String contentHash)
    { this.realmSet$contentHash(contentHash); }

    public void setUrl(String url)
    { this.realmSet$url(url); }

    @Override
    public String toString()
    {
        // Prints every field, url and contentHash included, reading each through its getter.
        return "AudioFileEntity(id=" + this.getId() + ", createdDate=" + this.getCreatedDate() + ", name=" + this.getName() + ", fileId=" + this.getFileId() + ", contentHash=" + this.getContentHash() + ", url=" + this.getUrl() + ")";
    }

    public String getId()
    { return realmGet$id(); }

    public String getCreatedDate()
    { return realmGet$createdDate(); }

    public String getName()
    { return realmGet$name(); }

    public String getFileId()
    { return realmGet$fileId(); }

    public String getContentHash()
    { return realmGet$contentHash(); }

    public String getUrl()
    { return realmGet$url(); }

    public AudioFileEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy check. An unmanaged instance therefore starts with a non-null key
        // while the other five fields stay null.
        this.realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String realmGet$contentHash()
    { return contentHash; }

    @Override
    public String realmGet$createdDate()
    { return createdDate; }

    @Override
    public String realmGet$fileId()
    { return fileId; }

    @Override
    public String realmGet$id()
    { return id; }

    @Override
    public String realmGet$name()
    { return name; }

    @Override
    public String realmGet$url()
    { return url; }

    @Override
    public void realmSet$contentHash(String contentHash)
    { this.contentHash = contentHash; }

    @Override
    public void realmSet$createdDate(String createdDate)
    { this.createdDate = createdDate; }

    @Override
    public void realmSet$fileId(String fileId)
    { this.fileId = fileId; }

    @Override
    public void realmSet$id(String id)
    { this.id = id; }

    @Override
    public void realmSet$name(String name)
    { this.name = name; }

    @Override
    public void realmSet$url(String url)
    { this.url = url; }
}
