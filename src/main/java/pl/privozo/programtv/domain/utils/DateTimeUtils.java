package pl.privozo.programtv.domain.utils;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * Joda formatters are immutable and thread-safe, so one shared instance serves all calls.
     */
    private static final DateTimeFormatter DATE_FORMAT_DATE_STRING = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * Generate date string in format yyyy-MM-dd from DateTime
     *
     * @param dateTime date to format
     * @return date string
     */
    public static String toDayOnlyString(DateTime dateTime) {
        // Prints the date in the DateTime's own zone, not in the default zone.
        return DATE_FORMAT_DATE_STRING.print(dateTime);
    }

    /**
     * Return true if dateTime + minutes is before present time.
     * @param dateTime DateTime
     * @param minutes minutes for +
     * @return true if time is before present time
     */
    public static boolean isOutdated(DateTime dateTime, int minutes) {
        // Negative minutes move the checked point back instead of forward.
        DateTime dateTimeWithOffset = dateTime.plusMinutes(minutes);
        return dateTimeWithOffset.isBeforeNow();
    }


    /**
     * Return true if dateTime + minutes is before present time.
     * @param millis dateTime as millis
     * @param minutes minutes for +
     * @return true if time is before present time
     */
    public static boolean isOutdated(long millis, int minutes) {
        // The millis become a DateTime in the default zone, and only the instant matters for the
        // comparison.
        final DateTime dateTime = new DateTime(millis);
        return isOutdated(dateTime, minutes);
    }

    /**
     * Return true if now is greater than dateTime and dateTime + minutes is greater than now
     * @param dateTime reference dateTime
     * @param minutes time in minutes
     * @return true if is now in dateTime + time in minutes range
     */
    public static boolean isDateTimeInNowRange(DateTime dateTime, int minutes) {
        // Both bounds are exclusive. E.g. dateTime 20:00 with 30 minutes gives true only strictly
        // after 20:00 and strictly before 20:30.
        DateTime dateTimeWithOffset = dateTime.withFieldAdded(DurationFieldType.minutes(), minutes);
        return dateTime.isBeforeNow() && dateTimeWithOffset.isAfterNow();
    }


}
