/*
 * The service gets its collaborators in onCreate, which fills the @Inject fields from the
 * application's component; both callbacks read those fields. Token and message handling both go
 * through the shared PushManager, whose push switch decides whether a message is shown at all.
 */
package pl.privozo.programtv.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.lib.push.message.PushMessage;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.persistence.ApplicationStorage;

import timber.log.Timber;

/**
 * Receives the Firebase token and push messages. A new token is stored and registered with the
 * push platform; a message becomes a notification while push notifications are on.
 */
public class FirebaseReceiveMessageService extends FirebaseMessagingService {

    @Inject OnetNotificationFactory onetNotificationBuilder;
    @Inject ApplicationStorage storage;
    @Inject OnetAnalytics onetAnalytics;
    @Inject PushManager pushManager;

    @Override
    public void onCreate() {
        super.onCreate();
        ((AndroidApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("New push token: %s", token);
        // The token is stored first because updatePushConfiguration does not take it as an
        // argument; it reads it back from storage.
        storage.setPushToken(token);
        pushManager.updatePushConfiguration();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (!pushManager.isPushNotificationEnabled()) {
            Timber.d("Push notifications are off, message dropped");
            return;
        }
        // When PushMessage.create returns null, the message is dropped without a notification.
        PushMessage message = PushMessage.create(remoteMessage.getData());
        if (message != null) {
            onetNotificationBuilder.showNotification(message);
        }
    }
}
