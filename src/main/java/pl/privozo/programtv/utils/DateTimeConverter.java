/*
 * Formats Joda DateTime values, and one java.util.Date, into display strings and day labels, using
 * formatters built once as constants. convertDateToDayViewPager picks a yesterday, today or
 * tomorrow label. A label matches when the entry has the same day of the week as a shifted "now"
 * and the two instants are at most one whole day apart. Any other date falls back to the
 * capitalised weekday name in Polish.
 */
package pl.privozo.programtv.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeConverter {

    /**
     * The largest whole-day distance still counted as near. Days.daysBetween on full instants
     * truncates, so instants up to 47 hours 59 minutes apart still give 1.
     */
    private static final int NEAR_DAYS_DIFF = 1;

    private static final DateTimeFormatter DATE_FORMAT_HOUR_MIN = DateTimeFormat.forPattern("HH:mm");
    /**
     * Uses the device's default locale, unlike the Polish weekday formatter below.
     */
    private static final SimpleDateFormat DATE_FORMAT_DAY_LONG = new SimpleDateFormat("EEEE d.LL");
    /**
     * The pattern starts with a literal pipe and a space, so the output looks like "| 05.03".
     */
    private static final DateTimeFormatter DATE_FORMAT_DAY_MONTH = DateTimeFormat.forPattern("| dd.MM");
    private static final DateTimeFormatter DATE_FORMAT_DAY_MONTH_WITHOUT_PIPE = DateTimeFormat.forPattern("dd.MM");
    private static final DateTimeFormatter DATE_FORMAT_DAY_OF_WEEK = DateTimeFormat.forPattern("EEEE").withLocale(new Locale("pl"));
    private static final DateTimeFormatter DATE_FORMAT_DATE_STRING = DateTimeFormat.forPattern("yyyy-MM-dd");

    private DateTimeConverter() {}

    public static String convertDateToHourMin(DateTime date) {
        return DATE_FORMAT_HOUR_MIN.print(date);
    }

    public static String convertDateToDayLong(Date date) {
        return Utils.capitalize(DATE_FORMAT_DAY_LONG.format(date));
    }

    public static String convertDateToDayAndMonth(DateTime date) {
        return DATE_FORMAT_DAY_MONTH.print(date);
    }

    public static String convertDateToDayAndMonthWithoutPipe(DateTime date) {
        return DATE_FORMAT_DAY_MONTH_WITHOUT_PIPE.print(date);
    }

    public static String convertDateToDayOfWeek(DateTime date) {
        return Utils.capitalize(DATE_FORMAT_DAY_OF_WEEK.print(date));
    }

    public static String convertDateToDayOfWeekOrToday(DateTime date, String todayText) {
        // The calendar dates are compared, so only a date falling on today gets todayText.
        return convertDateToDiffDate(new DateTime(), new DateTime(date)) == 0
                ? todayText : Utils.capitalize(DATE_FORMAT_DAY_OF_WEEK.print(date));
    }

    public static String convertToISO8601(DateTime date) {
        return ISODateTimeFormat.dateTime().print(date);
    }

    public static String convertToDayOnlyString(DateTime date) {
        return DATE_FORMAT_DATE_STRING.print(date);
    }

    /**
     * Example: now is Monday 22:00 and the entry is Tuesday 06:00. The weekdays differ in the
     * first check. Then now plus one day is Tuesday 22:00, which has the same weekday and is 16
     * hours away, so tomorrowText is returned. A date a week away matches the weekday but fails
     * the near-days check.
     */
    public static String convertDateToDayViewPager(DateTime entryDate, String todayText, String tomorrowText) {
        DateTime nowDate = new DateTime();
        if (areSameDays(entryDate, nowDate) && areNearDays(entryDate, nowDate)) {
            return todayText;
        }

        nowDate = new DateTime().withFieldAdded(DurationFieldType.days(),1);
        if (areSameDays(entryDate, nowDate) && areNearDays(entryDate, nowDate)) {
            return tomorrowText;
        }

        return Utils.capitalize(DATE_FORMAT_DAY_OF_WEEK.print(entryDate));
    }

    /**
     * Tries yesterday first, using now minus one day, and otherwise defers to the three-label
     * version above.
     */
    public static String convertDateToDayViewPager(DateTime entryDate, String yesterdayText, String todayText, String tomorrowText) {
        DateTime nowDate = new DateTime().withFieldAdded(DurationFieldType.days(),-1);
        if (areSameDays(entryDate, nowDate) && areNearDays(entryDate, nowDate)) {
            return yesterdayText;
        } else {
            return convertDateToDayViewPager(entryDate, todayText, tomorrowText);
        }
    }

    /**
     * Compares only the ISO day of week, 1 to 7, and not the calendar date.
     */
    private static boolean areSameDays(DateTime d1, DateTime d2) {
        return d1.get(DateTimeFieldType.dayOfWeek()) == d2.get(DateTimeFieldType.dayOfWeek());
    }

    private static boolean areNearDays(DateTime d1, DateTime d2) {
        return Math.abs(diffDays(d1, d2)) <= NEAR_DAYS_DIFF;
    }

    private static int diffDays(DateTime d1, DateTime d2) {
        return Days.daysBetween(d1, d2).getDays();
    }

    /**
     * Both values are converted to LocalDate, so the time of day is ignored. Example: 23:59 and
     * 00:01 the next day give 1.
     */
    public static int convertDateToDiffDate(DateTime d1, DateTime d2) {
        return Days.daysBetween(d1.toLocalDate(), d2.toLocalDate()).getDays();
    }

    /**
     * Sets the time to 00:00:00.000 and keeps the date and the zone.
     */
    public static DateTime getGeneralDate(DateTime date) {
        return date.withTime(0, 0, 0, 0);
    }

}
