package com.teltatix.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.teltatix.sdk.data.DataCollectingService;
import com.teltatix.sdk.reporting.ReportSender2;
import com.teltatix.sdk.reporting.SendingService;
import com.teltatix.sdk.scheduling.GeofenceHandler;
import com.teltatix.sdk.util.DatabaseSizeGuard;
import com.teltatix.sdk.util.ErrorReporter;
import com.teltatix.sdk.util.KoalaLog;
import com.teltatix.sdk.util.NetworkChecker;
import com.teltatix.sdk.util.WakefulBroadcastReceiver;

/**
 * SystemEventsReceiver handles boot, power connected, Wi-Fi scan result and geofence transition broadcasts.
 */
public class SystemEventsReceiver extends WakefulBroadcastReceiver {
	/**
	 * Any broadcast first makes sure the SDK is initialized, then does nothing further while
	 * reporting is disabled.
	 */
	@Override
	public void onReceive(final Context context, final Intent intent) {
		KoalaLog.logObject(this, "onReceive");

		if (intent == null) {
			KoalaLog.warn(context, "SystemEventsReceiver - Intent is null");
			return;
		}

		// The broadcast can arrive before the host app has initialized the SDK, so initialization
		// must come before the reporting check.
		if (!TeltaTix.initialized) {
			TeltaTix.initialize(context);
		}

		if (!TeltaTix.isReportingEnabled()) {
			return;
		}

		// Boot completed starts no work of its own; only the initialization above runs for it.
		if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			KoalaLog.logObject(this, "boot completed");
			KoalaLog.debug(context, "SystemEventsReceiver - ACTION_BOOT_COMPLETED");

		} else if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
			// On Android 8.0 (O) and later this branch returns at once.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
				return;
			}

			// The database is trimmed before any sending decision, so this happens even when
			// offline.
			DatabaseSizeGuard.enforceSizeLimit(context);

			if (!NetworkChecker.isOnline(context)) {
				KoalaLog.warn(context, "SystemEventsReceiver - CONNECTIVITY_CHANGE - is offline");
				KoalaLog.logObject(this, "can't start SendingService - is offline");
				ErrorReporter.reportError(context, 6003);

			} else {
				// Any non-zero code is a reason not to send and is passed on unchanged to
				// ErrorReporter.
				int code = ReportSender2.shouldSend(context);

				if (code != 0) {
					KoalaLog.warn(context, "SystemEventsReceiver - report should not be send");
					KoalaLog.logObject(this, "can't start SendingService - report should not be send");
					ErrorReporter.reportError(context, code);
				} else {
					KoalaLog.debug(context, "SystemEventsReceiver - CONNECTIVITY_CHANGE - is online");
					KoalaLog.logObject(this, "Is Online -> Start SendingService");
					startSendingService(context);
				}
			}
		} else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
				return;
			}
			KoalaLog.debug(context, "SystemEventsReceiver - SCAN_RESULTS_AVAILABLE_ACTION");
			startDataCollectingService(context);

		} else if ("com.teltatix.sdk.GEOFENCE_TRANSITIONS".equals(intent.getAction())) {
			KoalaLog.debug(context, "SystemEventsReceiver - GEOFENCE_TRANSITIONS");
			// Geofence transitions are handled only on O and later; on earlier versions they are
			// dropped.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
				handleGeofenceEvent(context, intent);
			}
		}
	}

	private void handleGeofenceEvent(final Context context, final Intent intent) {
		GeofenceHandler geofenceHandler = new GeofenceHandler(intent);
		geofenceHandler.handle(context);
	}

	/**
	 * The componentName extra tells the service which component started it.
	 */
	private void startSendingService(final Context context) {
		Intent serv = new Intent(context, SendingService.class);
		serv.setAction("com.teltatix.sdk.SENDING_SERVICE_ACTION");
		serv.putExtra("componentName", "SystemEventsReceiver");
		startWakefulService(context, serv);
	}

	private void startDataCollectingService(final Context context) {
		Intent serv = new Intent(context, DataCollectingService.class);
		serv.setAction("com.teltatix.sdk.COLLECTING_WIFI_SCAN_RESULTS_SERVICE_ACTION");
		serv.putExtra("componentName", "SystemEventsReceiver");
		startWakefulService(context, serv);
	}

}
