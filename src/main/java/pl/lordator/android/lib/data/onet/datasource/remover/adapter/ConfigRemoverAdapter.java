/*
 * Cleanup rule for stored config. Nothing is removed on app start. After a fetch, removal is
 * always allowed, so tryRemoveOnFetchConfig clears every stored config whenever it runs.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ConfigRemoverAdapter extends EntitiesRemoverAdapter<ConfigEntity> {

    @Inject
    public ConfigRemoverAdapter() {

    }

    @Override
    public RealmResults<ConfigEntity> findEntitiesToRemove(Realm realm) {
        // Selects every row with no filter, so no config survives a fetch-time cleanup.
        return realm.where(ConfigEntity.class).findAll();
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
