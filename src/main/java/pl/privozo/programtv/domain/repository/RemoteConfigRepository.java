/*
 * Domain contract exposing remote configuration as RxJava Observables: the ReinstallApp config, a
 * boolean flag and the notification config.
 */
package pl.privozo.programtv.domain.repository;

import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.domain.model.ReinstallApp;

import rx.Observable;

public interface RemoteConfigRepository {

    Observable<ReinstallApp> getReinstallAppConfig();
    Observable<Boolean> getEnableTeltaTix();
    Observable<NotificationRemoteConfig> getNotificationConfig();
}
