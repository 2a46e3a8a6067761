/*
 * Computes the instant lying a given number of days before the current local time.
 */
package pl.lordator.android.lib.data.onet;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.toolkit.basic.L;

public final class TimeDistance {

    private TimeDistance() {
    }

    public static long getTimeInMillisForDaysBack(int daysBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -daysBack);
        L.d("removing old article details older than " + calendar.getTime());
        // The result is in epoch seconds, not milliseconds, and the conversion truncates the
        // sub-second part.
        return TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
    }
}
