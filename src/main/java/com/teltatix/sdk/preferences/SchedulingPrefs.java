/*
 * Tracks scheduling state in the internal preferences: the last alarm time, an enabled flag, the
 * time scheduling was disabled, and a count of errors while collecting. enableScheduling sets the
 * flag, clears the disabled time and zeroes the error count as three separate commits.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;

public class SchedulingPrefs {

    public static void setLastAlarmRtcTimeMillis(Context context, long rtcTimeMillis) {
        InternalPrefs.getPreferences(context).edit().putLong("lastAlarmRtcTimeMillis", rtcTimeMillis).commit();
    }

    public static long getLastAlarmRtcTimeMillis(Context context) {
        return InternalPrefs.getPreferences(context).getLong("lastAlarmRtcTimeMillis", 0L);
    }

    public static void resetErrorOccurrence(Context context) {
        InternalPrefs.getPreferences(context).edit().putInt("errorWhileCollectingOccurrence", 0).commit();
    }

    public static long getSchedulingDisabledTime(Context context) {
        // 0 means no disabled time is recorded, which is also what enableScheduling writes back.
        return InternalPrefs.getPreferences(context).getLong("schedulingDisabledTime", 0);
    }

    public static void setSchedulingDisabledTime(Context context, long time) {
        InternalPrefs.getPreferences(context).edit().putLong("schedulingDisabledTime", time).commit();
    }

    public static void enableScheduling(Context context) {
        InternalPrefs.getPreferences(context).edit().putBoolean("isSchedulingEnabled", true).commit();
        setSchedulingDisabledTime(context, 0L);
        resetErrorOccurrence(context);
    }

    public static boolean isSchedulingEnabled(Context context) {
        // Defaults to true, so scheduling counts as enabled until false is stored under this key.
        return InternalPrefs.getPreferences(context).getBoolean("isSchedulingEnabled", true);
    }
}
