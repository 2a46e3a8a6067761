/*
 * Snoozes a fired reminder. It reads the Reminder and the chosen later lead time from the extras,
 * cancels the notification posted under the reminder id, and asks system dialogs to close. It then
 * reschedules the Reminder through ReminderManager with an intent aimed back at AlarmReceiver.
 * Without a Reminder extra it logs the problem and stops.
 */
package pl.privozo.programtv.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.service.ReminderManager;

import timber.log.Timber;

public class SnoozeActionNotificationReceiver extends BroadcastReceiver {

  public static final String REMINDER_BUNDLE =
      SnoozeActionNotificationReceiver.class.getCanonicalName() + "Reminder";
  public static final String REMINDER_TIME_TYPE_BUNDLE =
      SnoozeActionNotificationReceiver.class.getCanonicalName() + "ReminderTimeType";

  @Inject ReminderManager mReminderManager;

  @Override
  public void onReceive(Context context, Intent intent) {

    Context appContext = context.getApplicationContext();
    ((AndroidApplication) appContext).getApplicationComponent().inject(this);

    Reminder reminder = null;
    ReminderTimeType reminderTimeType = null;
    Bundle bundle = intent.getExtras();

    if (bundle != null) {
      // Both values come back through getSerializable; the lead time may still be null and is set
      // on the reminder as is.
      reminder = (Reminder) bundle.getSerializable(REMINDER_BUNDLE);
      reminderTimeType = (ReminderTimeType) bundle.getSerializable(REMINDER_TIME_TYPE_BUNDLE);
    }

    if (reminder == null) {
      Timber.e(new NoSuchFieldError("Reminder not found!"), "Reminder can not be null");
      return;
    }

    // The reminder id is used because AlarmReceiver posted the notification under that id.
    cancelNotification(appContext, reminder.getReminderId());
    closeSystemDialog(appContext);
    createLocalNotification(appContext, reminder, reminderTimeType);
  }

  private void cancelNotification(Context context, int notificationId) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(notificationId);
  }

  private void closeSystemDialog(Context context) {
    context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
  }

  /**
   * Sets the new lead time on the received Reminder before scheduling; the boolean returned by
   * ReminderManager is not checked here.
   */
  private void createLocalNotification(Context context, Reminder reminder,
      ReminderTimeType reminderTimeType) {
    reminder.setReminderTimeType(reminderTimeType);
    Intent alarmIntent = new Intent(context, AlarmReceiver.class);
    mReminderManager.createLocalNotification(alarmIntent, reminder);
  }
}
