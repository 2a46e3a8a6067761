package pl.lordator.android.lib.data.onet.datasource.store;

import androidx.core.util.Pair;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RegionRetriever {

  /**
   * Time window of the throttle below.
   */
  private static final int THROTTLE_MILLIS = 100;

  /**
   * Requested locations enter here. A PublishSubject does not replay, so only current subscribers
   * see a pushed location.
   */
  private PublishSubject<Pair<Float, Float>> locations = PublishSubject.create();

  /**
   * Shared, so every region() call reuses one upstream subscription. Each result carries the
   * location it was resolved for.
   */
  private Observable<Pair<Region, Pair<Float, Float>>> regionObservable;


  public RegionRetriever(DiskOnetDataStore diskOnetDataStore,
      CloudOnetDataStore cloudOnetDataStore) {
    /**
     * - Group multiple simultaneous get requests made for same location
     * - Throttle each location by some unit of time so that walking users will not hammer
     * backend all the time
     * - Query local data store first, ask backend only if nothing is found locally
     */
    regionObservable = locations
        .groupBy(floatFloatPair -> floatFloatPair.first + floatFloatPair.second)
        .flatMap(regionPairObservable -> regionPairObservable.throttleFirst(THROTTLE_MILLIS, TimeUnit.MILLISECONDS))
        .flatMap(locationPair -> diskOnetDataStore
            .regionBasedOnLocation(locationPair.first, locationPair.second)
            .switchIfEmpty(
                // NOTE: share() to make sure that separate subscribers will not cause network call separately.
                Observable.defer(() -> cloudOnetDataStore
                    .regionBasedOnLocation(locationPair.first, locationPair.second))
                    .share()
            ).map(region -> Pair.create(region, locationPair)))
        .share();
  }

  /**
   * Pushes the coordinates once the shared stream is subscribed, so the subject has a subscriber
   * to take them. It then takes the first result whose coordinates are float-equal to the
   * request, so results for other locations on the shared stream are skipped.
   */
  Observable<Region> region(float latitude, float longitude) {
    return regionObservable
        .mergeWith(Observable.defer(() -> {
          locations.onNext(Pair.create(latitude, longitude));
          return Observable.<Pair<Region, Pair<Float, Float>>>empty();
        }))
        .filter(regionPairPair -> regionPairPair.second.first == latitude
            && regionPairPair.second.second == longitude)
        .map(regionPairPair -> regionPairPair.first)
        .first();
  }

}
