/*
 * Cleanup rule for stored related lists. Nothing is removed on fetch. On app start, removal
 * happens only once more than 15 are stored, and then every related list is deleted.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class RelatedRemoverAdapter extends EntitiesRemoverAdapter<RelatedListEntity> {

    private static final int MAX_RELATED_TO_STORE = 15;

    @Inject
    public RelatedRemoverAdapter() {

    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        // Strict comparison: 15 stored lists are kept, while 16 trigger deletion of all 16.
        return realm.where(RelatedListEntity.class).count() > MAX_RELATED_TO_STORE;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return false;
    }

    @Override
    public RealmResults<RelatedListEntity> findEntitiesToRemove(Realm realm) {
        return realm.where(RelatedListEntity.class).findAll();
    }
}
