/*
 * Looks up a region for a geographic point by passing latitude and longitude as floats, in that
 * order, to the data store factory's regionBasedOnLocation.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;

import rx.Observable;

public class RegionDataRepository implements RegionRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public RegionDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<Region> fromLocation(final float latitude, final float longitude) {
        // Argument order matters: both values are floats, so swapping them would compile yet send
        // a different point.
        return onetDataStoreFactory.regionBasedOnLocation(latitude, longitude);
    }
}
