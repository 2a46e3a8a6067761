/*
 * Keeps a single geofencing on/off flag in the internal preferences file; it reads as false until
 * true is stored.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;

public class GeofencingPrefs {

    public static void setGeofencingEnabled(Context context, boolean isEnabled) {
        InternalPrefs.getPreferences(context).edit().putBoolean("geofencingEnabled", isEnabled).commit();
    }

    public static boolean isGeofencingEnabled(Context context) {
        return InternalPrefs.getPreferences(context).getBoolean("geofencingEnabled", false);
    }
}
