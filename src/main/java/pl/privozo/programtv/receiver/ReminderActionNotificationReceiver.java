/*
 * Reschedules a reminder for a programme from a notification action. The extras carry an entry id
 * and a lead time, and the entry details are fetched asynchronously. The notification whose id
 * equals the entry id is cancelled, system dialogs are asked to close, and ReminderManager
 * schedules a new alarm aimed at AlarmReceiver. An analytics event is recorded only when that
 * scheduling reports success.
 */
package pl.privozo.programtv.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryDetails;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.service.ReminderManager;

import rx.Subscriber;

import timber.log.Timber;

public class ReminderActionNotificationReceiver extends BroadcastReceiver {

  public static final String ENTRY_ID_BUNDLE =
      ReminderActionNotificationReceiver.class.getCanonicalName() + "EntryId";
  public static final String REMINDER_TIME_TYPE_BUNDLE =
      ReminderActionNotificationReceiver.class.getCanonicalName() + "ReminderTimeType";

  @Inject ReminderManager mReminderManager;
  @Inject GetEntryByIdUseCase mGetEntryByIdUseCase;
  @Inject OnetAnalytics onetAnalytics;

  @Override
  public void onReceive(Context context, Intent intent) {

    // Work continues asynchronously after onReceive returns, so the application context is what
    // gets passed on.
    Context appContext = context.getApplicationContext();
    ((AndroidApplication) appContext).getApplicationComponent().inject(this);

    Integer entryId = null;
    ReminderTimeType reminderTimeType = null;
    Bundle bundle = intent.getExtras();

    if (bundle != null) {
      // entryId stays null only when the intent has no extras, because getInt yields 0 for a
      // missing key; a missing lead time stays null and is passed on as is.
      entryId = bundle.getInt(ENTRY_ID_BUNDLE);
      reminderTimeType = (ReminderTimeType) bundle.getSerializable(REMINDER_TIME_TYPE_BUNDLE);
    }

    if (entryId == null) {
      Timber.e(new NoSuchFieldError("Reminder not found!"), "Reminder can not be null");
      return;
    }

    callGetEntry(entryId, reminderTimeType, appContext);
  }

  private void callGetEntry(int entryId, ReminderTimeType reminderTimeType, Context context){

    mGetEntryByIdUseCase.execute(new Subscriber<EntryDetails>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        Timber.e(e, "onError getEntryDetailsById");
      }

      // Only the Entry part of the details is used.
      @Override
      public void onNext(EntryDetails entryDetails) {
        Timber.d("getEntryDetailsById %s", entryDetails.toString());
        createNotification(entryDetails.getEntry(), reminderTimeType, context);
      }
    }, entryId);
  }

  /**
   * Cancel, close dialogs, then schedule: the old notification is gone before the new alarm is
   * set.
   */
  private void createNotification(Entry entry, ReminderTimeType reminderTimeType, Context context) {
    cancelNotification(context, entry.getId());
    closeSystemDialog(context);
    createLocalNotification(context, entry, reminderTimeType);
  }

  private void cancelNotification(Context context, int notificationId) {
    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(notificationId);
  }

  /**
   * ACTION_CLOSE_SYSTEM_DIALOGS asks system dialogs, such as the notification shade, to close
   * after the action tap.
   */
  private void closeSystemDialog(Context context) {
    context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
  }

  /**
   * Builds a new Reminder from the lead time and the entry. The boolean from
   * createLocalNotification decides whether PROGRAM_DETAIL_REMINDER_ADD is tracked, so a failed
   * scheduling records nothing.
   */
  private void createLocalNotification(Context context, Entry entry, ReminderTimeType reminderTimeType) {
    Reminder reminder = new Reminder(reminderTimeType, entry);
    Intent alarmIntent = new Intent(context, AlarmReceiver.class);
    boolean result = mReminderManager.createLocalNotification(alarmIntent, reminder);
    if (result) {
      onetAnalytics.trackEvent(Event.builder().name("PROGRAM_DETAIL_REMINDER_ADD").build());
    }
  }
}
