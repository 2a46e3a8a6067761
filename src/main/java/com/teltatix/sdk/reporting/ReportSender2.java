package com.teltatix.sdk.reporting;

import android.content.Context;
import android.database.Cursor;
import android.provider.Settings;

import com.teltatix.sdk.TeltaTix;
import com.teltatix.sdk.api.ApiClient;
import com.teltatix.sdk.api.ApiResponse;
import com.teltatix.sdk.preferences.ApiPrefs;
import com.teltatix.sdk.preferences.InternalPrefs;
import com.teltatix.sdk.preferences.MetaDataStore;
import com.teltatix.sdk.preferences.ReportingPrefs;
import com.teltatix.sdk.preferences.SettingsPrefs;
import com.teltatix.sdk.scheduling.ScheduleInterval;
import com.teltatix.sdk.storage.DatabaseHelper;
import com.teltatix.sdk.util.KoalaLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Sends the stored events to the report server as one JSON report and deletes them once the
 * server accepted it; a failed send moves the reporting backoff along.
 */
public class ReportSender2 {

	public static final int REPORTING_DISABLED = 6001;
	public static final int INTERVAL_NOT_ELAPSED = 6002;
	public static final int BACKING_OFF = 6004;
	public static final int NOTHING_TO_SEND = 6005;

	private static final int MAX_EVENTS_PER_REPORT = 500;

	/**
	 * 0 when a report is due, otherwise the reason it is not.
	 */
	public static int shouldSend(Context context) {
		if (!InternalPrefs.isEnabled(context)) {
			return REPORTING_DISABLED;
		}
		long now = System.currentTimeMillis();
		long interval = SettingsPrefs.hasSetting(context, "reportingInterval")
				? SettingsPrefs.getLongSetting(context, "reportingInterval")
				: ScheduleInterval.FIFTEEN_MINUTES.getInterval();
		if (now < ReportingPrefs.getReportTimestamp(context) + interval) {
			return INTERVAL_NOT_ELAPSED;
		}
		if (now < ReportingPrefs.getLastReportAttempt(context) + ReportingPrefs.getReportingBackoff(context)) {
			return BACKING_OFF;
		}
		DatabaseHelper db = new DatabaseHelper(context);
		try {
			return db.getEventCount() == 0 ? NOTHING_TO_SEND : 0;
		} finally {
			db.close();
		}
	}

	public static synchronized void sendReports(Context context) throws Exception {
		DatabaseHelper db = new DatabaseHelper(context);
		try {
			JSONArray events = new JSONArray();
			long lastId = -1;
			Cursor cursor = db.getEvents(MAX_EVENTS_PER_REPORT);
			try {
				while (cursor.moveToNext()) {
					lastId = cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseHelper.COLUMN_ID));
					String data = cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.COLUMN_DATA));
					events.put(new JSONObject()
							.put("type", cursor.getString(cursor.getColumnIndexOrThrow(DatabaseHelper.COLUMN_TYPE)))
							.put("timestamp", cursor.getLong(cursor.getColumnIndexOrThrow(DatabaseHelper.COLUMN_TIMESTAMP)))
							.put("data", data != null ? new JSONObject(data) : JSONObject.NULL));
				}
			} finally {
				cursor.close();
			}
			if (events.length() == 0) {
				return;
			}

			JSONObject report = new JSONObject()
					.put("sdkVersion", TeltaTix.SDK_VERSION)
					.put("packageName", context.getPackageName())
					.put("firstReport", !ApiPrefs.isFirstReportSent(context))
					.put("firstEnablingTime", InternalPrefs.getFirstEnablingTime(context))
					.put("metaData", new JSONObject(new MetaDataStore(context).getAll()))
					.put("events", events);
			// An anonymous report carries no device identifier.
			if (!ReportingPrefs.isAnonymousEnabled(context)) {
				report.put("deviceId", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
			}

			long now = System.currentTimeMillis();
			ReportingPrefs.setLastReportAttempt(context, now);
			ApiResponse response;
			try {
				response = new ApiClient(context).sendReport(report.toString());
			} catch (IOException e) {
				ReportingPrefs.increaseReportingBackoff(context);
				throw e;
			}
			if (response.getStatusCode() >= 200 && response.getStatusCode() < 300) {
				db.deleteEventsUpTo(lastId);
				ReportingPrefs.setReportTimestamp(context, now);
				ReportingPrefs.resetReportingBackoff(context);
				ApiPrefs.setFirstReportSent(context, true);
				KoalaLog.debug(context, "Report sent: " + events.length() + " events");
			} else {
				ReportingPrefs.increaseReportingBackoff(context);
				KoalaLog.warn(context, "Report rejected with status " + response.getStatusCode());
			}
		} finally {
			db.close();
		}
	}
}
