/*
 * Realm-persisted configuration snapshot holding category and special-news lists, promoted and
 * settings link lists, a promoted-links title, a geo code and a store time. Unlike the other
 * entities here, it gets no generated id. Callers build it through the six-argument constructor,
 * then assign the key with updateId, which returns the same object for chaining. storeTime is set
 * only through its setter. removeChildren hands each of the four lists to
 * EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class ConfigEntity extends RealmObject implements EntityChildrenRemover {

    @Setter
    @PrimaryKey
    private String id;

    /**
     * Both constructors leave this at 0 until setStoreTime is called.
     */
    @Setter
    private long storeTime;

    @Setter
    private RealmList<CategoryEntity> categories;

    @Setter
    private RealmList<PromotedLinkEntity> promotedLinks;

    @Setter
    private RealmList<PromotedLinkEntity> settingsLinks;

    @Setter
    private String promotedLinksTitle;

    @Setter
    private String geoCode;

    @Setter
    private RealmList<CategoryEntity> specialNewsLists;

    public String getId() {
        return id;
    }

    public long getStoreTime() {
        return storeTime;
    }

    public RealmList<CategoryEntity> getCategories() {
        return categories;
    }

    public RealmList<PromotedLinkEntity> getPromotedLinks() {
        return promotedLinks;
    }

    public RealmList<PromotedLinkEntity> getSettingsLinks() {
        return settingsLinks;
    }

    public String getPromotedLinksTitle() {
        return promotedLinksTitle;
    }

    public String getGeoCode() {
        return geoCode;
    }

    public RealmList<CategoryEntity> getSpecialNewsLists() {
        return specialNewsLists;
    }

    /**
     * Realm needs this no-argument constructor. It leaves every field null or 0, including the
     * primary key.
     */
    public ConfigEntity() {
    }

    public ConfigEntity(
            RealmList<CategoryEntity> categories,
            RealmList<PromotedLinkEntity> promotedLinks,
            RealmList<PromotedLinkEntity> settingsLinks,
            String promotedLinksTitle,
            RealmList<CategoryEntity> specialNewsLists,
            String geoCode
    ) {
        this.categories = categories;
        this.promotedLinks = promotedLinks;
        this.settingsLinks = settingsLinks;
        this.promotedLinksTitle = promotedLinksTitle;
        this.specialNewsLists = specialNewsLists;
        this.geoCode = geoCode;
    }

    /**
     * Assigns the primary key after construction and returns this. For example, new
     * ConfigEntity(...).updateId(key) yields an instance carrying key as its id in one expression.
     */
    public ConfigEntity updateId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(categories);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(promotedLinks);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(settingsLinks);
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(specialNewsLists);
    }
}
