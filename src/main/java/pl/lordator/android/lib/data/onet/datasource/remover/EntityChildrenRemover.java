/*
 * Contract for Realm entities that own linked objects, plus static helpers that cascade deletes.
 * An entity's removeChildren passes its links to the helper. The helper recurses into any child
 * that is itself an EntityChildrenRemover before deleting that child.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import io.realm.RealmList;
import io.realm.RealmObject;

public interface EntityChildrenRemover {

    void removeChildren();

    final class EntityChildrenRemoverHelper {

        private EntityChildrenRemoverHelper() {

        }

        /**
         * A null list is ignored. The loop only removes each element's children, so the list is
         * not changed while it is being iterated. The single deleteAllFromRealm afterwards deletes
         * all the elements.
         */
        public static void removeChildren(RealmList<? extends RealmObject> list) {
            if (list != null) {
                for (RealmObject realmObject : list) {
                    removeChildren(realmObject, false);
                }
                list.deleteAllFromRealm();
            }
        }

        public static void removeChildren(RealmObject realmObject) {
            removeChildren(realmObject, true);
        }

        @SuppressWarnings("unchecked")
        private static void removeChildren(RealmObject realmObject, boolean deleteObject) {
            // Null or already deleted objects are skipped, so an object reached a second time
            // after its deletion is not touched again.
            if (realmObject != null && realmObject.isValid()) {
                if (realmObject instanceof EntityChildrenRemover) {
                    ((EntityChildrenRemover) realmObject).removeChildren();
                }

                if (deleteObject) {
                    realmObject.deleteFromRealm();
                }
            }
        }
    }
}
