/*
 * Wraps the private "splash_lib" shared preferences with getters and setters for two kinds of
 * string: ad JSON stored per key, and a single advertisement id. Writes use apply, so they reach
 * disk asynchronously, and getters return an empty string when nothing is stored.
 */
package pl.lordator.lib.sponsoring.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreference {

    public AdPreference(Context context) {
        preferences = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE);
    }

    private static final String SHARED_NAME = "splash_lib";
    private final SharedPreferences preferences;

    public void setAdItemString(String hash, String itemString) {
        SharedPreferences.Editor editor = preferences.edit();
        // Prefixes the caller's key, so the entry for "hash7" lives under
        // "sponsoring_banner_item_json" followed by "hash7".
        editor.putString(Key.AD_ITEM_JSON + hash, itemString);
        editor.apply();
    }

    public String getAdItemString(String hash) {
        return preferences.getString(Key.AD_ITEM_JSON + hash, "");
    }

    public void setAdvertisementId(String id) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Key.ADVERTISEMENT_ID, id);
        editor.apply();
    }

    public String getAdvertisementId() {
        return preferences.getString(Key.ADVERTISEMENT_ID, "");
    }

    interface Key {
        String ADVERTISEMENT_ID = "advertisement_id";
        String AD_ITEM_JSON = "sponsoring_banner_item_json";
    }
}
