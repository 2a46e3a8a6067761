package pl.lordator.android.lib.data.onet.datasource.remover;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * Removes SneakPeek lists stored under old identifiers, i.e. lists whose identifier
 * (a JSON query object) has no pagination parameter.
 */
class OldSneakPeekEntitiesRemover {

    private static final String PAGINATION_FIELD_NAME = "pagination";
    /**
     * Raw Map adapter, so any JSON object parses into a map of its top-level keys.
     */
    private final JsonAdapter<Map> mapAdapter;

    @Inject
    OldSneakPeekEntitiesRemover() {
        Moshi moshi = new Moshi.Builder().build();
        mapAdapter = moshi.adapter(Map.class);
    }

    @SuppressWarnings("unchecked") //this cast is safe since we know that result of adaptation must contain a Map
    boolean shouldOldEntitiesBeRemoved(SneakPeekListEntity sneakPeekListEntity) {
        try {
            Map queryObject = mapAdapter.fromJson(sneakPeekListEntity.getId());
            // Example: an id of {"listId":"a","pagination":1} is kept. An id of {"listId":"a"}, or
            // the JSON null literal, counts as old.
            return queryObject == null || !queryObject.containsKey(PAGINATION_FIELD_NAME) || queryObject.isEmpty(); //all the lists with no pagination param are considered old ones
        } catch (IOException e) {
            L.e("Query object has wrong syntax", e);
        }
        return false; //on wrong syntax nothing is removed
    }

    void deleteAllOldSneakPeekEntities(SneakPeekListEntity sneakPeekListEntity, Realm realm) {
        // Children of each list are removed while the lists are still valid, before the lists are
        // deleted in bulk.
        RealmResults<SneakPeekListEntity> oldEntities = findAllSneakPeeksFromCategory(sneakPeekListEntity, realm);
        for (SneakPeekListEntity entity : oldEntities) {
            entity.removeChildren();
        }
        oldEntities.deleteAllFromRealm();
    }

    @SuppressWarnings("unchecked") //this cast is safe since we know that result of adaptation must contain a Map
    private RealmResults<SneakPeekListEntity> findAllSneakPeeksFromCategory(SneakPeekListEntity sneakPeekListEntity, Realm realm) {
        try {
            Map queryObject = mapAdapter.fromJson(sneakPeekListEntity.getId());
            if (queryObject == null) {
                return realm.where(SneakPeekListEntity.class)
                        .equalTo("id", sneakPeekListEntity.getId())
                        .findAll();
            }
            // Matches every list whose id holds the same listId member, so the given list and its
            // paginated variants are all deleted, and no list whose listId merely contains it.
            String listId = (String) queryObject.get("listId");
            return realm.where(SneakPeekListEntity.class)
                    .contains("id", "\"listId\":\"" + listId + "\"")
                    .findAll();
        } catch (IOException e) {
            // Reached only if the id fails to parse. The removeOldSneakPeekListsIfNecessary path
            // parses the id first and skips deletion on a syntax error.
            throw new RuntimeException(e);
        }
    }

}
