/*
 * Static checks on the "type" field of one ad JSON object, which AdItemMapper uses to choose a
 * parser. Each check returns false, not an exception, when the object or the key is absent.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AdItemJsonValidator {
	public static final String TAG = AdItemJsonValidator.class.getSimpleName();

	/**
	 * A tpl ad also needs a "data" key; without it the object matches none of tpl, std or empty.
	 */
	public static boolean isValidTplType(JSONObject jsonObject) {
		return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_TPL) && hasObject(jsonObject, AdItemMapper.JSON_KEYS.TPL_DATA.KEY);
	}

	public static boolean isValidStdType(JSONObject jsonObject) {
		return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_STD);
	}

	public static boolean isEmpty(JSONObject jsonObject) {
		return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_EMPTY);
	}

	public static boolean hasObject(JSONObject source, String key) {
		return source != null && source.has(key);
	}

	/**
	 * Compares ignoring case, so "TPL" matches "tpl". A null source, a missing key, or a getString
	 * failure (valueFromKey stays null) all give false. value must be non-null.
	 */
	public static boolean hasEqualString(JSONObject source, String key, String value) {
		if (!hasObject(source, key)) {
			return false;
		}

		String valueFromKey = null;

		try {
			valueFromKey = source.getString(key);
		}
		catch (JSONException e) {
			Log.e(TAG, "Wrong value " + e);
		}

		return value.equalsIgnoreCase(valueFromKey);
	}
}
