/*
 * A thread that appends one timestamped debug message to the log file on external storage, only
 * when IntegrationChecker reports storage permission for the app's package info.
 */
package com.teltatix.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.teltatix.sdk.IntegrationChecker;

class DebugLogTask extends Thread {

    public Context context;
    public String message;

    public DebugLogTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        PackageManager packageManager = context.getPackageManager();
        try {
            // GET_PERMISSIONS makes the package info carry the requested permissions, which the
            // storage check reads; a missing package name is only logged.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            IntegrationChecker integrationChecker = new IntegrationChecker(context);
            if (integrationChecker.hasStoragePermission(packageInfo)) {
                String dateFormat = DateFormatter.format("yyyy-MM-dd HH:mm:ss.S",
                        System.currentTimeMillis());
                // Overwrites the field, so the written line is the formatted timestamp, a colon
                // and a space, then the original text.
                message = dateFormat + ": " + message;
                FileLogWriter.appendLine(KoalaLog.LOG_FILE, message);
            }
        } catch (PackageManager.NameNotFoundException e) {
            ExceptionLogger.log(e);
        }
    }
}
