/*
 * Records reporting state in the internal preferences file: whether anonymous reporting is on,
 * when a report was last sent and last attempted, and a retry backoff that steps through fixed
 * intervals. increaseReportingBackoff reads the stored backoff and writes the next step, and
 * resetReportingBackoff returns it to 0. Every write is committed synchronously.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;

import com.teltatix.sdk.scheduling.ScheduleInterval;

public class ReportingPrefs {

    public static void setAnonymousEnabled(Context context, boolean isEnabled) {
        InternalPrefs.getPreferences(context).edit().putBoolean("isAnonymousEnabled", isEnabled).commit();
    }

    public static boolean isAnonymousEnabled(Context context) {
        // Defaults to true, so anonymous reporting counts as on until false is stored.
        return InternalPrefs.getPreferences(context).getBoolean("isAnonymousEnabled", true);
    }

    public static void setReportTimestamp(Context context, long timestamp) {
        InternalPrefs.getPreferences(context).edit().putLong("reportTimestamp", timestamp).commit();
    }

    public static long getReportTimestamp(Context context) {
        return InternalPrefs.getPreferences(context).getLong("reportTimestamp", 0L);
    }

    public static void setLastReportAttempt(Context context, long timestamp) {
        InternalPrefs.getPreferences(context).edit().putLong("lastReportAttempt", timestamp).commit();
    }

    public static long getLastReportAttempt(Context context) {
        return InternalPrefs.getPreferences(context).getLong("lastReportAttempt", 0L);
    }

    /**
     * Private, so callers can only reach the backoff through reset and increase, which store 0 or
     * one of the interval steps.
     */
    private static void setReportingBackoff(Context context, long interval) {
        InternalPrefs.getPreferences(context).edit().putLong("reportingBackoff", interval).commit();
    }

    public static void resetReportingBackoff(Context context) {
        setReportingBackoff(context, 0L);
    }

    public static long getReportingBackoff(Context context) {
        return InternalPrefs.getPreferences(context).getLong("reportingBackoff", 0L);
    }

    /**
     * Steps 0, then five minutes, fifteen minutes, an hour, then back to 0. Starting from 0, four
     * calls end at 0 again, because the hour value matches none of the branches. Any other stored
     * value also resets to 0.
     */
    public static void increaseReportingBackoff(Context context) {
        long backoff = getReportingBackoff(context);

        if (backoff == 0) {
            setReportingBackoff(context, ScheduleInterval.FIVE_MINUTES.getInterval());
        } else if(backoff == ScheduleInterval.FIVE_MINUTES.getInterval()) {
            setReportingBackoff(context, ScheduleInterval.FIFTEEN_MINUTES.getInterval());
        } else if(backoff == ScheduleInterval.FIFTEEN_MINUTES.getInterval()) {
            setReportingBackoff(context, ScheduleInterval.HOUR.getInterval());
        } else {
            resetReportingBackoff(context);
        }
    }
}
