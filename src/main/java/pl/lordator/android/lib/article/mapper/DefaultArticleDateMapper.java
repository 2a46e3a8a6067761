/*
 * Formats an article publication date string for display relative to the current moment. map
 * parses the text with the pattern given at construction, then formatStringDate picks one of four
 * outputs. A date from today that is less than an hour old gives a relative span from DateUtil.
 * Other dates from today or yesterday give the localized today or yesterday label followed by
 * HH:mm, and any other day gives dd.MM.yyyy, HH:mm. Empty input and text that fails to parse both
 * give null.
 */
package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

/**
 * Default implementation of the {@link ArticleDateMapper}
 */

public class DefaultArticleDateMapper implements ArticleDateMapper {

    private static final String TAG = DefaultArticleDateMapper.class.getSimpleName();

    private static final int YESTERDAY = -1;

    private static final String PARSE_EXCEPTION = "ParseException";

    private static final String DISPLAY_SIMPLE_FORMAT = "HH:mm";

    private static final String DISPLAY_ADVANCE_FORMAT = "dd.MM.yyyy, HH:mm";

    private static final String STRING_FORMAT = "%s %s";

    private String dateFormat;

    private Context context;

    /**
     * Keeps the application context instead of the one passed in; it is only used to load string
     * resources.
     */
    public DefaultArticleDateMapper(Context context, final String dateFormat) {
        this.context = context.getApplicationContext();
        this.dateFormat = dateFormat;
    }

    @Override
    public String map(String articleDate, String articleId) {
        String formatedDate = null;
        if (!TextUtils.isEmpty(articleDate)) {
            formatedDate = formatStringDate(articleDate);
        }
        return formatedDate;
    }

    /**
     * Also true for dates in the future, since the difference is then negative. DateUtil then
     * works on the absolute difference.
     */
    private boolean isLessThanHourAgo(long dateInMills) {
        return System.currentTimeMillis() - dateInMills < DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Compares year and day of year with now minus one day. On the first day of a year, the last
     * day of the previous year therefore still counts as yesterday. Both calendars use the default
     * time zone.
     */
    private boolean isYesterday(long dateInMills) {
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(dateInMills);
        Calendar yesterday = getYesterdayCalendar();
        return yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    private Calendar getYesterdayCalendar() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, YESTERDAY);
        return yesterday;
    }

    private String formatStringDate(final String pubDate) {
        // A new SimpleDateFormat is built on each call from the configured pattern, in the default
        // locale and time zone. A ParseException is logged and leaves the result null.
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        String formatedDate = null;
        try {
            Date date = format.parse(pubDate);
            long dateInMills = date.getTime();
            if (DateUtils.isToday(dateInMills)) {
                formatedDate = formatTodayDate(date, dateInMills);
            } else if (isYesterday(dateInMills)) {
                formatedDate = formatDateWithPrefixedStringAndPattern(R.string.article_date_format_yesterday, DISPLAY_SIMPLE_FORMAT, date);
            } else {
                formatedDate = formatDateWithPattern(DISPLAY_ADVANCE_FORMAT, date);
            }
        } catch (ParseException e) {
            Log.e(TAG, PARSE_EXCEPTION, e);
        }
        return formatedDate;
    }

    /**
     * Example: a date 20 minutes old gives DateUtil's minutes plural with count 20, while one
     * three hours old today gives the today label followed by its HH:mm time.
     */
    private String formatTodayDate(Date date, long dateInMills) {
        return isLessThanHourAgo(dateInMills) ? formatRelativeTime(dateInMills)
                : formatDateWithPrefixedStringAndPattern(R.string.article_date_format_today, DISPLAY_SIMPLE_FORMAT, date);
    }

    private String formatDateWithPrefixedStringAndPattern(int resourceId, String pattern, Date date) {
        String description = context.getString(resourceId);
        String hourlyPubDate = formatDateWithPattern(pattern, date);
        return String.format(STRING_FORMAT, description, hourlyPubDate);
    }

    private String formatDateWithPattern(String pattern, Date date) {
        SimpleDateFormat dateDay = new SimpleDateFormat(pattern);
        return dateDay.format(date);
    }

    private String formatRelativeTime(long dateInMills) {
        return DateUtil.getRelativeTimeSpanString(context, dateInMills, System.currentTimeMillis()).toString();
    }
}
