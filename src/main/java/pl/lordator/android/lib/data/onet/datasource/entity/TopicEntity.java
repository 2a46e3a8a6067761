/*
 * Stores one path string as a Realm object keyed by a random UUID id assigned in the constructor.
 * Every accessor goes through realmGet$ or realmSet$.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxyInterface;

import java.util.UUID;

public class TopicEntity
        extends RealmObject
        implements pl_lordator_android_lib_data_onet_datasource_entity_TopicEntityRealmProxyInterface
{
    @PrimaryKey
    private String id;
    /**
     * Left null until setPath runs, and toString then prints path=null.
     */
    private String path;

    public void setId(String id)
    { this.realmSet$id(id); }

    public void setPath(String path)
    { this.realmSet$path(path); }

    @Override
    public String toString()
    {
        return "TopicEntity(id=" + this.getId() + ", path=" + this.getPath() + ")";
    }

    public String getId()
    { return realmGet$id(); }

    public String getPath()
    { return realmGet$path(); }

    public TopicEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives each unmanaged topic its own key. Two topics with equal paths therefore do not
        // share a key unless setId replaces it.
        this.realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public String realmGet$id()
    { return id; }

    @Override
    public String realmGet$path()
    { return path; }

    @Override
    public void realmSet$id(String id)
    { this.id = id; }

    @Override
    public void realmSet$path(String path)
    { this.path = path; }
}
