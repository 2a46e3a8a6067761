/*
 * Gives access to the news of the day by passing every call straight to the injected data store
 * factory. That covers fetching with or without a cache override and reading or setting a per-item
 * listened flag. This class keeps no copy of the listened state: both reads and writes go through
 * the store.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

public class NewsOfTheDayDataRepository implements NewsOfTheDayRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public NewsOfTheDayDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<NewsOfTheDay> newsOfTheDay() {
        return onetDataStoreFactory.newsOfTheDay();
    }

    @Override
    public Observable<NewsOfTheDay> newsOfTheDay(final boolean shouldOverrideCache) {
        // The cache flag is forwarded unchanged; the no-argument fetch instead calls the store's
        // own parameterless overload.
        return onetDataStoreFactory.newsOfTheDay(shouldOverrideCache);
    }

    @Override
    public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
        return onetDataStoreFactory.hasListenedTo(newsOfTheDay);
    }

    @Override
    public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean flag) {
        // Emits Unit instead of a value, and the flag is forwarded as given, so passing false
        // clears the mark as well as true setting it.
        return onetDataStoreFactory.setHasListenedTo(newsOfTheDay, flag);
    }
}
