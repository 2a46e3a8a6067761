package pl.privozo.programtv.domain.logic;

import org.joda.time.DateTime;

/**
 * A logical day runs from 03:00 to 03:00 the next day, so early-morning times count as the day
 * before.
 */
public final class LogicalDayConverter {
    private static final int LOGIC_DAY_END_HOUR = 3;

    private LogicalDayConverter() {
    }

    public static DateTime convertTimeToLogicalDate(DateTime dateTime) {
        DateTime startOfDay = dateTime.withTimeAtStartOfDay();
        long endOfLogicalDay = getStartOfLogicalDay(startOfDay).getMillis();
        // The result is always noon of the logical day. For example, 02:30 on 2015-10-02 gives
        // 2015-10-01 12:00, and 03:00 gives 2015-10-02 12:00.
        DateTime result = startOfDay.withHourOfDay(12);
        if (dateTime.isBefore(endOfLogicalDay)) {
            result = result.minusDays(1);
        }
        return result;
    }

    /**
     * For date is, before 3AM, of the current day, time is moved to the next day, to have valid entries
     * from logical today.
     *
     * @param dateTime date for processing
     * @return date with offsetted hours
     */
    public static DateTime getOffsetDateTime(DateTime dateTime) {
        DateTime result = dateTime;

        // For example, 01:00 on 2015-10-02 becomes 01:00 on 2015-10-03, while 03:00 is kept as is.
        if (dateTime.isBefore(getStartOfLogicalDay(dateTime))) {
            result = result.plusDays(1);
        }

        return result;
    }

    /**
     * @return DateTime with acctually time - LOGIC_DAY_END_HOUR.
     * <p>
     * For example is is 01:00 on 2015-10-02 when this method is called, then is will return 2015-10-01 22:00 (LOGIC_DAY_END_HOUR substracted)
     */
    public static DateTime getLogicalToday() {
        return new DateTime().minusHours(LOGIC_DAY_END_HOUR);
    }

    private static DateTime getStartOfLogicalDay(DateTime time) {
        return time.withTimeAtStartOfDay().withHourOfDay(LOGIC_DAY_END_HOUR);
    }

}
