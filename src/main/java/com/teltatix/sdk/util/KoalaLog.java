/*
 * Debug logging that, when TeltaTix.DEBUG_MODE is on, sends each message to logcat under DEBUG_TAG
 * and, through a new DebugLogTask thread, to LOG_FILE on external storage. The level methods
 * return the logcat call's result, or 0 when debug mode is off and nothing is logged. JSON output
 * additionally needs TeltaTix.SHOW_JSON and is pretty-printed with JSON_INDENT spaces.
 */
package com.teltatix.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.teltatix.sdk.TeltaTix;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for logging.
 */
public class KoalaLog {

    /**
     * These fields are non-final. DEBUG_TAG ("TeltaTix/DEBUG") and LOG_FILE
     * ("TeltaTix.txt") are built from TAG once, at class init, so reassigning TAG later does
     * not change them.
     */
    public static String TAG = "TeltaTix";
    public static String DEBUG_TAG = TAG + "/DEBUG";
    public static String LOG_FILE = TAG + ".txt";
    public static int JSON_INDENT = 4;

    public static int error(Context context, String msg) {
        int result = 0;
        // The file write is started before logcat, but it runs on its own thread, so file lines
        // may land in a different order than logcat shows them.
        if (TeltaTix.DEBUG_MODE) {
            writeToFile(context, msg);
            result = Log.e(DEBUG_TAG, msg);
        }
        return result;
    }

    public static int info(Context context, String msg) {
        int result = 0;
        if (TeltaTix.DEBUG_MODE) {
            writeToFile(context, msg);
            result = Log.i(DEBUG_TAG, msg);
        }
        return result;
    }

    public static int warn(Context context, String msg) {
        int result = 0;
        if (TeltaTix.DEBUG_MODE) {
            writeToFile(context, msg);
            result = Log.w(DEBUG_TAG, msg);
        }
        return result;
    }

    public static int debug(Context context, String msg) {
        int result = 0;
        if (TeltaTix.DEBUG_MODE) {
            writeToFile(context, msg);
            result = Log.d(DEBUG_TAG, msg);
        }
        return result;
    }

    public static int logClass(Class clazz, String msg) {
        return 0;
    }

    public static int logObject(Object object, String msg) {
        return 0;
    }

    public static void logObjectSilently(Object object, String msg) {
        return;
    }

    public static void logJson(Context context, String json) {
        if (TeltaTix.DEBUG_MODE && TeltaTix.SHOW_JSON) {
            printJson(DEBUG_TAG, json);
            writeToFile(context, json);
        }
    }


    /**
     * Chooses by the first character: '{' parses an object, '[' an array, and anything else,
     * including text with leading whitespace, prints nothing. A parse failure logs the error
     * message followed by the raw text.
     */
    private static void printJson(String tag, String json) {

        if (TextUtils.isEmpty(json)) {
            Log.d(tag, "Empty/Null json content");
            return;
        }

        try {
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                String message = jsonObject.toString(JSON_INDENT);
                Log.d(tag, message);
                return;
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                String message = jsonArray.toString(JSON_INDENT);
                Log.d(tag, message);
            }
        } catch (JSONException e) {
            Log.d(tag, e.getMessage() + "\n" + json);
        }

    }

    /**
     * Starts one thread per message, so the caller never waits for the file write.
     */
    private static void writeToFile(Context context, String message) {
        DebugLogTask task = new DebugLogTask(context, message);
        task.start();
    }
}
