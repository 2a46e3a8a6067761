/*
 * Base for per-type cleanup rules. Subclasses decide whether removal is allowed on app start or on
 * fetch, and which rows to pick. deleteWithRelationship then lets each picked row that implements
 * EntityChildrenRemover delete its linked children, and finally deletes the rows themselves.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * Class that provides additional methods that removes entities and its relationships.
 */
public abstract class EntitiesRemoverAdapter<E extends RealmObject> {

    /**
     * Called once a can-remove check has passed. Realm only allows deletes inside a write
     * transaction, so the caller must already have one open.
     */
    public void deleteWithRelationship(Realm realm) {
        RealmResults<E> entities = findEntitiesToRemove(realm);
        deleteWithRelationship(realm, entities);
    }

    @SuppressWarnings("unchecked")
    private void deleteWithRelationship(Realm realm, RealmResults<E> cleanableCollection) {
        // Children must go first: after deleteAllFromRealm the rows are invalid and their links
        // can no longer be read.
        for (RealmObject realmObject : cleanableCollection) {
            if (realmObject instanceof EntityChildrenRemover) {
                EntityChildrenRemover entitiesRemover = (EntityChildrenRemover) realmObject;
                entitiesRemover.removeChildren();
            }
        }
        cleanableCollection.deleteAllFromRealm();
    }

    public abstract boolean canRemoveOnAppStart(Realm realm);

    public abstract boolean canRemoveOnFetch(Realm realm);

    public abstract RealmResults<E> findEntitiesToRemove(Realm realm);
}
