/*
 * Keeps the SDK's API key, host and a first-report flag in the shared internal preferences file
 * obtained through InternalPrefs, with one static setter and getter per key.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;

public class ApiPrefs {

    public static void setApiKey(Context context, String apiKey) {
        InternalPrefs.getPreferences(context).edit().putString("apiKey", apiKey).apply();
    }

    public static String getApiKey(Context context) {
        // Returns an empty string, not null, when no key has been saved.
        return InternalPrefs.getPreferences(context).getString("apiKey", "");
    }

    public static void setHost(Context context, String host) {
        InternalPrefs.getPreferences(context).edit().putString("host", host).apply();
    }

    public static String getHost(Context context) {
        return InternalPrefs.getPreferences(context).getString("host", "");
    }

    public static boolean isFirstReportSent(Context context) {
        return InternalPrefs.getPreferences(context).getBoolean("isFirstReportSent",false);
    }

    public static void setFirstReportSent(Context context, boolean firstReportSent) {
        // Unlike the apply calls above, commit writes synchronously, so the flag is stored before
        // this method returns.
        InternalPrefs.getPreferences(context).edit().putBoolean("isFirstReportSent", firstReportSent).commit();
    }
}
