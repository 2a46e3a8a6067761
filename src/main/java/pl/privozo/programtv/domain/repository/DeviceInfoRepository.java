/*
 * Domain contract reporting whether the device currently has internet connectivity.
 */
package pl.privozo.programtv.domain.repository;

public interface DeviceInfoRepository {

    boolean hasInternetConnection();

}
