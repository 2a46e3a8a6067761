/*
 * Persists collection state in the internal preferences file: whether installed apps are being
 * collected and when Wi-Fi scan results were last collected, each write committed synchronously.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;

public class CollectionPrefs {

    public static void setCollectingInstalledApps(Context context, boolean isCollectingApps) {
        InternalPrefs.getPreferences(context).edit().putBoolean("collectingInstalledApps", isCollectingApps).commit();
    }

    public static void setLastWifiScanResultsCollectingTime(Context context, long timestamp) {
        InternalPrefs.getPreferences(context).edit().putLong("lastWifiScanResultsCollectingTime", timestamp).commit();
    }

    public static long getLastWifiScanResultsCollectingTime(Context context) {
        // Returns 0 until a collection time has been stored.
        return InternalPrefs.getPreferences(context).getLong("lastWifiScanResultsCollectingTime", 0);
    }
}
