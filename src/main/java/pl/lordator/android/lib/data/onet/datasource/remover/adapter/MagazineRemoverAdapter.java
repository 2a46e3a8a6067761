/*
 * Cleanup rule for stored magazines. Nothing is removed on app start. After a fetch, removal is
 * always allowed, so tryRemoveOnFetchMagazine deletes every stored magazine whenever it runs.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class MagazineRemoverAdapter extends EntitiesRemoverAdapter<MagazineEntity> {

    @Inject
    public MagazineRemoverAdapter() {

    }

    @Override
    public RealmResults<MagazineEntity> findEntitiesToRemove(Realm realm) {
        // No filter is applied, so the whole MagazineEntity table is removed.
        return realm.where(MagazineEntity.class).findAll();
    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        return false;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return true;
    }

}
