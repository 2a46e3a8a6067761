package pl.privozo.programtv.push;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.lib.push.api.PushPlatform;
import pl.privozo.programtv.domain.interactor.UpdateNotificationRemoteConfigUseCase;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.persistence.ApplicationStorage;

import timber.log.Timber;

/**
 * Keeps the push platform registration in line with the user's push setting: with notifications
 * on, the stored Firebase token is registered (subscribed to the host's topics); with them off, it
 * is unregistered. Also keeps the notification look from remote config.
 */
@Singleton
public class PushManager {

    private final ApplicationStorage applicationStorage;
    private final PushPlatform pushPlatform;
    private final UpdateNotificationRemoteConfigUseCase updateNotificationRemoteConfigUseCase;

    @Inject
    public PushManager(ApplicationStorage applicationStorage, PushPlatform pushPlatform,
                       UpdateNotificationRemoteConfigUseCase updateNotificationRemoteConfigUseCase) {
        this.applicationStorage = applicationStorage;
        this.pushPlatform = pushPlatform;
        this.updateNotificationRemoteConfigUseCase = updateNotificationRemoteConfigUseCase;
    }

    public boolean isPushNotificationEnabled() {
        return applicationStorage.isPushNotificationEnabled();
    }

    public void enablePushNotifications(boolean enable) {
        applicationStorage.enablePushNotification(enable);
        updatePushConfiguration();
    }

    /**
     * Registers the stored token when notifications are on, unregisters otherwise. The token comes
     * from FirebaseReceiveMessageService.onNewToken; before that, registration reports an error.
     */
    public void updatePushConfiguration() {
        if (isPushNotificationEnabled()) {
            final String token = applicationStorage.getPushToken();
            pushPlatform.registerForPushNotifications(token,
                    () -> Timber.d("Push token registered: %s", token),
                    error -> Timber.e(error, "Push registration failed"));
        } else {
            pushPlatform.unregister(
                    () -> Timber.d("Push token unregistered"),
                    error -> Timber.e(error, "Push unregistration failed"));
        }
    }

    /**
     * Fetches the notification look from remote config and stores it for the next notifications.
     */
    public void fetchPushRemoteConfiguration() {
        updateNotificationRemoteConfigUseCase.execute(new DefaultSubscriber<NotificationRemoteConfig>() {
            @Override
            public void onNext(NotificationRemoteConfig notificationRemoteConfig) {
                applicationStorage.setNotificationRemoteConfig(notificationRemoteConfig);
            }
        });
    }

    public NotificationRemoteConfig getNotificationRemoteConfig() {
        return applicationStorage.getNotificationRemoteConfig();
    }
}
