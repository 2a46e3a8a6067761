package com.teltatix.sdk.geofencing;

import android.util.JsonReader;

import com.google.android.gms.location.Geofence;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the config's "geofencing" array: objects with id, latitude, longitude and radius (metres).
 * Each becomes a geofence that reports entering and leaving and never expires.
 */
public class GeofencingParser {

	public static List<Geofence> parse(final JsonReader reader) throws IOException {
		List<Geofence> result = new ArrayList<>();
		reader.beginArray();
		while (reader.hasNext()) {
			result.add(parseGeofence(reader));
		}
		reader.endArray();
		return result;
	}

	private static Geofence parseGeofence(final JsonReader reader) throws IOException {
		String id = null;
		double latitude = 0;
		double longitude = 0;
		double radius = 0;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("id")) {
				id = reader.nextString();
			} else if (name.equals("latitude")) {
				latitude = reader.nextDouble();
			} else if (name.equals("longitude")) {
				longitude = reader.nextDouble();
			} else if (name.equals("radius")) {
				radius = reader.nextDouble();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new Geofence.Builder()
				.setRequestId(id)
				.setCircularRegion(latitude, longitude, (float) radius)
				.setExpirationDuration(Geofence.NEVER_EXPIRE)
				.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
				.build();
	}
}
