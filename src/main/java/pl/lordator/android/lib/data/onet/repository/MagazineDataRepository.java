/*
 * Forwards magazine requests, each keyed by a NextQuery, to the injected data store factory. One
 * overload leaves refresh behaviour to the store's own default, and the other passes the caller's
 * refresh flag through unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;

import rx.Observable;

public class MagazineDataRepository implements MagazineRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public MagazineDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<Magazine> magazine(final NextQuery query) {
        // The single-argument form calls a separate store overload rather than passing a fixed
        // refresh value.
        return onetDataStoreFactory.magazine(query);
    }

    @Override
    public Observable<Magazine> magazine(final NextQuery query, final boolean refresh) {
        return onetDataStoreFactory.magazine(query, refresh);
    }
}
