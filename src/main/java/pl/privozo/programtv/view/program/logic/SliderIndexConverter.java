/*
 * Converts slider indices, in half-hour steps, into Joda date-times.
 */
package pl.privozo.programtv.view.program.logic;

import org.joda.time.DateTime;

public class SliderIndexConverter {
    // Each slider index step is half an hour.
    public static DateTime convertToDate(int minOfTimeBar, DateTime mDate) {
        return mDate.plusMinutes(minOfTimeBar*30);
    }

    /**
     * Index 5 gives hour 2 and minute 30, so 02:30 on mDate's day with seconds and millis zeroed.
     */
    public static DateTime getLeftMostHour(DateTime mDate, int min) {
        int hour = (min / 2);
        min = (min % 2) * 30;
        return mDate.withHourOfDay(hour).withMinuteOfHour(min).withSecondOfMinute(0).withMillisOfSecond(0);
    }
}
