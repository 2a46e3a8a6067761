/*
 * Three Robolectric tests drive the reminder screens through the app's own intents while
 * TvGuideServerRule serves the guide. The first stores an upcoming reminder through the
 * notification action receiver and an ended one straight into preferences. It then checks what the
 * list shows, removal with snackbar undo, and the tap into programme details. The second checks
 * the day label of a reminder a week ahead, and the third counts visits to the recommendations
 * screen until the notification popup starts. Every reminder check reads storage, the same default
 * shared preferences the list changes.
 */
package pl.privozo.programtv.view.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import pl.privozo.programtv.AppRun;
import static pl.privozo.programtv.AppRun.app;
import static pl.privozo.programtv.AppRun.click;
import static pl.privozo.programtv.AppRun.open;
import static pl.privozo.programtv.AppRun.started;
import static pl.privozo.programtv.AppRun.texts;
import static pl.privozo.programtv.AppRun.waitFor;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.R;
import pl.privozo.programtv.TvGuideServerRule;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.persistence.ApplicationSharedPreferences;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.notification.impl.NotificationPopupActivity;
import pl.privozo.programtv.view.recommend.impl.RecommendActivity;
import pl.privozo.programtv.view.reminder.impl.ReminderActivity;

/**
 * The reminders list (job 11) and the notification popup, run from the app's own intents with the
 * app's graph and the stand-in TV guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderListTest {

    private final int filmTomorrow = TvGuideServer.entryId(1, 1, 12);
    @Rule
    public final TvGuideServerRule tvGuide = new TvGuideServerRule();
    private final ApplicationSharedPreferences storage =
            new ApplicationSharedPreferences(PreferenceManager.getDefaultSharedPreferences(app()));

    @Test
    public void listShowsStoredRemindersDropsPastOnesRemovesWithUndoAndOpensDetails() {
        // Sends the broadcast a reminder notification's action would, so the receiver stores the
        // reminder; storage changes only once the broadcast is handled, hence the wait below.
        Intent action = new Intent(app(), ReminderActionNotificationReceiver.class);
        action.putExtra(ReminderActionNotificationReceiver.ENTRY_ID_BUNDLE, filmTomorrow);
        action.putExtra(ReminderActionNotificationReceiver.REMINDER_TIME_TYPE_BUNDLE, ReminderTimeType.MIN_15);
        app().sendBroadcast(action);
        waitFor(() -> storage.getAllReminders().size() == 1);
        storage.saveReminder(new Reminder(ReminderTimeType.MIN_5, pastEntry()));

        ReminderActivity list = open(ReminderActivity.getCallingIntent(app()));
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("Film fabularny wieczoru"));
        assertFalse(texts(list.getWindow().getDecorView()).contains("Wczorajszy serial"));
        // Two reminders were stored before the list opened, so exactly one left means the list
        // removed the ended reminder from storage as well as from view.
        assertEquals(1, storage.getAllReminders().size());

        click(list.findViewById(R.id.reminder_remove_icon));
        waitFor(() -> storage.getAllReminders().isEmpty());
        // Removal takes effect in storage at once and the snackbar offers undo; clicking its
        // action must bring the reminder back.
        waitFor(() -> list.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        click(list.findViewById(com.google.android.material.R.id.snackbar_action));
        waitFor(() -> storage.getAllReminders().size() == 1);

        waitFor(() -> list.findViewById(R.id.reminder_entry_layout) != null);
        click(list.findViewById(R.id.reminder_entry_layout));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // -1 is what a missing extra yields, so a details screen opened without the entry id fails
        // this comparison.
        assertEquals(filmTomorrow, started(ProgramDetailsActivity.class).getIntExtra(ProgramDetailsActivity.INTENT_ENTRY_ID, -1));
    }

    @Test
    public void reminderAWeekAheadNamesItsWeekdayNotToday() {
        // Reuses the past entry's channel and id but starts a week from now, on today's weekday,
        // so the reminder stays listed and its label has to name that weekday.
        Entry nextWeek = pastEntry();
        nextWeek.setTitle("Serial za tydzień");
        nextWeek.setStartDate(DateTime.now().plusWeeks(1));
        nextWeek.setEndDate(DateTime.now().plusWeeks(1).plusHours(1));
        storage.saveReminder(new Reminder(ReminderTimeType.MIN_5, nextWeek));

        ReminderActivity list = open(ReminderActivity.getCallingIntent(app()));
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("Serial za tydzień"));
        String hourDay = ((TextView) list.findViewById(R.id.reminder_hour_day)).getText().toString();
        String weekday = nextWeek.getStartDate().dayOfWeek().getAsText(new Locale("pl"));
        // Both sides are Polish and the label is lowercased first, so a capitalised weekday still
        // matches; the label itself is the failure message.
        assertTrue(hourDay, hourDay.toLowerCase(new Locale("pl")).contains(weekday));
    }

    @Test
    public void popupAsksForNotificationsOnTheThirdVisitWhileTheyAreOff() throws Exception {
        // The popup does not wait for the list: with the guide unreachable the visits still count.
        tvGuide.server.shutdown();
        storage.enablePushNotification(false);
        open(RecommendActivity.getCallingIntent(app()));
        open(RecommendActivity.getCallingIntent(app()));
        // After two visits the counter is 2 and no popup has started; startedAny empties the queue
        // of started activities, so the wait below sees only what the third visit starts.
        waitFor(() -> storage.getReminderTransitionCounter() == 2);
        assertFalse(startedAny(NotificationPopupActivity.class));

        open(RecommendActivity.getCallingIntent(app()));
        waitFor(() -> startedAny(NotificationPopupActivity.class));
    }

    /**
     * Takes started intents off Robolectric's queue until one targets the given class, returning
     * true there and leaving later ones queued; false means the queue was drained, and intents
     * without a component are skipped.
     */
    private static boolean startedAny(Class<?> activityClass) {
        for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(activityClass.getName())) {
                return true;
            }
        }
        return false;
    }

    private static Entry pastEntry() {
        Channel channel = new Channel(2);
        channel.setName("Dwójka");
        Entry entry = new Entry();
        entry.setId(2_000_001);
        entry.setTitle("Wczorajszy serial");
        entry.setChannel(channel);
        // Starts 20 hours ago and ends 19 hours ago, so the programme is over whenever the test
        // runs.
        entry.setStartDate(DateTime.now().minusHours(20));
        entry.setEndDate(DateTime.now().minusHours(19));
        return entry;
    }
}
