package pl.privozo.programtv.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.lib.push.api.PushPlatformModule;
import pl.lordator.lib.push.api.PushPlatformServer;
import pl.lordator.lib.push.api.PushPlatformTest;
import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.receiver.EntryReceiver;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.view.details.ArticleDetailActivity;

/**
 * Job 12 through PushManager and FirebaseReceiveMessageService, the host's part (token, message)
 * played by the test. PENDING: move to src/test/java once pl.privozo.programtv.push compiles
 * (it needs ApplicationStorage's Operator, AndroidApplication, the receivers and
 * ArticleDetailActivity); it passed against stand-ins of those.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushJobsTest {

    private final Map<String, Object> settings = new HashMap<>();
    private final Context context = ApplicationProvider.getApplicationContext();
    private PushPlatformServer server;
    private PushManager pushManager;
    private FirebaseReceiveMessageService service;

    @Before
    public void setUp() throws Exception {
        server = new PushPlatformServer().start();
        System.setProperty(PushPlatformModule.BASE_URL_PROPERTY, server.url());
        // The settings PushManager and the service keep in ApplicationStorage.
        ApplicationStorage storage = (ApplicationStorage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ApplicationStorage.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "enablePushNotification": settings.put("enabled", args[0]); return null;
                        case "isPushNotificationEnabled": return settings.getOrDefault("enabled", true);
                        case "setPushToken": settings.put("token", args[0]); return null;
                        case "getPushToken": return settings.getOrDefault("token", "");
                        case "getNotificationRemoteConfig": return NotificationRemoteConfig.builder().build();
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        pushManager = PushManager_Factory.newInstance(storage, PushPlatformTest.createPushPlatform(context), null);
        service = Robolectric.buildService(FirebaseReceiveMessageService.class).get();
        FirebaseReceiveMessageService_MembersInjector.injectOnetNotificationBuilder(service,
                OnetNotificationFactory_Factory.create(() -> null, () -> context,
                        () -> new PushNotificationFactory(context, pushManager)).get());
        FirebaseReceiveMessageService_MembersInjector.injectStorage(service, storage);
        FirebaseReceiveMessageService_MembersInjector.injectPushManager(service, pushManager);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(PushPlatformModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void newTokenIsRegisteredAndTheSettingTurnsTheSubscriptionOffAndOn() throws Exception {
        service.onNewToken("token-1");
        awaitTopics("token-1", Collections.singletonList("programtv_all"));

        pushManager.enablePushNotifications(false);
        awaitTopics("token-1", Collections.emptyList());

        pushManager.enablePushNotifications(true);
        awaitTopics("token-1", Collections.singletonList("programtv_all"));
    }

    @Test
    public void articleMessagePostsItsTitleAndBodyAndOpensTheArticle() {
        service.onMessageReceived(new RemoteMessage.Builder("push").addData("title", "Nowy <b>serial</b>")
                .addData("body", "Premiera dziś").addData("uuid", "a1").addData("serviceUuid", "s1").build());

        List<Notification> posted = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Nowy serial", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Premiera dziś", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ArticleDetailActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void entryMessageOpensTheEntryOrSetsAReminderForIt() {
        service.onMessageReceived(entryMessage(null));
        Intent open = shadowOf(shadowOf(notificationManager()).getNotification(12).contentIntent).getSavedIntent();
        assertEquals(EntryReceiver.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra(EntryReceiver.ENTRY_BUNDLE, -1));

        service.onMessageReceived(entryMessage("15"));
        Intent remind = shadowOf(shadowOf(notificationManager()).getNotification(12).contentIntent).getSavedIntent();
        assertEquals(ReminderActionNotificationReceiver.class.getName(), remind.getComponent().getClassName());
        assertEquals(ReminderTimeType.MIN_15,
                remind.getSerializableExtra(ReminderActionNotificationReceiver.REMINDER_TIME_TYPE_BUNDLE));
    }

    @Test
    public void messageWithNotificationsOffPostsNothing() {
        settings.put("enabled", false);

        service.onMessageReceived(new RemoteMessage.Builder("push").addData("title", "Nowy serial").build());

        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    private RemoteMessage entryMessage(String reminderMinutes) {
        Uri.Builder url = new Uri.Builder().scheme("https").authority("tvlistings.example")
                .appendQueryParameter(context.getString(R.string.deep_link_parameter_entry_id), "12");
        if (reminderMinutes != null) {
            url.appendQueryParameter(OnetNotificationFactory.REMINDER_PARAMETER, reminderMinutes);
        }
        return new RemoteMessage.Builder("push").addData("title", "Film wieczoru")
                .addData("u", "{\"url\":\"" + url.build() + "\"}").build();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void awaitTopics(String token, List<String> topics) throws InterruptedException {
        for (int i = 0; i < 100 && !topics.equals(server.topicsOf(token)); i++) {
            Thread.sleep(100);
        }
        assertEquals(topics, server.topicsOf(token));
    }
}
