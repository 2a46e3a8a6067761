package com.teltatix.sdk.config;

import android.util.JsonReader;
import android.util.JsonToken;

import com.teltatix.sdk.ConfigKeys;
import com.teltatix.sdk.util.ExceptionLogger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class JsonMapParser {

	public static Map<String, Object> parse(final JsonReader reader) throws IOException {
		return parseObject(reader);
	}

	/**
	 * JSON nulls are left out of the map. A key with no matching ConfigKeys field, or a value that
	 * fails to read, is logged and its value skipped, so one bad entry never aborts the rest.
	 */
	private static Map<String, Object> parseObject(final JsonReader reader) throws IOException {
		Map<String, Object> result = new HashMap();
		reader.beginObject();
		while (reader.hasNext()) {
			String key = reader.nextName();
			try {
				if (JsonToken.NULL.equals(reader.peek())) {
					reader.skipValue();
				} else {
					// the value type is taken from the static field of the same name in ConfigKeys
					Field fieldDescription = ConfigKeys.class.getField(key);
					// get(null) works only for a static field, and the cast only works if the
					// field holds a Class; anything else throws and the entry is skipped.
					Class type = (Class) fieldDescription.get(null);
					if (type.equals(int.class)) {
						result.put(key, reader.nextInt());
					} else if (type.equals(long.class)) {
						result.put(key, reader.nextLong());
					} else if (type.equals(boolean.class)) {
						result.put(key, reader.nextBoolean());
					} else if (type.equals(String.class)) {
						result.put(key, reader.nextString());
					} else if (type.equals(float.class)) {
						result.put(key, reader.nextDouble());
					} else if (type.equals(double.class)) {
						result.put(key, reader.nextDouble());
					} else {
						// Values of any other type are consumed and dropped.
						reader.skipValue();
					}
				}
			} catch (Exception exception) {
				ExceptionLogger.log(exception);
				reader.skipValue();
			}
		}
		reader.endObject();
		return result;
	}

}
