/*
 * Serves paged sneak-peek lists and search results, each driven by a NextQuery, by delegating to
 * the data store factory's list and search calls. The single-argument list overload calls the
 * store without any flag, while the two-argument one forwards an invalidate flag. Search has no
 * such flag.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

import rx.Observable;

public class SneakPeekListDataRepository implements SneakPeekRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public SneakPeekListDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        Preconditions.checkNonNull(onetDataStoreFactory);
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<SneakPeekList> sneakPeekList(final NextQuery nextQuery) {
        return onetDataStoreFactory.list(nextQuery);
    }

    @Override
    public Observable<SneakPeekList> sneakPeekList(final NextQuery nextQuery, final boolean invalidate) {
        // invalidate is passed through unchanged as the second argument of the store's list
        // overload.
        return onetDataStoreFactory.list(nextQuery, invalidate);
    }

    @Override
    public Observable<SneakPeekList> search(final NextQuery nextQuery) {
        // Search takes the same NextQuery type as the list calls, so paging through search results
        // uses the same query object type.
        return onetDataStoreFactory.search(nextQuery);
    }
}
