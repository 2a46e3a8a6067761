package com.teltatix.sdk.util;

import android.content.Context;

import com.teltatix.sdk.storage.DatabaseHelper;

/**
 * Records an error code as an "error" event, so the next report carries it.
 */
public class ErrorReporter {

    public static void reportError(Context context, int code) {
        KoalaLog.warn(context, "Error " + code);
        DatabaseHelper db = new DatabaseHelper(context);
        try {
            db.insertEvent("error", System.currentTimeMillis(), "{\"code\":" + code + "}");
        } catch (Exception e) {
            ExceptionLogger.log(e);
        } finally {
            db.close();
        }
    }
}
