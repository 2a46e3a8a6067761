/*
 * Static entry points for running work on the Android main thread through a Handler, or on one
 * shared background thread with an optional delay in milliseconds.
 */
package pl.lordator.lib.sponsoring.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadScheduler {

    private static Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * A single-thread pool, so background tasks never run concurrently with each other.
     */
    private static ScheduledThreadPoolExecutor mScheduledExecutor = new ScheduledThreadPoolExecutor(1);

    public static void runOnMain(Runnable runnable) {
        mMainThreadHandler.post(runnable);
    }

    public static void runOnThread(Runnable runnable) {
        mScheduledExecutor.execute(runnable);
    }

    public static void runOnThread(Runnable runnable, int delayMilliseconds) {
        mScheduledExecutor.schedule(runnable, delayMilliseconds, TimeUnit.MILLISECONDS);
    }
}
