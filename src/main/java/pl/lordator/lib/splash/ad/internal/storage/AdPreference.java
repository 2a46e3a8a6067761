/*
 * Wraps the "splash_lib" shared preferences file, which holds the ad item JSON and an
 * advertisement id as strings under the keys in Key.
 */
package pl.lordator.lib.splash.ad.internal.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPreference {
  private final SharedPreferences preferences;
  private SharedPreferences.Editor editor;

  public AdPreference(Context context) {
    this.preferences = context.getSharedPreferences("splash_lib", Context.MODE_PRIVATE);
  }

  public void setAdItemString(String string) {
    editor = preferences.edit();
    editor.putString(Key.AD_ITEM_JSON, string);
    // apply updates the in-memory values at once and writes to disk in the background, so a read
    // right after sees the new value.
    editor.apply();
  }

  public String getAdItemString() {
    // Returns an empty string, not null, when the key is unset.
    return preferences.getString(Key.AD_ITEM_JSON, "");
  }

  public void setAdvertisementId(String id) {
    editor = preferences.edit();
    editor.putString(Key.ADVERTISEMENT_ID, id);
    editor.apply();
  }

  public String getAdvertisementId() {
    return preferences.getString(Key.ADVERTISEMENT_ID, "");
  }


  interface Key {
    String AD_ITEM_JSON = "ad_item_json";
    String ADVERTISEMENT_ID = "advertisement_id";
  }

}
