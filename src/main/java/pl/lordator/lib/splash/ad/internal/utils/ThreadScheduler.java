/*
 * Static helpers that post work either to the main looper or to one shared background thread;
 * because the pool has a single thread, background tasks never run at the same time.
 */
package pl.lordator.lib.splash.ad.internal.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadScheduler {

  private static Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

  private static ScheduledThreadPoolExecutor mScheduledExecutor = new ScheduledThreadPoolExecutor(1);


  public static void runOnMain(Runnable runnable) {
    mMainThreadHandler.post(runnable);
  }

  public static void runOnThread(Runnable runnable) {
    mScheduledExecutor.execute(runnable);
  }

  /**
   * delay is in milliseconds.
   */
  public static void runOnThread(Runnable runnable, int delay) {
    mScheduledExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
  }

}
