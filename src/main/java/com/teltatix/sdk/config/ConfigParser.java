package com.teltatix.sdk.config;

import android.util.JsonReader;
import android.util.JsonToken;

import com.teltatix.sdk.api.ApiResponse;
import com.teltatix.sdk.payload.EventPayload;
import com.teltatix.sdk.geofencing.GeofencingParser;

import java.io.IOException;
import java.io.StringReader;

public class ConfigParser {

	/**
	 * The reader is closed even when parsing throws.
	 */
	public static EventPayload parse(final ApiResponse response) throws IOException {
		JsonReader reader = new JsonReader(new StringReader(response.getBody()));
		try {
			return parseConfig(reader);
		} finally {
			reader.close();
		}
	}

	private static EventPayload parseConfig(final JsonReader reader) throws IOException {
		EventPayload result = new EventPayload();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The top level must be an object. Null values and unknown names are skipped, leaving
			// that part of the payload unset.
			if (name.equals("geofencing") && reader.peek() != JsonToken.NULL) {
				result.setEvents(GeofencingParser.parse(reader));
			} else if (name.equals("settings") && reader.peek() != JsonToken.NULL) {
				result.setAttributes(JsonMapParser.parse(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return result;
	}

}
