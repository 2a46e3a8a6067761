/*
 * Decides which ad layout a parsed ad entry uses by looking at its "type" string, with key names
 * taken from AdItemMapper's constants. A template entry must also carry a "data" key, while a
 * standard entry only needs its type to match. Both checks rest on hasObject and hasEqualString,
 * which return false on null input or a missing key instead of throwing.
 */
package pl.lordator.lib.sponsoring.internal.adapter;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AdItemJsonValidator {
    public static final String TAG = AdItemJsonValidator.class.getSimpleName();

    /**
     *     "ads": [
     *     {
     *     "data": {
     *         "meta": {
     *            "actioncount": "...",
     *            "adclick": "...",
     *            "height": "50",
     *            "width": "320"
     *         },
     *         "fields": {
     *             "audit": "...",
     *             "audit2": "",
     *             "click": "...",
     *             "image": "...",
     *             "ver": 201559,
     *             "background_color": "#feebc7"
     *         }
     *     },
     *     "ico": "",
     *     "type": "tpl"
     *     }
     *     ],
     */
    public static boolean isValidTplType(final JSONObject jsonObject) {
        // The type check runs first, so "data" is looked up only for entries whose type is "tpl".
        // The comparison ignores case, so "TPL" also passes.
        return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_TPL)
                && hasObject(jsonObject, AdItemMapper.JSON_KEYS.TPL_DATA.KEY) ;
    }

    /**
     * "html":   {\"image\": \"...\",
     *                   \"width\": \"300\",
     *                   \"height\": \"250\",
     *                   \"audit\": \"...\",
     *                   \"audit2\": \"...\",
     *                   \"click\":  \"...\",
     *                   \"system\": \"baner\",
     *                   \"position\": \"...\",
     *                   \"position_target\": \"\",
     *                   \"position_atag_rel\": \"\",
     *                   \"ver\": 307468,
     *                   \"background_color\": \"#FFF0D0\"}",
     *     "ico": "",
     *     "type": "std"
     */
    public static boolean isValidStdType(final JSONObject jsonObject) {
        return hasEqualString(jsonObject, AdItemMapper.JSON_KEYS.TYPE, AdItemMapper.JSON_KEYS.TYPE_STD);
    }

    public static boolean hasEqualString(final JSONObject jsonObject, final String key, final String expectedType) {
        if (!hasObject(jsonObject, key)) {
            return false;
        }
        // Stays null when getString throws, and equalsIgnoreCase(null) then returns false, so a
        // bad value counts as a mismatch.
        String blockType = null;
        try {
            blockType = jsonObject.getString(key);
        } catch (JSONException e) {
            Log.e(TAG, "Wrong value " + e);
        }
        return expectedType.equalsIgnoreCase(blockType);
    }

    public static boolean hasObject(final JSONObject jsonObject, final String expectedKey) {
        // True only when the object is non-null and contains the key.
        return !(jsonObject == null || !jsonObject.has(expectedKey));
    }
}
