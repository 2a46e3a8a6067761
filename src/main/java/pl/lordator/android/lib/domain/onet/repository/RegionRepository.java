package pl.lordator.android.lib.domain.onet.repository;

import pl.lordator.android.lib.domain.onet.model.Region;

import rx.Observable;

/**
 * Repository which provides regions.
 */
public interface RegionRepository {

  /**
   * Return region for given location.
   *
   * @param latitude latitude
   * @param longitude longitude
   * @return Observable for region
   */
  Observable<Region> fromLocation(float latitude, float longitude);
}
