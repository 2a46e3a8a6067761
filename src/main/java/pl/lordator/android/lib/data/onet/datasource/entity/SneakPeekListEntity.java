/*
 * Stores one page of sneak peeks as a Realm object, keyed by a string id. The page holds a list of
 * SneakPeekEntity children, three NextQueryEntity links named current, previous and next, and
 * geoCode and type strings. Every public getter and setter goes through a realmGet$ or realmSet$
 * accessor. A managed instance, which is a RealmObjectProxy subclass, can override those accessors
 * to reach the database, while an unmanaged instance uses the fields below. removeChildren meets
 * the EntityChildrenRemover contract by passing the list and all three query links to
 * EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxyInterface;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class SneakPeekListEntity
        extends RealmObject
        implements EntityChildrenRemover,
        pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekListEntityRealmProxyInterface
{
    /**
     * Primary key. Unlike StatsEntity or StyleEntity, no constructor here fills it, so it stays
     * null until setId or updateId runs.
     */
    @PrimaryKey
    private String id;

    /**
     * Children of the page. On an instance made by the no-argument constructor this stays null
     * until setSneakPeekEntities runs.
     */
    private RealmList<SneakPeekEntity> sneakPeekEntities;
    /**
     * The three query links share the NextQueryEntity type but are independent references, and
     * nothing in this class keeps them consistent with each other.
     */
    private NextQueryEntity nextQueryEntity;
    private NextQueryEntity currentQueryEntity;
    private NextQueryEntity prevQueryEntity;

    private String geoCode;
    private String type;

    public void setId(String id)
    { this.realmSet$id(id); }

    public void setSneakPeekEntities(RealmList<SneakPeekEntity> sneakPeekEntities)
    { this.realmSet$sneakPeekEntities(sneakPeekEntities); }

    public void setNextQueryEntity(NextQueryEntity nextQueryEntity)
    { this.realmSet$nextQueryEntity(nextQueryEntity); }

    public void setCurrentQueryEntity(NextQueryEntity currentQueryEntity)
    { this.realmSet$currentQueryEntity(currentQueryEntity); }

    public void setPrevQueryEntity(NextQueryEntity prevQueryEntity)
    { this.realmSet$prevQueryEntity(prevQueryEntity); }

    public void setGeoCode(String geoCode)
    { this.realmSet$geoCode(geoCode); }

    public void setType(String type)
    { this.realmSet$type(type); }

    @Override
    public String toString()
    {
        // Reads through the getters, so a managed object shows its stored values. The result also
        // embeds the toString of the list and of each linked query entity.
        return "SneakPeekListEntity(id=" + this.getId() + ", sneakPeekEntities=" + this.getSneakPeekEntities() + ", nextQueryEntity=" + this.getNextQueryEntity() + ", currentQueryEntity=" + this.getCurrentQueryEntity() + ", prevQueryEntity=" + this.getPrevQueryEntity() + ", geoCode=" + this.getGeoCode() + ", type=" + this.getType() + ")";
    }

    public String getId()
    { return realmGet$id(); }

    public RealmList<SneakPeekEntity> getSneakPeekEntities()
    { return realmGet$sneakPeekEntities(); }

    public NextQueryEntity getNextQueryEntity()
    { return realmGet$nextQueryEntity(); }

    public NextQueryEntity getCurrentQueryEntity()
    { return realmGet$currentQueryEntity(); }

    public NextQueryEntity getPrevQueryEntity()
    { return realmGet$prevQueryEntity(); }

    public String getGeoCode()
    { return realmGet$geoCode(); }

    public String getType()
    { return realmGet$type(); }

    public SneakPeekListEntity()
    {
        // A plain new SneakPeekListEntity() is not a RealmObjectProxy and skips this. Only a proxy
        // instance gets its Realm context injected, before any field is touched.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds an unmanaged page around an existing list. The id, the three query links, geoCode and
     * type all stay null.
     */
    public SneakPeekListEntity(
            RealmList<SneakPeekEntity> sneakPeekEntities
    )
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy check, so on a proxy the list is set only once its context is in
        // place.
        this.realmSet$sneakPeekEntities(sneakPeekEntities);
    }

    /**
     * Sets the primary key and returns the same object, so the rename can be chained inside a
     * larger expression instead of needing a separate setId statement.
     */
    public SneakPeekListEntity updateId(String newId)
    {
        this.realmSet$id(newId);
        return this;
    }

    /**
     * Passes the list first and then the next, current and previous query links to
     * EntityChildrenRemoverHelper. This object itself is never passed, and null links go to the
     * helper unchanged.
     */
    @Override
    public void removeChildren()
    {
        EntityChildrenRemoverHelper.removeChildren(this.realmGet$sneakPeekEntities());
        EntityChildrenRemoverHelper.removeChildren(this.realmGet$nextQueryEntity());
        EntityChildrenRemoverHelper.removeChildren(this.realmGet$currentQueryEntity());
        EntityChildrenRemoverHelper.removeChildren(this.realmGet$prevQueryEntity());
    }

    @Override
    public NextQueryEntity realmGet$currentQueryEntity()
    { return currentQueryEntity; }

    @Override
    public String realmGet$geoCode()
    { return geoCode; }

    @Override
    public String realmGet$id()
    { return id; }

    @Override
    public NextQueryEntity realmGet$nextQueryEntity()
    { return nextQueryEntity; }

    @Override
    public NextQueryEntity realmGet$prevQueryEntity()
    { return prevQueryEntity; }

    /**
     * Hands back the RealmList held in the field as a raw type. The typed getSneakPeekEntities
     * above relies on this returning a list of SneakPeekEntity.
     */
    @Override
    public RealmList realmGet$sneakPeekEntities()
    { return sneakPeekEntities; }

    @Override
    public String realmGet$type()
    { return type; }

    @Override
    public void realmSet$currentQueryEntity(NextQueryEntity currentQueryEntity)
    { this.currentQueryEntity = currentQueryEntity; }

    @Override
    public void realmSet$geoCode(String geoCode)
    { this.geoCode = geoCode; }

    @Override
    public void realmSet$id(String id)
    { this.id = id; }

    @Override
    public void realmSet$nextQueryEntity(NextQueryEntity nextQueryEntity)
    { this.nextQueryEntity = nextQueryEntity; }

    @Override
    public void realmSet$prevQueryEntity(NextQueryEntity prevQueryEntity)
    { this.prevQueryEntity = prevQueryEntity; }

    @Override
    public void realmSet$sneakPeekEntities(RealmList sneakPeekEntities)
    { this.sneakPeekEntities = sneakPeekEntities; }

    @Override
    public void realmSet$type(String type)
    { this.type = type; }
}
