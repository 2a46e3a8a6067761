package com.teltatix.sdk.util;

import android.util.Log;

/**
 * Exceptions the SDK catches are logged here and go no further.
 */
public class ExceptionLogger {

    public static void log(Exception exception) {
        Log.w(KoalaLog.TAG, "Caught exception", exception);
    }
}
