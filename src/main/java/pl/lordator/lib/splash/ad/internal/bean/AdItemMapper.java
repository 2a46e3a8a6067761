/*
 * Turns an ad-server JSON response into an AdItem. The first element of the "ads" array is read,
 * its type is chosen through AdItemJsonValidator, and the tpl or std branch fills fields from
 * nested objects. The code passes -1 to the AdItem constructor when the response holds no usable
 * ad, and 0 for an "empty" ad or at the start of either branch. setStatus(1) is reached only after
 * every field of a branch has been read. JSON_KEYS holds the key names for both layouts.
 */
package pl.lordator.lib.splash.ad.internal.bean;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdItemMapper {

	/**
	 * The nesting mirrors the JSON. STD_HTML names keys inside the std "html" string, and
	 * TPL_DATA.META and TPL_DATA.FIELDS name keys inside the tpl "data" object.
	 */
	public final class JSON_KEYS {
		public static final String TYPE			 = "type";
		public static final String TYPE_TPL		 = "tpl";
		public static final String TYPE_EMPTY	   = "empty";
		public static final String TYPE_STD		 = "std";

		public final class STD_HTML {
			public static final String KEY		= "html";
			public static final String IMAGE	  = "image";
			public static final String WIDTH	  = "width";
			public static final String HEIGHT	 = "height";
			public static final String AUDIT	  = "audit";
			public static final String AUDIT2	 = "audit2";
			public static final String CLICK	  = "click";
			public static final String VER		= "ver";
		}

		public final class TPL_DATA {
			public static final String KEY		  = "data";

			public final class META {
				public static final String KEY			= "meta";
				public static final String WIDTH		  = "width";
				public static final String HEIGHT		 = "height";
				public static final String ADCLICK		= "adclick";
				public static final String ACTION_COUNT   = "actioncount";
				public static final String VER			= "ver";
			}

			public final class FIELDS {
				public static final String KEY			= "fields";
				public static final String AUDIT		  = "audit";
				public static final String AUDIT2		 = "audit2";
				public static final String IMAGE		  = "image";
				public static final String CLICK		  = "click";
				public static final String TXT		   = "txt";
				public static final String FONT_COLOR	= "font_color";
				public static final String TIME		  = "time";
			}
		}
	}

	private final static String TAG = AdItem.class.getSimpleName();

	/**
	 * Returns the AdItem(-1) on an empty string, unparsable JSON, a missing or empty "ads" array,
	 * a non-object first element, or a type that is none of tpl, std and empty. Only the first
	 * array element is ever looked at.
	 */
	public static AdItem adItemFromResponseString(String response) {
		AdItem adItem = new AdItem(-1);

		if (TextUtils.isEmpty(response)) {
			return adItem;
		}

		JSONObject jsonObject = jsonObjectFromJsonString(response);

		if (jsonObject == null) {
			return adItem;
		}

		// Read object from JSON with 'ads' key word
		JSONArray arrayJSON = jsonObject.optJSONArray("ads");

		if (arrayJSON == null || arrayJSON.length() < 1) {
			return adItem;
		}

		// Get first object from JSONArray
		JSONObject singleJSON = null;

		try {
			// The cast throws ClassCastException for a non-object element; the broad catch leaves
			// singleJSON null, so the next check returns the -1 item.
			singleJSON = (JSONObject)arrayJSON.get(0);
		}
		catch (Exception e) {
			Log.e(TAG, "Wrong parsing jsonObject" + e.getLocalizedMessage());
		}

		if (singleJSON == null) {
			return adItem;
		}

		// Parse JSONObject depending on Ad type
		if (AdItemJsonValidator.isValidTplType(singleJSON)) {
			adItem = adItemFromJsonObjectTpl(singleJSON);
		}
		else if (AdItemJsonValidator.isValidStdType(singleJSON)) {
			adItem = adItemFromJsonObject(singleJSON);
		}
		else if (AdItemJsonValidator.isEmpty(singleJSON)) {
			adItem = new AdItem(0);
		}

		return adItem;
	}

	/**
	 * get, unlike opt, throws JSONException when "data", "meta" or "fields" is missing. The catch
	 * then returns the item with whatever was set so far and without status 1.
	 */
	private static AdItem adItemFromJsonObjectTpl(JSONObject jsonObject) {
		AdItem adItem = new AdItem(0);
		adItem.setType(AdItemMapper.JSON_KEYS.TYPE_TPL);

		try {
			JSONObject jsonData = (JSONObject)jsonObject.get(JSON_KEYS.TPL_DATA.KEY);
			if (jsonData == null) {
				return adItem;
			}

			JSONObject jsonMeta = (JSONObject)jsonData.get(JSON_KEYS.TPL_DATA.META.KEY);
			if (jsonMeta == null) {
				return adItem;
			}

			adItem.setWidth(jsonMeta.optInt(JSON_KEYS.TPL_DATA.META.WIDTH));
			adItem.setHeight(jsonMeta.optInt(JSON_KEYS.TPL_DATA.META.HEIGHT));
			adItem.setAdClick(jsonMeta.optString(JSON_KEYS.TPL_DATA.META.ADCLICK));
			adItem.setActionCount(jsonMeta.optString(JSON_KEYS.TPL_DATA.META.ACTION_COUNT));

			// "ver" may be a timestamp string or a long. If it can't be read as a date, version is
			// left unset but parsing still continues.
			Date date = getDateFromObject(jsonMeta.opt(JSON_KEYS.TPL_DATA.META.VER));
			if (date == null) {
				Log.e(TAG, "Wrong date format during parsing version field");
			}
			else {
				adItem.setVersion(date.getTime());
			}

			JSONObject jsonFields = (JSONObject)jsonData.get(JSON_KEYS.TPL_DATA.FIELDS.KEY);
			if (jsonFields == null) {
				return adItem;
			}

			adItem.setAudit(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT));
			adItem.setAudit2(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT2));
			adItem.setImage(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.IMAGE));
			adItem.setClick(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.CLICK));
			adItem.setText(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.TXT));
			adItem.setTextColor(jsonFields.optString(JSON_KEYS.TPL_DATA.FIELDS.FONT_COLOR));
			adItem.setTime(jsonFields.optInt(JSON_KEYS.TPL_DATA.FIELDS.TIME));
			// Runs after width and height are set, since it is the last step before status 1.
			adItem.calculatePixelDimensions();
			adItem.setStatus(1);
		}
		catch (Exception e) {
			Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
		}

		return adItem;
	}

	/**
	 * A String must be 14 digits in yyyyMMddHHmmss order, parsed in the default locale and time
	 * zone; a Long is taken as epoch milliseconds. Any other type, such as an Integer that
	 * org.json produces for small numbers, returns null.
	 */
	private static Date getDateFromObject(Object object) {
		final String FORMAT	 = "yyyyMMddHHmmss";
		Date result			 = null;

		if (object instanceof String) {
			String dateString	   = (String)object;
			SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.getDefault());

			try {
				result = format.parse(dateString);
			}
			catch (ParseException e) {
				Log.e(TAG, "Wrong date format in ver field inside JSON. String date: " + dateString + " Exception " + e
						.getLocalizedMessage());
			}
		}
		else if (object instanceof Long) {
			long longValue = (Long)object;
			result = new Date(longValue);
		}
		else {
			Log.e(TAG, "Wrong date format during parsing JSON" + object);
		}

		return result;
	}

	/**
	 * Returns null for empty input or on a JSONException instead of throwing.
	 */
	private static JSONObject jsonObjectFromJsonString(String json) {
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		JSONObject jsonObject = null;

		try {
			jsonObject = new JSONObject(json);
		}
		catch (JSONException e) {
			Log.e(TAG, "jsonObjectFromJsonString " + e.getLocalizedMessage(), e);
		}

		return jsonObject;
	}

	/**
	 * For std ads the "html" value is a string that itself holds JSON, so it is parsed a second
	 * time. If "html" is not a string, the cast throws and the catch returns the item without
	 * status 1. A missing width, height or ver becomes 0 through optInt and optLong.
	 */
	public static AdItem adItemFromJsonObject(JSONObject jsonObject) {
		AdItem adItem = new AdItem(0);
		adItem.setType(AdItemMapper.JSON_KEYS.TYPE_STD);

		try {
			String html = jsonObject.has(JSON_KEYS.STD_HTML.KEY) ? (String)jsonObject.get(JSON_KEYS.STD_HTML.KEY) : null;
			if (html == null) {
				return adItem;
			}

			JSONObject jsonHTMLObject = jsonObjectFromJsonString(html);
			if (jsonHTMLObject == null) {
				return adItem;
			}

			adItem.setImage(jsonHTMLObject.optString(JSON_KEYS.STD_HTML.IMAGE));
			adItem.setWidth(jsonHTMLObject.optInt(JSON_KEYS.STD_HTML.WIDTH));
			adItem.setHeight(jsonHTMLObject.optInt(JSON_KEYS.STD_HTML.HEIGHT));
			adItem.setAudit(jsonHTMLObject.optString(JSON_KEYS.STD_HTML.AUDIT));
			adItem.setAudit2(jsonHTMLObject.optString(JSON_KEYS.STD_HTML.AUDIT2));
			adItem.setClick(jsonHTMLObject.optString(JSON_KEYS.STD_HTML.CLICK));
			adItem.setVersion(jsonHTMLObject.optLong(JSON_KEYS.STD_HTML.VER));
			adItem.calculatePixelDimensions();
			adItem.setStatus(1);
		}
		catch (Exception e) {
			Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
		}

		return adItem;
	}
}
