package pl.privozo.programtv.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

import pl.lordator.lib.push.api.PushPlatformModule;
import pl.lordator.lib.push.api.PushPlatformServer;
import pl.privozo.programtv.R;
import pl.privozo.programtv.StartFlow;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.receiver.EntryReceiver;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.details.ArticleDetailActivity;
import pl.privozo.programtv.view.notification.impl.NotificationActivity;

/**
 * Job 12 with the app's own graph and the push platform stand-in: the app's start, the host's
 * part (token, message) played by handing them to FirebaseReceiveMessageService as the host does,
 * and the notification settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private static PushPlatformServer server;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * This is created fresh in setUp for each test. Its storage field gives the test direct access
     * to the saved push settings.
     */
    private FirebaseReceiveMessageService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new PushPlatformServer().start();
        System.setProperty(PushPlatformModule.BASE_URL_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(PushPlatformModule.BASE_URL_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() {
        // create() runs the service's onCreate, so storage is ready before any test touches it.
        service = Robolectric.buildService(FirebaseReceiveMessageService.class).create().get();
    }

    @Test
    public void startRegistersTheTokenAndTheSettingsScreenTurnsTheSubscriptionOffAndOn() throws Exception {
        // A token the host gave in an earlier run; the start registers it.
        service.storage.setPushToken("token-start");
        // This class has no TvGuideServerRule, so the start gets its own TV-guide server. It is
        // shut down in the finally block even if the wait for topics fails.
        TvGuideServer guide = new TvGuideServer().start();
        try {
            StartFlow.start(true);
            // After the start, the stored token must be registered with the one topic
            // programtv_all.
            awaitTopics("token-start", Collections.singletonList("programtv_all"));
        } finally {
            guide.shutdown();
        }

        // A token from the host must also be registered with the same topic.
        service.onNewToken("token-1");
        awaitTopics("token-1", Collections.singletonList("programtv_all"));

        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class,
                NotificationActivity.getCallingIntent(context, ScreenType.PROGRAM)).setup().get();
        SwitchCompat toggle = screen.findViewById(R.id.notification_switch);
        // The switch starts checked, because the subscription is active after the start.
        assertTrue(toggle.isChecked());
        // Each press flips the switch. The server must then show no topics for the token, and
        // after the second press programtv_all again.
        press(toggle);
        awaitTopics("token-1", Collections.emptyList());
        press(toggle);
        awaitTopics("token-1", Collections.singletonList("programtv_all"));
    }

    @Test
    public void articleMessagePostsItsTitleAndBodyAndOpensTheArticle() {
        // The title carries HTML tags, and the posted title is expected as plain text: "Nowy
        // serial".
        service.onMessageReceived(new RemoteMessage.Builder("push").addData("title", "Nowy <b>serial</b>")
                .addData("body", "Premiera dziś").addData("uuid", "a1").addData("serviceUuid", "s1").build());

        List<Notification> posted = shadowOf(notificationManager()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Nowy serial", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Premiera dziś", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent wrapped in the PendingIntent, so the check is on the
        // activity that a tap would open.
        assertEquals(ArticleDetailActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void entryMessageOpensTheEntryOrSetsAReminderForIt() {
        service.onMessageReceived(entryMessage(null));
        // The notification is looked up by id 12, the same number as the entry id in the link, and
        // its intent must carry that entry as ENTRY_BUNDLE.
        Intent open = shadowOf(shadowOf(notificationManager()).getNotification(12).contentIntent).getSavedIntent();
        assertEquals(EntryReceiver.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra(EntryReceiver.ENTRY_BUNDLE, -1));

        // The second message names the same entry, so the notification under id 12 is read again.
        // With "15" in the link it must now lead to the reminder receiver with MIN_15.
        service.onMessageReceived(entryMessage("15"));
        Intent remind = shadowOf(shadowOf(notificationManager()).getNotification(12).contentIntent).getSavedIntent();
        assertEquals(ReminderActionNotificationReceiver.class.getName(), remind.getComponent().getClassName());
        assertEquals(ReminderTimeType.MIN_15,
                remind.getSerializableExtra(ReminderActionNotificationReceiver.REMINDER_TIME_TYPE_BUNDLE));
    }

    @Test
    public void messageWithNotificationsOffPostsNothing() {
        // Push is turned off in storage before the message arrives, so no notification may be
        // posted.
        service.storage.enablePushNotification(false);

        service.onMessageReceived(new RemoteMessage.Builder("push").addData("title", "Nowy serial").build());

        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
    }

    private static void press(SwitchCompat toggle) {
        // The click happens while the view is pressed, as during a touch, and the pressed state is
        // cleared afterwards.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
    }

    private RemoteMessage entryMessage(String reminderMinutes) {
        // The entry-id parameter takes its name from a string resource, as the app reads it. The
        // value is 12.
        Uri.Builder url = new Uri.Builder().scheme("https").authority("tvlistings.example")
                .appendQueryParameter(context.getString(R.string.deep_link_parameter_entry_id), "12");
        if (reminderMinutes != null) {
            url.appendQueryParameter(OnetNotificationFactory.REMINDER_PARAMETER, reminderMinutes);
        }
        // The "u" field carries a JSON object whose url is the link built above.
        return new RemoteMessage.Builder("push").addData("title", "Film wieczoru")
                .addData("u", "{\"url\":\"" + url.build() + "\"}").build();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void awaitTopics(String token, List<String> topics) throws InterruptedException {
        // This polls up to 100 times, 100 ms apart, draining the main looper each round. The final
        // assertEquals shows the last topics seen if they never match.
        for (int i = 0; i < 100 && !topics.equals(server.topicsOf(token)); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(topics, server.topicsOf(token));
    }
}
