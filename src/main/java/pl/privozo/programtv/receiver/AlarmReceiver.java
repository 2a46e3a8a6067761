/*
 * Turns a fired reminder alarm into a rich notification. onReceive injects dependencies, reads the
 * reminder id from the extras and loads the reminder asynchronously. When it arrives,
 * showNotification broadcasts to the app, deletes the stored reminder, builds a base notification
 * whose tap goes to EntryReceiver, swaps in custom collapsed and expanded RemoteViews, and posts
 * it. The reminder id serves as the notification id and as the PendingIntent request code, so the
 * image load and SnoozeActionNotificationReceiver's cancel both reach this same notification. The
 * expanded view offers snooze only when ReminderManager reports a later lead time is still
 * possible.
 */
package pl.privozo.programtv.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.picasso.transformations.CropTransformation;

import org.joda.time.DateTime;

import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.ReminderPrimaryId;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.utils.DateTimeConverter;

import rx.Subscriber;

import timber.log.Timber;

public class AlarmReceiver extends BroadcastReceiver {

  @Inject GetReminderUseCase mGetReminderUseCase;
  @Inject RemoveReminderUseCase mRemoveReminderUseCase;
  @Inject ReminderManager mReminderManager;
  /**
   * Picasso bound under the "entry" qualifier; in this class it loads only the
   * expanded-notification image.
   */
  @Inject @Named("entry") Picasso mEntryPicasso;

  @Override
  public void onReceive(Context context, Intent intent) {

    ((AndroidApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    int reminderId = bundle.getInt(ReminderManager.BUNDLE, -1);
    if (reminderId == -1) {
      return;
    }
    Timber.d("get AlarmReceiver: reminderId: %d", reminderId);
    getReminder(reminderId, context);
  }

  /**
   * The result comes back through the subscriber: errors are only logged, and a null reminder
   * produces no notification.
   */
  private void getReminder(int reminderId, Context context) {

    mGetReminderUseCase.execute(new Subscriber<Reminder>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        Timber.e(e, "onError getReminder");
      }

      @Override
      public void onNext(Reminder reminder) {
        if (reminder != null) {
          showNotification(reminder, context);
        }
      }
    }, new ReminderPrimaryId(reminderId));
  }

  /**
   * The app broadcast and the delete go out first and neither is awaited, because removeReminder
   * only subscribes. The notification is then built, its views replaced, and posted under the
   * reminder id, so a later notify or cancel with that id replaces or removes it.
   */
  private void showNotification(Reminder reminder, Context context) {

    notifyApplication(context);
    removeReminder(reminder.getReminderId());

    Notification notification = getNotification(context, reminder);
    setupContentViews(context, reminder, notification);

    NotificationManager notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    notificationManager.notify(reminder.getReminderId(), notification);
  }

  /**
   * A tap broadcasts the entry id to EntryReceiver, and FLAG_ONE_SHOT lets it fire only once. The
   * snooze intent shares the request code but targets a different class, so the system keeps the
   * two as separate PendingIntents.
   */
  private PendingIntent getPendingIntent(Context context, Reminder reminder) {

    Intent intent = new Intent(context, EntryReceiver.class);
    intent.putExtra(EntryReceiver.ENTRY_BUNDLE, reminder.getEntry().getId());

    return PendingIntent.getBroadcast(context, reminder.getReminderId(), intent,
        PendingIntent.FLAG_ONE_SHOT);
  }

  /**
   * Uses the "channel_reminders" channel; setAutoCancel dismisses it on tap and DEFAULT_ALL asks
   * for default sound, vibration and lights. The builder's layout is replaced afterwards by
   * setupContentViews.
   */
  private Notification getNotification(Context context, Reminder reminder) {

    PendingIntent pendingIntent = getPendingIntent(context, reminder);

    return new NotificationCompat.Builder(context, "channel_reminders")
        .setSmallIcon(R.drawable.tv_logo_white)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setWhen(new DateTime().getMillis())
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setDefaults(Notification.DEFAULT_ALL)
        .build();
  }

  /**
   * The custom views are written straight onto the built Notification, overriding the builder's
   * layouts. The expanded view is built first because it may start the image load that later
   * re-posts this same notification object.
   */
  private void setupContentViews(Context context, Reminder reminder, Notification notification) {

    Entry entry = reminder.getEntry();
    String notificationMsg = getNotificationMessage(context, reminder, entry);
    notification.bigContentView = getBigCustomView(context, notification, notificationMsg, reminder);
    notification.contentView = getCustomView(context, entry, notificationMsg);
  }

  /**
   * Fills the notification_msg string with the lead time from ReminderTimeType.getTime() and the
   * channel name.
   */
  private String getNotificationMessage(Context context, Reminder reminder, Entry entry) {
    return context.getString(R.string.notification_msg, reminder.getReminderTimeType().getTime(),
        entry.getChannel().getName());
  }

  /**
   * The collapsed layout gets only the shared basic data: icon, bold title, current time and
   * message.
   */
  private RemoteViews getCustomView(Context context, Entry entry, String notificationMsg) {

    RemoteViews notificationView =
        new RemoteViews(context.getPackageName(), R.layout.view_notification_short);
    setBasicData(notificationView, entry, notificationMsg);
    return notificationView;
  }

  /**
   * Picks the image layout when the entry has an image specification and the text-only layout
   * otherwise. Both then receive the basic data, the hour range and length, and the snooze wiring.
   */
  private RemoteViews getBigCustomView(Context context, Notification notification,
      String notificationMsg, Reminder reminder) {

    RemoteViews notificationView;
    Entry entry = reminder.getEntry();

    if (entry.getImageSpecification() != null) {

      notificationView = new RemoteViews(context.getPackageName(),
          R.layout.view_notification_expanded_image);

      // The image spans the full screen width in pixels, with a fixed height taken from
      // notification_image_height.
      int width = context.getResources().getDisplayMetrics().widthPixels;
      int height = (int) context.getResources().getDimension(R.dimen.notification_image_height);

      Timber.d("scaling notification image to : %dx%d", width, height);

      // resize(width, 0) scales to the screen width while keeping the aspect ratio. For example, a
      // 1600x900 image on a 1080px screen becomes about 1080x607, and the crop then keeps a
      // width-by-height slice centred horizontally and anchored to the top. The load is
      // asynchronous: when done, Picasso sets the bitmap on notification_image and re-posts the
      // notification under the reminder id, which must match the id used in showNotification.
      mEntryPicasso.load(entry.getImageSpecification().getLargeUrl())
          .resize(width, 0)
          .transform(
              new CropTransformation(width, height, CropTransformation.GravityHorizontal.CENTER,
                  CropTransformation.GravityVertical.TOP))
          .into(notificationView, R.id.notification_image, reminder.getReminderId(), notification);
    } else {
      notificationView = new RemoteViews(context.getPackageName(),
          R.layout.view_notification_expanded_text);
    }

    setBasicData(notificationView, entry, notificationMsg);
    setExpandedData(notificationView, context, entry);
    setOnClickPendingIntents(notificationView, context, reminder);

    return notificationView;
  }

  /**
   * Sets the large icon chosen by the recommend flag, the title in bold, the current time (the
   * moment the alarm fires, not the programme start) and the message line.
   */
  private void setBasicData(RemoteViews notificationView, Entry entry, String notificationMsg) {

    DateTime now = new DateTime();

    notificationView.setImageViewResource(R.id.notification_large_icon, getLargeIconResId(entry));
    notificationView.setTextViewText(R.id.notification_title, getBoldTitle(entry.getTitle()));
    notificationView.setTextViewText(R.id.notification_hour, DateTimeConverter.convertDateToHourMin(now));
    notificationView.setTextViewText(R.id.notification_subtitle, notificationMsg);
  }

  /**
   * Adds the programme's start-end hour range through notification_entry_hour and its length
   * through notification_big_msg.
   */
  private void setExpandedData(RemoteViews notificationView, Context context, Entry entry) {

    String duration = context.getString(R.string.notification_big_msg, entry.getLength());

    notificationView.setTextViewText(R.id.notification_entry_hour,
        context.getString(R.string.notification_entry_hour,
            DateTimeConverter.convertDateToHourMin(entry.getStartDate()),
            DateTimeConverter.convertDateToHourMin(entry.getEndDate())));
    notificationView.setTextViewText(R.id.notification_during, duration);
  }

  /**
   * When ReminderManager finds no later lead time for the entry, the whole actions row is hidden,
   * so no snooze button shows. Otherwise snooze is wired to reschedule with that first possible
   * lead time.
   */
  private void setOnClickPendingIntents(RemoteViews notificationView, Context context,
      Reminder reminder) {

    Entry entry = reminder.getEntry();
    ReminderTimeType firstNextReminderTimeType = mReminderManager.getPossibleFirstReminderTime(entry);

    if (firstNextReminderTimeType == null) {
      notificationView.setViewVisibility(R.id.navigation_actions_layout, View.GONE);
    } else {
      notificationView.setOnClickPendingIntent(R.id.notification_action_snooze,
          getSnoozePendingIntent(context, firstNextReminderTimeType, reminder));
    }
  }

  /**
   * Carries the whole Reminder and the new lead time to SnoozeActionNotificationReceiver, which
   * reads both back with getSerializable, cancels this notification by reminder id and schedules a
   * new alarm.
   */
  private PendingIntent getSnoozePendingIntent(Context context,
      ReminderTimeType firstNextReminderType, Reminder reminder) {

    Intent intent = new Intent(context, SnoozeActionNotificationReceiver.class);
    intent.putExtra(SnoozeActionNotificationReceiver.REMINDER_BUNDLE, reminder);
    intent.putExtra(SnoozeActionNotificationReceiver.REMINDER_TIME_TYPE_BUNDLE,
        firstNextReminderType);

    return PendingIntent.getBroadcast(context, reminder.getReminderId(), intent,
        PendingIntent.FLAG_ONE_SHOT);
  }

  /**
   * Recommended entries get the separate recommend logo.
   */
  private int getLargeIconResId(Entry entry) {
    return entry.isRecommend() ? R.drawable.tv_logo_recommend : R.drawable.tv_logo;
  }

  /**
   * Wraps the whole title in a bold StyleSpan so that the RemoteViews text renders bold.
   */
  private Spannable getBoldTitle(String title) {

    Spannable sb = new SpannableString(title);
    StyleSpan bss = new StyleSpan(Typeface.BOLD);
    sb.setSpan(bss, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    return sb;
  }

  /**
   * Deletes the stored reminder without waiting: success and failure are only logged, and the
   * notification is shown either way.
   */
  private void removeReminder(int reminderId) {

    mRemoveReminderUseCase.execute(new Subscriber<Boolean>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        Timber.e(e, "onError getReminder");
      }

      @Override
      public void onNext(Boolean result) {
        Timber.d("removeReminder successfully");
      }
    }, new ReminderPrimaryId(reminderId));
  }

  /**
   * Sends a bare broadcast with the Reminder.REMINDER_PUSH_INTENT_FILTER action, so receivers
   * registered for it learn that a reminder fired.
   */
  private void notifyApplication(Context context) {
    context.sendBroadcast(new Intent(Reminder.REMINDER_PUSH_INTENT_FILTER));
  }
}
