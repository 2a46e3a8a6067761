/*
 * Exposes app configuration by delegating every call to the injected data store factory. The
 * no-argument config passes false for the cache override, the boolean overload forwards the
 * caller's choice, and the elapsed-time query is forwarded unchanged.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

import rx.Observable;

public class ConfigDataRepository implements ConfigRepository {

    /**
     * Not final, but assigned only in the constructor.
     */
    private OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ConfigDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
        Preconditions.checkNonNull(onetDataStoreFactory);
    }

    @Override
    public Observable<Config> config() {
        // Behaves the same as config(false): no cache override is requested.
        return onetDataStoreFactory.config(false);
    }

    @Override
    public Observable<Config> config(boolean shouldOverrideCache) {
        return onetDataStoreFactory.config(shouldOverrideCache);
    }

    @Override
    public Observable<Integer> timeElapsedSinceLastConfigDownload() {
        // The units and meaning of the emitted Integer are defined by the store, not by this
        // class.
        return onetDataStoreFactory.timeElapsedSinceLastConfigDownload();
    }
}
