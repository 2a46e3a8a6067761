/*
 * Static helpers for wall-clock time in whole seconds, used to tell how long ago a stored
 * timestamp was taken.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Class to work with storage timings.
 */
public final class StorageTiming {

  private StorageTiming() {

  }

  public static int secondsElapsed(long previoustTimestampSeconds) {
    long currentTime = currentTimeSeconds();
    // The long difference is cast to int: stored 1000 and now 1090 gives 90, and a future
    // timestamp gives a negative count.
    return (int) (currentTime - previoustTimestampSeconds);
  }

  public static long currentTimeSeconds() {

    long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
    return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis);
  }

}
