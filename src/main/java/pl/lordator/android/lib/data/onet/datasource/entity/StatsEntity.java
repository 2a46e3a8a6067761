/*
 * Holds three integer counters, popularity, facebookShare and forumComments, as a Realm object
 * keyed by a string id. The constructor gives each new instance a random UUID id. All getters and
 * setters go through the realmGet$ and realmSet$ accessors, which a managed proxy can override.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxyInterface;

import java.util.UUID;

public class StatsEntity
        extends RealmObject
        implements pl_lordator_android_lib_data_onet_datasource_entity_StatsEntityRealmProxyInterface
{
    /**
     * Filled with a fresh random UUID on construction. Two StatsEntity objects with equal counters
     * therefore still get different keys unless setId overrides one.
     */
    @PrimaryKey
    private String id;
    /**
     * The counters are plain ints, so they cannot be null and read as 0 when never set.
     */
    private int popularity;
    private int facebookShare;
    private int forumComments;

    public void setId(String id)
    { this.realmSet$id(id); }

    public void setPopularity(int popularity)
    { this.realmSet$popularity(popularity); }

    public void setFacebookShare(int facebookShare)
    { this.realmSet$facebookShare(facebookShare); }

    public void setForumComments(int forumComments)
    { this.realmSet$forumComments(forumComments); }

    @Override
    public String toString()
    {
        return "StatsEntity(id=" + this.getId() + ", popularity=" + this.getPopularity() + ", facebookShare=" + this.getFacebookShare() + ", forumComments=" + this.getForumComments() + ")";
    }

    public String getId()
    { return realmGet$id(); }

    public int getPopularity()
    { return realmGet$popularity(); }

    public int getFacebookShare()
    { return realmGet$facebookShare(); }

    public int getForumComments()
    { return realmGet$forumComments(); }

    /**
     * Example: new StatsEntity() yields popularity 0, facebookShare 0 and forumComments 0. Its id
     * is a 36-character UUID string made of five hyphen-separated hex groups.
     */
    public StatsEntity()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Assigned after the proxy check, so an unmanaged instance never starts with a null key.
        this.realmSet$id(UUID.randomUUID().toString());
    }

    @Override
    public int realmGet$facebookShare()
    { return facebookShare; }

    @Override
    public int realmGet$forumComments()
    { return forumComments; }

    @Override
    public String realmGet$id()
    { return id; }

    @Override
    public int realmGet$popularity()
    { return popularity; }

    @Override
    public void realmSet$facebookShare(int facebookShare)
    { this.facebookShare = facebookShare; }

    @Override
    public void realmSet$forumComments(int forumComments)
    { this.forumComments = forumComments; }

    @Override
    public void realmSet$id(String id)
    { this.id = id; }

    @Override
    public void realmSet$popularity(int popularity)
    { this.popularity = popularity; }
}
