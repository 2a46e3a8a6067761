package com.teltatix.sdk.data;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;

import com.google.android.gms.location.Geofence;
import com.teltatix.sdk.SystemEventsReceiver;
import com.teltatix.sdk.TeltaTix;
import com.teltatix.sdk.config.ConfigFetcher;
import com.teltatix.sdk.payload.EventPayload;
import com.teltatix.sdk.preferences.CollectionPrefs;
import com.teltatix.sdk.preferences.GeofencingPrefs;
import com.teltatix.sdk.preferences.SettingsPrefs;
import com.teltatix.sdk.reporting.ReportSender2;
import com.teltatix.sdk.reporting.SendingService;
import com.teltatix.sdk.scheduling.GeofenceHandler;
import com.teltatix.sdk.scheduling.ScheduledTaskReceiver;
import com.teltatix.sdk.storage.DatabaseHelper;
import com.teltatix.sdk.util.ErrorReporter;
import com.teltatix.sdk.util.ExceptionLogger;
import com.teltatix.sdk.util.KoalaLog;
import com.teltatix.sdk.util.LocationHelper;
import com.teltatix.sdk.util.NetworkChecker;
import com.teltatix.sdk.util.WakefulBroadcastReceiver;
import com.teltatix.sdk.util.WifiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * A scheduled run fetches the config, stores what its settings ask to collect, and starts sending
 * when a report is due. A Wi-Fi scan broadcast stores only the scan results.
 */
public class DataCollectingService extends IntentService {

	public static final String ACTION_COLLECT = "com.teltatix.sdk.COLLECTING_SERVICE_ACTION";
	public static final String ACTION_WIFI_SCAN_RESULTS = "com.teltatix.sdk.COLLECTING_WIFI_SCAN_RESULTS_SERVICE_ACTION";

	public DataCollectingService() {
		super("DataCollectingService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		try {
			if (!TeltaTix.initialized) {
				TeltaTix.initialize(context);
			}
			if (intent == null || !TeltaTix.isReportingEnabled()) {
				return;
			}
			if (ACTION_COLLECT.equals(intent.getAction())) {
				fetchConfig(context);
				collect(context);
				sendIfDue(context);
			} else if (ACTION_WIFI_SCAN_RESULTS.equals(intent.getAction())
					&& SettingsPrefs.getBooleanSetting(context, "collectWifi")) {
				DatabaseHelper db = new DatabaseHelper(context);
				try {
					collectWifiScanResults(context, db);
				} finally {
					db.close();
				}
			}
		} catch (Exception e) {
			ExceptionLogger.log(e);
		} finally {
			String receiverName = intent != null ? intent.getStringExtra("componentName") : null;
			if ("SystemEventsReceiver".equals(receiverName)) {
				SystemEventsReceiver.completeIntent(intent);
			} else {
				ScheduledTaskReceiver.completeIntent(intent);
			}
		}
	}

	/**
	 * A failed fetch is recorded and the settings stored earlier stay in force.
	 */
	private void fetchConfig(Context context) {
		try {
			EventPayload payload = new ConfigFetcher(context).fetchConfig();
			if (payload == null) {
				ErrorReporter.reportError(context, 6020);
				return;
			}
			if (payload.getAttributes() != null) {
				SettingsPrefs.saveSettings(context, payload.getAttributes());
			}
			List<Geofence> geofences = payload.getEvents() != null ? payload.getEvents() : Collections.<Geofence>emptyList();
			GeofencingPrefs.setGeofencingEnabled(context, !geofences.isEmpty());
			GeofenceHandler.register(context, geofences);
		} catch (Exception e) {
			ExceptionLogger.log(e);
			ErrorReporter.reportError(context, 6021);
		}
	}

	private void collect(final Context context) throws JSONException {
		DatabaseHelper db = new DatabaseHelper(context);
		try {
			long now = System.currentTimeMillis();
			if (SettingsPrefs.getBooleanSetting(context, "collectWifi")) {
				WifiInfo info = WifiHelper.getConnectionInfo(context);
				if (info != null) {
					db.insertEvent("wifi", now, new JSONObject()
							.put("ssid", info.getSSID())
							.put("bssid", info.getBSSID())
							.put("rssi", info.getRssi())
							.toString());
				}
				collectWifiScanResults(context, db);
				WifiHelper.startWifiScan(context);
			}

			boolean collectApps = SettingsPrefs.getBooleanSetting(context, "collectInstalledApps");
			CollectionPrefs.setCollectingInstalledApps(context, collectApps);
			if (collectApps) {
				JSONArray packages = new JSONArray();
				for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
					packages.put(app.packageName);
				}
				db.insertEvent("apps", now, new JSONObject().put("packages", packages).toString());
			}
		} finally {
			db.close();
		}

		if (SettingsPrefs.getBooleanSetting(context, "collectLocation")) {
			LocationHelper.requestLastLocation(context, location -> storeLocation(context, location));
		}
	}

	private void collectWifiScanResults(Context context, DatabaseHelper db) throws JSONException {
		List<ScanResult> results = WifiHelper.getScanResults(context);
		if (results == null || results.isEmpty()) {
			return;
		}
		JSONArray networks = new JSONArray();
		for (ScanResult result : results) {
			networks.put(new JSONObject().put("ssid", result.SSID).put("bssid", result.BSSID).put("level", result.level));
		}
		long now = System.currentTimeMillis();
		db.insertEvent("wifiScan", now, new JSONObject().put("networks", networks).toString());
		CollectionPrefs.setLastWifiScanResultsCollectingTime(context, now);
	}

	private static void storeLocation(Context context, Location location) {
		if (location == null) {
			return;
		}
		DatabaseHelper db = new DatabaseHelper(context);
		try {
			db.insertEvent("location", location.getTime(), new JSONObject()
					.put("latitude", location.getLatitude())
					.put("longitude", location.getLongitude())
					.put("accuracy", location.getAccuracy())
					.toString());
		} catch (JSONException e) {
			ExceptionLogger.log(e);
		} finally {
			db.close();
		}
	}

	private void sendIfDue(Context context) {
		if (!NetworkChecker.isOnline(context)) {
			return;
		}
		int code = ReportSender2.shouldSend(context);
		if (code != 0) {
			KoalaLog.debug(context, "DataCollectingService - report not due: " + code);
			return;
		}
		Intent serv = new Intent(context, SendingService.class);
		serv.setAction("com.teltatix.sdk.SENDING_SERVICE_ACTION");
		serv.putExtra("componentName", "ScheduledTaskReceiver");
		WakefulBroadcastReceiver.startWakefulService(context, serv);
	}
}
