/*
 * Checks, under Robolectric, that ReminderManager stores a reminder through a SaveReminderUseCase
 * backed by an in-memory repository, schedules an AlarmManager alarm for it, and chooses reminder
 * lead times. The fake repository appends saved reminders to a list. The alarm is read back
 * through the ShadowAlarmManager for its type, its trigger time and the intent its PendingIntent
 * carries. JUnit builds a new test instance for each method, so every test starts with an empty
 * list and a fresh manager.
 */
package pl.privozo.programtv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.test.core.app.ApplicationProvider;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.domain.repository.ReminderRepository;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class ReminderManagerTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Backs the fake repository: getAllReminders emits it and saveReminder appends to it, so a
     * test can count what the manager stored.
     */
    private final List<Reminder> saved = new ArrayList<>();

    /**
     * Only the first two methods touch the saved list; the rest emit fixed values: no reminder, a
     * failed removal, and counters 0 and 1.
     */
    private final ReminderRepository repository = new ReminderRepository() {
        @Override public Observable<List<Reminder>> getAllReminders() { return Observable.just(saved); }
        // Emits the result of List.add, which for an ArrayList is always true.
        @Override public Observable<Boolean> saveReminder(Reminder reminder) { return Observable.just(saved.add(reminder)); }
        @Override public Observable<Reminder> getReminder(int entryId) { return Observable.just(null); }
        @Override public Observable<Boolean> removeReminder(int reminderId) { return Observable.just(false); }
        @Override public Observable<Integer> resetTransitionCounter() { return Observable.just(0); }
        @Override public Observable<Integer> incrementTransitionCounter() { return Observable.just(1); }
    };

    /**
     * The use case receives the fake repository; its other two constructor arguments are null in
     * these tests.
     */
    private final ReminderManager manager = new ReminderManager(app, new SaveReminderUseCase(repository, null, null));

    /**
     * Builds entry 77 on channel 3, starting the given number of minutes from now and lasting 30
     * minutes; start and end each read the clock separately.
     */
    private Entry entryStartingIn(int minutes) {
        Channel channel = new Channel(3);
        channel.setName("Polsat");
        Entry entry = new Entry();
        entry.setId(77);
        entry.setTitle("Wydarzenia");
        entry.setChannel(channel);
        entry.setStartDate(DateTime.now().plusMinutes(minutes));
        entry.setEndDate(DateTime.now().plusMinutes(minutes + 30));
        return entry;
    }

    /**
     * An explicit intent naming the receiver class by string; the test later finds it again in the
     * scheduled PendingIntent.
     */
    private Intent alarmIntent() {
        return new Intent().setClassName(app, "pl.privozo.programtv.receiver.AlarmReceiver");
    }

    @Test
    public void reminderIsStoredAndItsAlarmSetTheChosenMinutesBeforeTheStart() {
        // Start in 60 minutes with a MIN_15 lead puts the alert 60 - 15 = 45 minutes from now.
        Reminder reminder = new Reminder(ReminderTimeType.MIN_15, entryStartingIn(60));

        assertTrue(manager.createLocalNotification(alarmIntent(), reminder));

        assertEquals(1, saved.size());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // 45 minutes is 2,700,000 ms past elapsedRealtime; the 5000 ms tolerance covers the time
        // between building the entry and this check.
        long expected = SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(45);
        assertTrue(Math.abs(alarm.getTriggerAtMs() - expected) < 5000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // The reminder id travels as an int extra under BUNDLE; the -1 default makes a missing
        // extra fail the assertion.
        assertEquals(reminder.getReminderId(), fired.getIntExtra(ReminderManager.BUNDLE, -1));
    }

    @Test
    public void reminderWhoseAlertTimeHasPassedIsNeitherStoredNorScheduled() {
        // Start in 10 minutes minus a 15-minute lead puts the alert 5 minutes in the past.
        Reminder reminder = new Reminder(ReminderTimeType.MIN_15, entryStartingIn(10));

        assertFalse(manager.createLocalNotification(alarmIntent(), reminder));

        assertTrue(saved.isEmpty());
        // A rejected reminder must leave no alarm at all, not just an unsaved one.
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    @Test
    public void firstPossibleReminderTimeIsTheLongestLeadStillAheadUpToTheAskedOne() {
        // Worked cases: 45 minutes ahead gives MIN_30, 20 gives MIN_15, 7 gives MIN_5, and 3 gives
        // null because no lead fits.
        assertEquals(ReminderTimeType.MIN_30, manager.getPossibleFirstReminderTime(entryStartingIn(45)));
        assertEquals(ReminderTimeType.MIN_15, manager.getPossibleFirstReminderTime(entryStartingIn(20)));
        assertEquals(ReminderTimeType.MIN_5, manager.getPossibleFirstReminderTime(entryStartingIn(7)));
        assertNull(manager.getPossibleFirstReminderTime(entryStartingIn(3)));
        // The static overload takes the largest lead allowed as its second argument, so 45 minutes
        // ahead with a MIN_10 cap yields MIN_10 rather than MIN_30.
        assertEquals(ReminderTimeType.MIN_10,
                ReminderManager.getPossibleFirstReminderTime(DateTime.now().plusMinutes(45), ReminderTimeType.MIN_10));
    }
}
