/*
 * Owns the private "com.teltatix.internal" preferences file that the other preference classes read
 * and write. It also tracks the SDK enabled flag together with the time it was first enabled.
 */
package com.teltatix.sdk.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class InternalPrefs {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.teltatix.internal", Context.MODE_PRIVATE);
    }

    public static void setEnabled(Context context, boolean isEnabled) {

        SharedPreferences.Editor editor = getPreferences(context).edit();

        editor.putBoolean("isEnabled", isEnabled);

        // The first-enabling time is read before writing, so it is stamped only once: a later
        // enable keeps the original time, and disabling never clears it.
        long firstEnablingTime = getFirstEnablingTime(context);
        if(isEnabled && firstEnablingTime == 0) {
            editor.putLong("firstEnablingTime", System.currentTimeMillis());
        }

        // Both keys go through one editor, so the flag and the timestamp are applied together.
        editor.apply();
    }

    public static boolean isEnabled(Context context) {
        return getPreferences(context).getBoolean("isEnabled", false);
    }

    public static long getFirstEnablingTime(Context context) {
        return getPreferences(context).getLong("firstEnablingTime", 0L);
    }
}
