/*
 * Turns the ad server's JSON response into one AdItem and builds the list of tracking URLs for it.
 * adItemFromResponseString parses the text and takes only the first entry of "ads". It asks
 * AdItemJsonValidator which layout that entry has and passes it to the template or the standard
 * builder. The status shows how far parsing got: INVALID when the response is unusable, EMPTY when
 * an entry was recognised but not fully read, and FILLED only when every field step completed.
 */
package pl.lordator.lib.sponsoring.internal.adapter;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public class AdItemMapper {
    private static final String TAG = AdItem.class.getSimpleName();

    /**
     * Key names grouped by the JSON layout they belong to. TPL_DATA mirrors the nested data, meta
     * and fields objects, and STD_HTML mirrors the fields inside the "html" string.
     */
    public final class JSON_KEYS {
        public static final String TYPE = "type";
        public static final String TYPE_STD = "std";
        public static final String TYPE_TPL = "tpl";

        public final class TPL_DATA {
            public static final String KEY = "data";
            public final class META {
                public static final String KEY = "meta";

                public static final String ACTION_COUNT = "actioncount";
                public static final String ADCLICK = "adclick";
                public static final String HEIGHT = "height";
                public static final String WIDTH = "width";
            }

            public final class FIELDS {
                public static final String KEY = "fields";

                public static final String AUDIT = "audit";
                public static final String AUDIT2 = "audit2";
                public static final String IMAGE = "image";
                public static final String CLICK = "click";
                public static final String VER = "ver";
                public static final String BACKGROUND_COLOR = "background_color";
            }
        }

        public final class STD_HTML {
            public static final String KEY = "html";

            public static final String IMAGE = "image";
            public static final String WIDTH = "width";
            public static final String HEIGHT = "height";
            public static final String AUDIT = "audit";
            public static final String AUDIT2 = "audit2";
            public static final String CLICK = "click";
            public static final String VER = "ver";
            public static final String BACKGROUND_COLOR = "background_color";
        }
    }

    /**
     * Every early exit returns the same INVALID item. That happens for empty text, text that is
     * not a JSON object, a missing or empty "ads" array, a first entry that is not an object, or a
     * type that is neither "tpl" nor "std".
     */
    public static AdItem adItemFromResponseString(final String jsonString) {
        final AdItem adItem = new AdItem(AdItem.INVALID);
        if (TextUtils.isEmpty(jsonString)) {
            return adItem;
        }

        final JSONObject jsonObject = jsonObjectFromJsonString(jsonString);

        if (jsonObject == null) {
            return adItem;
        }

        final JSONArray adArray = jsonObject.optJSONArray("ads");

        if (adArray == null || adArray.length() < 1) {
            return adItem;
        }

        JSONObject firstAdObj = null;
        try {
            // A first entry that is not a JSONObject makes the cast throw. The catch leaves
            // firstAdObj null, which leads to the INVALID return below.
            firstAdObj = (JSONObject) adArray.get(0);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing jsonObject" + e.getLocalizedMessage());
        }

        if (firstAdObj == null) {
            return adItem;
        }
        else if (AdItemJsonValidator.isValidTplType(firstAdObj)) {
            return adItemFromJsonObjectTpl(firstAdObj);
        }
        else if (AdItemJsonValidator.isValidStdType(firstAdObj)) {
            return adItemFromJsonObject(firstAdObj);
        }

        return adItem;
    }

    private static AdItem adItemFromJsonObjectTpl(final JSONObject jsonObject) {

        // Starts as EMPTY and becomes FILLED only at the end of the try block. A missing "meta" or
        // "fields" key, or a value of the wrong kind, throws and is logged. The item then stays
        // EMPTY but may already hold the fields set before the failure.
        final AdItem adItem = new AdItem(AdItem.EMPTY);
        adItem.setType(AdItem.TYPE_TPL);

        try {
            final JSONObject dataObj = (JSONObject) jsonObject.get(JSON_KEYS.TPL_DATA.KEY);

            if (dataObj == null) {
                return adItem;
            }

            final JSONObject metaObj = (JSONObject) dataObj.get(JSON_KEYS.TPL_DATA.META.KEY);

            if (metaObj == null) {
                return adItem;
            }

            // optInt accepts numeric strings, so "width": "320" and "height": "50" give a 320 by
            // 50 item. Missing or non-numeric values become 0.
            adItem.setWidth(metaObj.optInt(JSON_KEYS.TPL_DATA.META.WIDTH));
            adItem.setHeight(metaObj.optInt(JSON_KEYS.TPL_DATA.META.HEIGHT));
            adItem.setAdClick(metaObj.optString(JSON_KEYS.TPL_DATA.META.ADCLICK));
            adItem.setActionCount(metaObj.optString(JSON_KEYS.TPL_DATA.META.ACTION_COUNT));

            final JSONObject fieldsObj = (JSONObject) dataObj.get(JSON_KEYS.TPL_DATA.FIELDS.KEY);

            if (fieldsObj == null) {
                return adItem;
            }

            adItem.setAudit(fieldsObj.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT));
            adItem.setAudit2(fieldsObj.optString(JSON_KEYS.TPL_DATA.FIELDS.AUDIT2));
            adItem.setImage(fieldsObj.optString(JSON_KEYS.TPL_DATA.FIELDS.IMAGE));
            adItem.setClick(fieldsObj.optString(JSON_KEYS.TPL_DATA.FIELDS.CLICK));
            adItem.setVersion(fieldsObj.optLong(JSON_KEYS.TPL_DATA.FIELDS.VER));
            adItem.setBrandingBackgroundColor(fieldsObj.optString(JSON_KEYS.TPL_DATA.FIELDS.BACKGROUND_COLOR));
            // Must follow setWidth and setHeight, because the pixel sizes are computed from the
            // values already stored.
            adItem.calculatePixelDimensions();
            adItem.setStatus(AdItem.FILLED);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
        }
        return adItem;
    }

    private static JSONObject jsonObjectFromJsonString(final String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            Log.e(TAG, "jsonObjectFromJsonString " + e.getLocalizedMessage(), e);
        }
        return jsonObject;
    }

    public static AdItem adItemFromJsonObject(final JSONObject jsonObject) {

        final AdItem adItem = new AdItem(AdItem.EMPTY);
        adItem.setType(AdItem.TYPE_STD);

        try {
            // The "html" value is itself JSON text, so it is cast to String here and parsed a
            // second time below. A non-string value makes the cast throw, and the item stays
            // EMPTY.
            String htmlValue = jsonObject.has(JSON_KEYS.STD_HTML.KEY) ? (String) jsonObject.get(JSON_KEYS.STD_HTML.KEY) : null;

            if (htmlValue == null) {
                return adItem;
            }

            final JSONObject htmlObj = jsonObjectFromJsonString(htmlValue);

            if (htmlObj == null) {
                return adItem;
            }

            adItem.setImage(htmlObj.optString(JSON_KEYS.STD_HTML.IMAGE));
            adItem.setWidth(htmlObj.optInt(JSON_KEYS.STD_HTML.WIDTH));
            adItem.setHeight(htmlObj.optInt(JSON_KEYS.STD_HTML.HEIGHT));
            adItem.setAudit(htmlObj.optString(JSON_KEYS.STD_HTML.AUDIT));
            adItem.setAudit2(htmlObj.optString(JSON_KEYS.STD_HTML.AUDIT2));
            adItem.setClick(htmlObj.optString(JSON_KEYS.STD_HTML.CLICK));
            adItem.setVersion(htmlObj.optLong(JSON_KEYS.STD_HTML.VER));
            adItem.setBrandingBackgroundColor(htmlObj.optString(JSON_KEYS.STD_HTML.BACKGROUND_COLOR));
            adItem.calculatePixelDimensions();
            adItem.setStatus(AdItem.FILLED);
        } catch (Exception e) {
            Log.e(TAG, "Wrong parsing data from json response" + e.getLocalizedMessage());
        }
        return adItem;
    }

    public static List<String> getTrackingInfo(final AdItem adItem) {
        final List<String> trackingInfo = new ArrayList<>();

        if (adItem == null) {
            return trackingInfo;
        }

        // Both audit values are added even when null or empty, so a non-null item always yields at
        // least two entries.
        trackingInfo.add(adItem.getAudit());
        trackingInfo.add(adItem.getAudit2());

        if (!TextUtils.isEmpty(adItem.getActionCount())) {
            // The count URL is actionCount followed by "view?" and the current time in
            // milliseconds. For example, "abc/" at time 12345 gives "abc/view?12345", so each
            // request URL differs.
            String cacheBuster = Long.toString(System.currentTimeMillis());
            String countUrl = String.format("%sview?%s", adItem.getActionCount(), cacheBuster);
            trackingInfo.add(countUrl);
        }

        return trackingInfo;
    }
}
