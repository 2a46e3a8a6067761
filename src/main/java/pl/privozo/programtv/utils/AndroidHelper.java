/*
 * Gates code on the platform level. isAndroidO is true from API 26 upward, and the two run helpers
 * call the Runnable synchronously, each on its own side of that line.
 */
package pl.privozo.programtv.utils;

import android.os.Build;

public class AndroidHelper {

    public static boolean isAndroidO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static void runOnAndroidBelowO(Runnable runnable) {
        if (!isAndroidO()) {
            runnable.run();
        }
    }

    public static void runOnAndroidStartOnO(Runnable runnable) {
        if (isAndroidO()) {
            runnable.run();
        }
    }
}
