package com.teltatix.sdk.scheduling;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.teltatix.sdk.TeltaTix;
import com.teltatix.sdk.data.DataCollectingService;
import com.teltatix.sdk.preferences.SchedulingPrefs;
import com.teltatix.sdk.util.DatabaseSizeGuard;
import com.teltatix.sdk.util.KoalaLog;
import com.teltatix.sdk.util.WakefulBroadcastReceiver;

/**
 * Receives the SDK's repeating alarm and starts a collecting run for it.
 */
public class ScheduledTaskReceiver extends WakefulBroadcastReceiver {

	public static final String ACTION_SCHEDULED_TASK = "com.teltatix.sdk.SCHEDULED_TASK";

	@Override
	public void onReceive(final Context context, final Intent intent) {
		if (intent == null || !ACTION_SCHEDULED_TASK.equals(intent.getAction())) {
			return;
		}
		if (!TeltaTix.initialized) {
			TeltaTix.initialize(context);
		}
		SchedulingPrefs.setLastAlarmRtcTimeMillis(context, System.currentTimeMillis());
		if (!TeltaTix.isReportingEnabled() || !SchedulingPrefs.isSchedulingEnabled(context)) {
			return;
		}
		DatabaseSizeGuard.enforceSizeLimit(context);
		KoalaLog.debug(context, "ScheduledTaskReceiver - start DataCollectingService");
		Intent serv = new Intent(context, DataCollectingService.class);
		serv.setAction("com.teltatix.sdk.COLLECTING_SERVICE_ACTION");
		serv.putExtra("componentName", "ScheduledTaskReceiver");
		startWakefulService(context, serv);
	}

	/**
	 * The first run is due at once, later ones every interval.
	 */
	public static void schedule(final Context context, final ScheduleInterval interval) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				interval.getInterval(), alarmIntent(context));
	}

	public static void cancel(final Context context) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(alarmIntent(context));
	}

	private static PendingIntent alarmIntent(final Context context) {
		Intent intent = new Intent(context, ScheduledTaskReceiver.class);
		intent.setAction(ACTION_SCHEDULED_TASK);
		return PendingIntent.getBroadcast(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}
}
