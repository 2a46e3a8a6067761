/*
 * Reads the current database size, logs it, and deletes the koala.db database from the context
 * when it is larger than 6 MiB.
 */
package com.teltatix.sdk.util;

import android.content.Context;

import com.teltatix.sdk.storage.DatabaseHelper;

public class DatabaseSizeGuard {

    public static void enforceSizeLimit(Context context) {

        DatabaseHelper db = new DatabaseHelper(context);
        long size = db.getDatabaseSize();
        KoalaLog.logClass(DatabaseSizeGuard.class, "Database Size: " + size);
        if (isOversized(size)) {
            context.deleteDatabase("koala.db");
            KoalaLog.logClass(DatabaseSizeGuard.class, "Database removed");
            KoalaLog.warn(context, "Removing database (maximal size is exceeded)");

        }
    }

    /**
     * The test is strictly greater: 6 * 1024 * 1024 = 6291456 bytes, so a database of exactly
     * 6291456 bytes is kept.
     */
    protected static boolean isOversized(long size) {
        // Maximum 6 Mb
        return size > 6 * 1024 * 1024;
    }

}
