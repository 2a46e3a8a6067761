/*
 * Cleanup rule for stored article details. Nothing is removed on fetch. On app start, removal
 * happens only once more than 50 are stored, and then every article is deleted, not just the
 * surplus.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntitiesRemoverAdapter;

public class ArticleDetailRemoverAdapter extends EntitiesRemoverAdapter<ArticleDetailEntity> {

    private static final int MAX_ARTICLES_TO_STORE = 50;

    @Inject
    public ArticleDetailRemoverAdapter() {

    }

    @Override
    public boolean canRemoveOnAppStart(Realm realm) {
        // Strict comparison: 50 stored articles are kept, while 51 trigger deletion of all 51.
        return realm.where(ArticleDetailEntity.class).count() > MAX_ARTICLES_TO_STORE;
    }

    @Override
    public boolean canRemoveOnFetch(Realm realm) {
        return false;
    }

    @Override
    public RealmResults<ArticleDetailEntity> findEntitiesToRemove(Realm realm) {
        return realm.where(ArticleDetailEntity.class).findAll();
    }
}
