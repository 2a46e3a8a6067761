/*
 * Handles a tap on a reminder notification: records an analytics event, then opens
 * ProgramDetailsActivity for the entry id in the extras. The event name comes from the action-type
 * extra, with a fixed fallback, and is sent even when the entry id turns out to be missing.
 */
package pl.privozo.programtv.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;

import timber.log.Timber;

public class EntryReceiver extends BroadcastReceiver {

  public static final String ENTRY_BUNDLE = EntryReceiver.class.getCanonicalName() + "Entry";
  public static final String REMINDER_ACTION_TYPE_BUNDLE =
      EntryReceiver.class.getCanonicalName() + "ActionType";
  /**
   * With the -1 sentinel, any intent lacking the entry extra is logged and dropped.
   */
  private static final int ENTRY_UNDEFINED = -1;
  @Inject OnetAnalytics onetAnalytics;

  @Override
  public void onReceive(Context context, Intent intent) {

    ((AndroidApplication) context.getApplicationContext()).getApplicationComponent().inject(this);

    Bundle bundle = intent.getExtras();
    int entryId = ENTRY_UNDEFINED;

    if (bundle != null) {
      entryId = bundle.getInt(ENTRY_BUNDLE, ENTRY_UNDEFINED);
      trackEvent(bundle);
    }

    if (entryId == ENTRY_UNDEFINED) {
      Timber.e(new NoSuchFieldError("Entry Id not found!"), "Entry id can not be null");
      return;
    }

    Intent programDetaisActivityIntent = new Intent(context, ProgramDetailsActivity.class);
    programDetaisActivityIntent.putExtra(ProgramDetailsActivity.INTENT_ENTRY_ID, entryId);
    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's non-activity
    // context.
    programDetaisActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(programDetaisActivityIntent);
  }

  /**
   * getString returns null when the extra is absent, which empties the Optional. AlarmReceiver's
   * tap intent sets no action type, so it is tracked as NOTIFICATION_FROM_OWN_REMINDER.
   */
  private void trackEvent(Bundle bundle) {

    String actionType = Optional.ofNullable(bundle)
        .map(b -> b.getString(REMINDER_ACTION_TYPE_BUNDLE, null))
        .orElse("NOTIFICATION_FROM_OWN_REMINDER");

    onetAnalytics.trackEvent(Event.builder().name(actionType).build());
  }
}
