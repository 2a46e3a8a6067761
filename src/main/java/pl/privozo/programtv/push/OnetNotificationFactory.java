/*
 * showNotification is the single entry point. It reads the url from the message's open data with
 * getUrl, then picks a notification id and a PendingIntent in one of three branches. It hands the
 * intent to PushNotificationFactory and posts the Notification that comes back. The id doubles as
 * the PendingIntent request code, so two messages resolving to the same id replace each other's
 * notification and share one updated intent. All three fields are set by field injection after the
 * no-arg constructor, so the object cannot be used before that.
 */
package pl.privozo.programtv.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.lib.push.message.PushMessage;
import pl.privozo.programtv.R;
import pl.privozo.programtv.analytics.AnalyticsCustomEvents;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.receiver.EntryReceiver;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.view.details.ArticleDetailActivity;
import pl.privozo.programtv.view.splash.impl.SplashActivity;

import timber.log.Timber;

/**
 * Posts the notification of a push message and decides what its tap opens: an article when the
 * message names one (uuid, serviceUuid); otherwise the url in its "u" data: with the entry id
 * parameter the programme details (through EntryReceiver), and with the reminder parameter
 * (minutes) as well, a reminder for that entry (through ReminderActionNotificationReceiver);
 * anything else opens the app.
 */
public class OnetNotificationFactory {

    /**
     * Key looked up in the JSON open data; an object without it means no url.
     */
    static final String URL = "url";
    /**
     * Query parameter carrying the reminder minutes; the entry id parameter name comes from a
     * string resource instead.
     */
    static final String REMINDER_PARAMETER = "reminder";

    @Inject OnetAnalytics onetAnalytics;
    @Inject Context context;
    @Inject PushNotificationFactory pushNotificationFactory;

    @Inject
    public OnetNotificationFactory() {
    }

    public void showNotification(PushMessage message) {
        Uri uri = getUrl(message);
        // The entry id is read only when a url was found; otherwise it stays null and the entry
        // branch cannot be taken.
        String entryId = uri != null ? uri.getQueryParameter(context.getString(R.string.deep_link_parameter_entry_id)) : null;
        int notificationId;
        PendingIntent contentIntent;
        // Article messages take precedence: a non-empty uuid wins even when the url also names an
        // entry.
        if (!TextUtils.isEmpty(message.getUuid())) {
            // The uuid's hashCode serves as both notification id and request code, so a repeated
            // uuid replaces its earlier notification instead of stacking.
            notificationId = message.getUuid().hashCode();
            // An empty serviceUuid is passed on as null. FLAG_UPDATE_CURRENT makes a reused
            // request code carry this message's extras.
            contentIntent = PendingIntent.getActivity(context, notificationId,
                    ArticleDetailActivity.getCallingIntent(context, message.getUuid(),
                            TextUtils.isEmpty(message.getServiceUuid()) ? null : message.getServiceUuid(), true)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else if (!TextUtils.isEmpty(entryId) && TextUtils.isDigitsOnly(entryId)) {
            // Posted under the entry id, which ReminderActionNotificationReceiver cancels.
            notificationId = Integer.parseInt(entryId);
            // A broadcast, not an activity, so the receiver built by getEntryIntent handles the
            // tap. Example: a url with the entry parameter 1234 and reminder=15 posts id 1234 with
            // a ReminderActionNotificationReceiver intent; without reminder it carries an
            // EntryReceiver intent.
            contentIntent = PendingIntent.getBroadcast(context, notificationId, getEntryIntent(notificationId,
                    uri.getQueryParameter(REMINDER_PARAMETER)),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // The fallback id is the title's hash, so messages with the same title replace one
            // another. A null title makes hashCode throw a NullPointerException here.
            notificationId = message.getTitle().hashCode();
            contentIntent = PendingIntent.getActivity(context, notificationId,
                    new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifying with an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, pushNotificationFactory.create(message, contentIntent));
    }

    /**
     * A digits-only reminder value gives a reminder intent, with the parsed minutes passed to
     * ReminderTimeType.getTypeById. Anything else, including an absent parameter, gives an
     * EntryReceiver intent tagged with the push notification analytics name. Example: reminder=15
     * looks up id 15, while reminder=abc falls back to EntryReceiver. A digit string beyond int
     * range makes parseInt throw NumberFormatException.
     */
    private Intent getEntryIntent(int entryId, String reminderMinutes) {
        if (!TextUtils.isEmpty(reminderMinutes) && TextUtils.isDigitsOnly(reminderMinutes)) {
            return new Intent(context, ReminderActionNotificationReceiver.class)
                    .putExtra(ReminderActionNotificationReceiver.ENTRY_ID_BUNDLE, entryId)
                    .putExtra(ReminderActionNotificationReceiver.REMINDER_TIME_TYPE_BUNDLE,
                            ReminderTimeType.getTypeById(Integer.parseInt(reminderMinutes)));
        }
        return new Intent(context, EntryReceiver.class)
                .putExtra(EntryReceiver.ENTRY_BUNDLE, entryId)
                .putExtra(EntryReceiver.REMINDER_ACTION_TYPE_BUNDLE, AnalyticsCustomEvents.Name.NOTIFICATION_FROM_PUSH);
    }

    /**
     * Malformed or non-object text ends in the JSONException branch and yields null, as does an
     * object without the url key. A present url string is parsed without further checks.
     */
    private Uri getUrl(PushMessage message) {
        try {
            JSONObject data = new JSONObject(message.getArticleDataToOpen());
            return data.has(URL) ? Uri.parse(data.getString(URL)) : null;
        } catch (JSONException e) {
            Timber.d("Push without url data: %s", message.getArticleDataToOpen());
            return null;
        }
    }
}
