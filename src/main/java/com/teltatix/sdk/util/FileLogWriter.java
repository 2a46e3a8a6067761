/*
 * Appends text to a named file in the external storage root, either as a whole line or as a single
 * character. Both methods are static synchronized, so they share the class lock and one write
 * never interleaves with another from a different thread. Each call opens the file in append mode,
 * writes, flushes and closes it. Failures are passed to KoalaLog.logClass rather than thrown, so
 * callers never learn that a write failed.
 */
package com.teltatix.sdk.util;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogWriter {

    public static synchronized void appendLine(String filename, String text) {

        File sdCard = Environment.getExternalStorageDirectory();
        File file = new File(sdCard, filename);

        FileWriter fileWriter = null;
        BufferedWriter bw = null;
        try {
            // The true flag opens for append; without it each call would truncate the file down to
            // the latest text.
            fileWriter = new FileWriter(file, true);

            bw = new BufferedWriter(fileWriter);
            bw.append(text);
            bw.newLine();
            bw.flush();

        } catch (Exception e) {
            String message = e.getMessage();
            KoalaLog.logClass(FileLogWriter.class, "Exception: " + message);
        } finally {
            // Closing the buffered writer also closes fileWriter; each close swallows its own
            // IOException so the other close still runs.
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ignored) {
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static synchronized void appendChar(String filename, Character character) {

        File sdCard = Environment.getExternalStorageDirectory();
        File file = new File(sdCard, filename);

        FileWriter fileWriter = null;
        BufferedWriter bw = null;
        try {
            fileWriter = new FileWriter(file, true);

            bw = new BufferedWriter(fileWriter);
            bw.write(character);
            bw.flush();

        } catch (Exception e) {
            String message = e.getMessage();
            KoalaLog.logClass(FileLogWriter.class, "Exception: " + message);
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException ignored) {
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
