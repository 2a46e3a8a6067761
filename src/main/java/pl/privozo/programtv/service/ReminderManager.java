/*
 * Schedules reminder alarms for programme entries and picks a reminder offset that can still fire
 * before the start. createLocalNotification puts the reminder id in the intent, wraps it in a
 * broadcast PendingIntent keyed by that id and turns the wall-clock fire time into
 * elapsed-realtime. Only when that time is still ahead does it save the reminder and set a wakeup
 * alarm. Saving runs through SaveReminderUseCase, and its result is only logged.
 */
package pl.privozo.programtv.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryRepeat;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;

import rx.Subscriber;

import timber.log.Timber;

public class ReminderManager {

    public static final String BUNDLE = ReminderManager.class.getCanonicalName() + "Bundle";

    private final Context mContext;
    private final SaveReminderUseCase mSaveReminderUseCase;

    @Inject
    public ReminderManager(Context context, SaveReminderUseCase saveReminderUseCase) {
        mContext = context;
        mSaveReminderUseCase = saveReminderUseCase;
    }

    /**
     * Walks the ReminderTimeType values in declaration order, skips those greater than the limit,
     * and returns the first one whose offset before the start is still in the future. It returns
     * null when none fits. Example: with the start 20 minutes away, any type whose getTime is 20
     * or more fails, since start minus offset is not after now.
     */
    public static ReminderTimeType getPossibleFirstReminderTime(DateTime startTime, ReminderTimeType renemberTime) {
        long now = DateTime.now().getMillis();
        for (ReminderTimeType time : ReminderTimeType.values()) {
            if (!time.greaterThan(renemberTime)) {
                long entryStart = startTime.getMillis();
                if (entryStart - TimeUnit.MINUTES.toMillis(time.getTime()) > now) {
                    return time;
                }
            }
        }
        return null;
    }

    public boolean createLocalNotification(Intent intent, Reminder reminder) {
        intent.putExtra(BUNDLE, reminder.getReminderId());
        // The request code is the reminder id and the flag is FLAG_UPDATE_CURRENT, so scheduling
        // the same id again updates the extras of the existing pending intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, reminder.getReminderId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        // Elapsed-realtime is used because ELAPSED_REALTIME_WAKEUP alarms count from boot, not by
        // wall clock.
        long time = getShowReminderTime(reminder);
        if (time > SystemClock.elapsedRealtime()) {

            // Only reminders that can still be scheduled are saved. The save runs before the alarm
            // is set, and its outcome does not change the return value.
            saveReminder(reminder);

            // From KitKat on, set may be delayed by the system, so setExact is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, time, pendingIntent);
            }

            return true;
        } else {
            Timber.e("Reminder time was less then 0! This should not happen.");
            return false;
        }
    }

    public ReminderTimeType getPossibleFirstReminderTime(Entry entry) {
        return getPossibleFirstReminderTime(entry.getStartDate(), ReminderTimeType.MIN_30);
    }

    public ReminderTimeType getPossibleFirstReminderTime(EntryRepeat entryRepeat) {
        return getPossibleFirstReminderTime(entryRepeat.getStartDate(), ReminderTimeType.MIN_30);
    }

    /**
     * Example: an entry starting in 60 minutes with a 15-minute offset fires 45 minutes from now,
     * that is, the current elapsed-realtime plus 45 minutes. Wall time and elapsed time are each
     * read once.
     */
    private long getShowReminderTime(Reminder reminder) {
        return reminder.getEntry().getStartDate().getMillis() - DateTime.now().getMillis()
                - TimeUnit.MINUTES.toMillis(reminder.getReminderTimeType().getTime()) + SystemClock.elapsedRealtime();
    }

    private void saveReminder(Reminder reminder) {
        mSaveReminderUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e, "onError save Reminder");
            }

            @Override
            public void onNext(Boolean success) {
                Timber.d("saveReminder successfully");
            }
        }, reminder);
    }
}
