/*
 * Domain contract to register and unregister the device for push messages.
 */
package pl.privozo.programtv.domain.repository;

public interface PushRepository {
    void registerForPushes();

    void unRegisterForPushes();
}
