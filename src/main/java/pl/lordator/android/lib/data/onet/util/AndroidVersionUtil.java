package pl.lordator.android.lib.data.onet.util;

import android.os.Build;

/**
 * Checks of the Android version the app runs on.
 */
public final class AndroidVersionUtil {

    private AndroidVersionUtil() {
    }

    /**
     * True when the device's API level is lower than the given one.
     */
    public static boolean isBelowApiLevel(int apiLevel) {
        return Build.VERSION.SDK_INT < apiLevel;
    }
}
