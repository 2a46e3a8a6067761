package com.teltatix.sdk.scheduling;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.teltatix.sdk.SystemEventsReceiver;
import com.teltatix.sdk.storage.DatabaseHelper;
import com.teltatix.sdk.util.ErrorReporter;
import com.teltatix.sdk.util.ExceptionLogger;
import com.teltatix.sdk.util.PermissionChecker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Registers the config's geofences and stores each transition the system reports for them.
 */
public class GeofenceHandler {

	private final Intent intent;

	public GeofenceHandler(final Intent intent) {
		this.intent = intent;
	}

	public void handle(final Context context) {
		GeofencingEvent event = GeofencingEvent.fromIntent(intent);
		if (event == null || event.hasError()) {
			ErrorReporter.reportError(context, event == null ? 6010 : event.getErrorCode());
			return;
		}
		DatabaseHelper db = new DatabaseHelper(context);
		try {
			for (Geofence geofence : event.getTriggeringGeofences()) {
				JSONObject data = new JSONObject()
						.put("id", geofence.getRequestId())
						.put("transition", event.getGeofenceTransition());
				db.insertEvent("geofence", System.currentTimeMillis(), data.toString());
			}
		} catch (JSONException e) {
			ExceptionLogger.log(e);
		} finally {
			db.close();
		}
	}

	/**
	 * Needs fine location; without it nothing is registered.
	 */
	@SuppressLint("MissingPermission")
	public static void register(final Context context, final List<Geofence> geofences) {
		if (geofences.isEmpty() || !PermissionChecker.hasFineLocationPermission(context)) {
			return;
		}
		Intent transitions = new Intent(context, SystemEventsReceiver.class);
		transitions.setAction("com.teltatix.sdk.GEOFENCE_TRANSITIONS");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, transitions,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		GeofencingRequest request = new GeofencingRequest.Builder()
				.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
				.addGeofences(geofences)
				.build();
		LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent)
				.addOnFailureListener(ExceptionLogger::log);
	}
}
