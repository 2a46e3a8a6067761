/*
 * Persists consent results in two SharedPreferences files. One holds general flags and consent
 * strings; the other holds a boolean for each SDK name. Setters write with apply, so a change is
 * visible to reads at once and reaches disk in the background. Missing booleans read as false and
 * missing strings as empty text.
 */
package pl.lordator.android.privacy.internal.cmp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.lordator.android.privacy.AppSdk;

public class CmpConsentsCache {

  public static final String FILE_NAME = "consents_cache";
  public static final String FILE_NAME_SDK = "consents_cache_sdk";

  private static final String KEY_ASK_USER_FOR_CONSENTS = "askUserForConsents";
  private static final String KEY_CAN_SHOW_PERSONALIZED_ADS = "canShowPersonalizedAds";
  private static final String KEY_CONSENT_DATA_PUB = "consentDataPub";
  private static final String KEY_CONSENT_DATA_ADP = "consentDataAdp";
  private static final String KEY_CONSENT_DATA_EU = "consentDataEu";
  private static final String KEY_INTERNAL_ANALYTICS_ENABLED = "internalAnalyticsEnabled";
  private static final String KEY_OUTDATED = "consentOutdated";

  /**
   * Holds general flags and consent strings; every private get/set helper below works on this file
   * only.
   */
  SharedPreferences preferences;
  /**
   * Keys are SDK names as returned by AppSdk.getName, each mapped to one boolean.
   */
  SharedPreferences preferencesSdk;

  public CmpConsentsCache(Context context) {
    this.preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    this.preferencesSdk = context.getSharedPreferences(FILE_NAME_SDK, Context.MODE_PRIVATE);
  }

  public boolean didAskUserForConsents() {
    return getBoolean(KEY_ASK_USER_FOR_CONSENTS, false);
  }

  /**
   * This only ever sets the flag to true; just clear removes it again.
   */
  public void setUserAsksForConsents() {
    setBoolean(KEY_ASK_USER_FOR_CONSENTS, true);
  }

  public boolean isConsentForSdk(String sdkName) {
    boolean hasConsentSdk;
    // These three names report consent without reading storage, even after clear or after
    // setConsent stores false for them.
    if ("GoogleAdsSDK".equals(sdkName) || "GoogleAnalytics".equals(sdkName) ||
        "FirebaseAnalytics".equals(sdkName))
      return true;
    else
      hasConsentSdk = preferencesSdk.getBoolean(sdkName, false);

    return hasConsentSdk;
  }

  public void setConsent(AppSdk sdk, boolean enabled) {
    preferencesSdk.edit().putBoolean(sdk.getName(), enabled).apply();
  }

  public void clearAppSDKCache() {
    preferencesSdk.edit().clear().apply();
  }

  public boolean canShowPersonalizedAds() {
    return getBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, false);
  }

  public void setCanShowPersonalizedAds() {
    setBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, true);
  }

  public void setCannotShowPersonalizedAds() {
    setBoolean(KEY_CAN_SHOW_PERSONALIZED_ADS, false);
  }

  public String getConsentDataPub() {
    return getString(KEY_CONSENT_DATA_PUB);
  }

  public void setConsentDataPub(String consentData) {
    setString(KEY_CONSENT_DATA_PUB, consentData);
  }

  public String getConsentDataAdp() {
    return getString(KEY_CONSENT_DATA_ADP);
  }

  public void setConsentDataAdp(String consentDataAdp) {
    setString(KEY_CONSENT_DATA_ADP, consentDataAdp);
  }

  public String getConsentDataEu() {
    return getString(KEY_CONSENT_DATA_EU);
  }

  public void setConsentDataEu(String consentDataEu) {
    setString(KEY_CONSENT_DATA_EU, consentDataEu);
  }

  public boolean isInternalAnalyticsEnabled() {
    return getBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, false);
  }

  public void setInternalAnalyticsEnabled() {
    setBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, true);
  }

  public void setInternalAnalyticsDisabled() {
    setBoolean(KEY_INTERNAL_ANALYTICS_ENABLED, false);
  }

  private boolean getBoolean(String key, boolean defaultValue) {
    return preferences.getBoolean(key, defaultValue);
  }

  private void setBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  private void setString(String key, String consentData) {
    preferences.edit().putString(key, consentData).apply();
  }

  private String getString(String key) {
    // An unset consent string reads as empty rather than null, so callers cannot tell it apart
    // from a stored empty string.
    return preferences.getString(key, "");
  }

  /**
   * Goes through isConsentForSdk, so the three fixed names map to true. Duplicate names collapse
   * into one entry.
   */
  public Map<String, Boolean> getSDKConsents(List<String> sdkNames) {
    Map<String, Boolean> consents = new HashMap<>();
    for (String name : sdkNames) {
      consents.put(name, isConsentForSdk(name));
    }
    return consents;
  }

  public void setConsents(Map<AppSdk, Boolean> sdkConsents) {
    for (AppSdk appSdk : sdkConsents.keySet()) {
      // Each value is unboxed for putBoolean, so a null Boolean in the map throws
      // NullPointerException.
      setConsent(appSdk, sdkConsents.get(appSdk));
    }
  }

  /**
   * Checks presence only, not value: a stored false still counts, and the three fixed names count
   * only if they are stored too. An empty list returns true.
   */
  public boolean hasAllDefaultConsents(List<String> sdkNames) {
    for (String name : sdkNames) {
      if (!preferencesSdk.contains(name)) {
        return false;
      }
    }
    return true;
  }

  public boolean isOutdated() {
    return getBoolean(KEY_OUTDATED, false);
  }

  public void setOutdated(boolean outdated) {
    setBoolean(KEY_OUTDATED, outdated);
  }

  /**
   * Empties both files, including the SDK file that clearAppSDKCache alone would clear.
   */
  public void clear() {
    preferences.edit().clear().apply();
    preferencesSdk.edit().clear().apply();
  }

}
