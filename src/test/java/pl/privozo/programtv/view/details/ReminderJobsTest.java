/*
 * These tests check programme details, reminders and their alarm notifications end to end under
 * Robolectric, against the TV guide server that the rule provides for each test. Details screens
 * open through openDetailsFromTheGrid, the same way the grid's navigation does. Reminders are
 * created either from the details screen's dialog or by a broadcast to
 * ReminderActionNotificationReceiver. The tests then fire the scheduled alarm's PendingIntent by
 * hand through ShadowAlarmManager and read the posted notifications through
 * ShadowNotificationManager.
 */
package pl.privozo.programtv.view.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import pl.privozo.programtv.AppRun;
import static pl.privozo.programtv.AppRun.app;
import static pl.privozo.programtv.AppRun.click;
import static pl.privozo.programtv.AppRun.open;
import static pl.privozo.programtv.AppRun.started;
import static pl.privozo.programtv.AppRun.texts;
import static pl.privozo.programtv.AppRun.waitFor;

import android.app.AlarmManager;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import pl.privozo.programtv.R;
import pl.privozo.programtv.TvGuideServerRule;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.dialog.ReminderSetterDialog;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.widget.ExpandableTextView;

/**
 * Programme details, reminders and their alarm notifications (jobs 7 to 10), run as a person runs
 * them: screens opened by the intents the app builds, the app's own graph, the stand-in TV guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobsTest {

    /** Jedynka's evening film tomorrow: always ahead, with re-runs and a cast in the stand-in. */
    private final int filmTomorrow = TvGuideServer.entryId(1, 1, 12);
    @Rule
    public final TvGuideServerRule tvGuide = new TvGuideServerRule();

    /** As a tap on the grid's entry does. */
    private ProgramDetailsActivity openDetailsFromTheGrid(int entryId) {
        ProgramActivity grid = open(ProgramActivity.getCallingIntent(app()));
        grid.navigateToProgramDetails(entryId);
        // started picks the intent that the grid's navigation launched, so the screen opens
        // exactly as a tap would open it.
        ProgramDetailsActivity details = open(started(ProgramDetailsActivity.class));
        // A visible content view means the entry has loaded; every caller relies on this wait
        // before it reads any text.
        waitFor(() -> details.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void detailsShowTheEntryFromTheServer() {
        ProgramDetailsActivity details = openDetailsFromTheGrid(filmTomorrow);

        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Film fabularny wieczoru"));
        assertTrue(shown, shown.contains("20:15 – 22:30"));
        assertTrue(shown, shown.contains("Jedynka"));
        assertTrue(shown, shown.contains("Wieczorny film dla całej rodziny."));
        assertTrue(shown, shown.contains("Anna Nowak"));
        assertTrue(shown, shown.contains("Jan Kowalski, Ewa Lis"));
        // The replays layout holds one child for each re-run of the entry, and three are expected
        // here.
        assertEquals(3, ((android.view.ViewGroup) details.findViewById(R.id.replays_layout)).getChildCount());
        assertTrue(tvGuide.server.requests().contains("GET /entry?id=" + filmTomorrow + " 200"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongDescriptionShowsItsFirstLinesAndATapShowsItWhole() {
        ProgramDetailsActivity details = openDetailsFromTheGrid(filmTomorrow);
        // Another entry opened on the screen, as a reminder's notification opens it, replaces it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(details,
                ProgramDetailsActivity.getCallingIntent(app(), TvGuideServer.entryId(1, 1, 13)));
        ExpandableTextView description = details.findViewById(R.id.description);
        String whole = "Reporterka wraca do sprawy sprzed lat.\nMieszkańcy małego miasteczka opowiadają o wydarzeniach,"
                + " które zmieniły ich życie, a eksperci tłumaczą, co naprawdę się stało i dlaczego śledztwo trwało tak długo.";
        waitFor(() -> description.getText().toString().endsWith("..."));
        String cut = description.getText().toString();
        // The cut text and its dots fill the three lines, no more.
        assertTrue(cut, whole.startsWith(cut.substring(0, cut.length() - 3)));
        // The native graphics mode is set on this test so that text is measured and the line count
        // reflects a real layout.
        assertEquals(3, description.getLayout().getLineCount());

        click(description);
        waitFor(description::isExpanded);
        assertEquals(whole, description.getText().toString());
        click(description);
        waitFor(() -> !description.isExpanded());
        // Collapsing again must give back exactly the same cut text as before.
        assertEquals(cut, description.getText().toString());
    }

    @Test
    public void reminderSetOnDetailsFiresItsNotificationWhichOpensTheEntry() throws Exception {
        ProgramDetailsActivity details = openDetailsFromTheGrid(filmTomorrow);
        click(details.findViewById(R.id.reminder_button_label));
        waitFor(() -> details.getFragmentManager().findFragmentByTag(ReminderSetterDialog.TAG) != null);
        // The reminder dialog is a framework DialogFragment, so it is looked up in the activity's
        // framework fragment manager and not in a support one.
        DialogFragment dialog = (DialogFragment) details.getFragmentManager().findFragmentByTag(ReminderSetterDialog.TAG);
        View button15 = dialog.getDialog().findViewById(R.id.reminder_button_15_min);
        // The interval buttons can be disabled at first, so the click waits until this one is
        // enabled.
        waitFor(button15::isEnabled);
        click(button15);
        TextView label = details.findViewById(R.id.reminder_button_label);
        waitFor(() -> details.getString(R.string.reminder_was_set_label).contentEquals(label.getText()));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // Sending the alarm's operation stands in for the alarm going off; the receiver then has
        // to post the notification.
        alarm.operation.send();
        Notification notification = waitForNotification();

        assertEquals("channel_reminders", notification.getChannelId());
        // The expanded RemoteViews are inflated into a throwaway FrameLayout so their texts can be
        // read; "15 min" matches the button clicked above.
        String shown = texts(notification.bigContentView.apply(app(), new FrameLayout(app())));
        assertTrue(shown, shown.contains("Film fabularny wieczoru"));
        assertTrue(shown, shown.contains("20:15 – 22:30"));
        assertTrue(shown, shown.contains("15 min"));

        // Firing the content intent must start the details screen for the same entry.
        notification.contentIntent.send();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent opened = started(ProgramDetailsActivity.class);
        assertEquals(filmTomorrow, opened.getIntExtra(ProgramDetailsActivity.INTENT_ENTRY_ID, -1));
    }

    @Test
    public void snoozeCancelsTheNotificationAndSchedulesTheReminderAgain() throws Exception {
        sendReminderAction(filmTomorrow, ReminderTimeType.MIN_30);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        alarms.peekNextScheduledAlarm().operation.send();
        Notification notification = waitForNotification();
        ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancel(alarms.peekNextScheduledAlarm().operation);
        assertNull(alarms.peekNextScheduledAlarm());

        View shown = notification.bigContentView.apply(app(), new FrameLayout(app()));
        // Clicking the snooze button in the inflated view sends the action bound to it.
        click(shown.findViewById(R.id.notification_action_snooze));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        // The notification is looked up by the id it was posted under, and it must be gone.
        assertNull(notifications().getNotification(notificationIdOf(notification)));
    }

    @Test
    public void reminderActionCreatesAReminderAndRemovingItBeforeTheAlarmMeansNoNotification() throws Exception {
        sendReminderAction(filmTomorrow, ReminderTimeType.MIN_10);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE));
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();

        ProgramDetailsActivity details = openDetailsFromTheGrid(filmTomorrow);
        TextView label = details.findViewById(R.id.reminder_button_label);
        // The reminder created by the broadcast has to show on the details screen as already set.
        assertEquals(details.getString(R.string.reminder_was_set_label), label.getText().toString());
        // Tapping the set label removes the reminder, and the label changes to offer setting a new
        // one.
        click(label);
        waitFor(() -> details.getString(R.string.reminder_set_new_label).contentEquals(label.getText()));

        // The alarm that was captured before the removal still fires; the half-second sleep and
        // the idle give any work it starts time to run before the check.
        alarm.operation.send();
        Thread.sleep(500);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Seeing no notification shows that the removed reminder stopped the alarm from notifying.
        assertTrue(notifications().getAllNotifications().isEmpty());
    }

    private static void sendReminderAction(int entryId, ReminderTimeType time) {
        // This is an explicit intent to the receiver, carrying the entry id and the chosen lead
        // time as extras, the same extras a reminder action carries.
        Intent intent = new Intent(app(), ReminderActionNotificationReceiver.class);
        intent.putExtra(ReminderActionNotificationReceiver.ENTRY_ID_BUNDLE, entryId);
        intent.putExtra(ReminderActionNotificationReceiver.REMINDER_TIME_TYPE_BUNDLE, time);
        app().sendBroadcast(intent);
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification waitForNotification() {
        waitFor(() -> !notifications().getAllNotifications().isEmpty());
        // Returns the first notification posted; the tests that use it post only one before
        // reading it.
        return notifications().getAllNotifications().get(0);
    }

    private static int notificationIdOf(Notification notification) {
        for (android.service.notification.StatusBarNotification posted : notifications().getActiveNotifications()) {
            // The match is by object identity against the active notifications, because a
            // Notification does not hold its own id.
            if (posted.getNotification() == notification) {
                return posted.getId();
            }
        }
        // -1 is returned when the notification is not among the active ones.
        return -1;
    }
}
