package pl.lordator.android.lib.article.mapper;

import android.content.Context;
import android.text.format.DateUtils;

import pl.lordator.android.lib.article.R;

/**
 * Utilities about Date.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Convert a start time into a String representing the relative duration
     * of time.
     *
     * @param context Context context
     * @param then    Date in ms UTC to calculate range from
     * @param now     Date in ms UTC to calculate range to
     * @return String relative duration of time
     */
    public static CharSequence getRelativeTimeSpanString(final Context context, final long then, final long now) {
        // The absolute difference makes future times format the same as past ones.
        long difference = Math.abs(now - then);

        long count;
        int pluralId;
        // Under a minute shows seconds and under an hour shows minutes. Anything longer shows the
        // date of then, with year and abbreviated month.
        if (difference < DateUtils.MINUTE_IN_MILLIS) {
            count = difference / DateUtils.SECOND_IN_MILLIS;
            pluralId = R.plurals.duration_seconds;
        } else if (difference < DateUtils.HOUR_IN_MILLIS) {
            count = difference / DateUtils.MINUTE_IN_MILLIS;
            pluralId = R.plurals.duration_minutes;
        } else {
            return DateUtils.formatDateRange(null, then, then,
                    DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
        }

        // count is below 60 here, so the int cast used for plural selection cannot overflow. E.g.
        // 125000 ms gives count 2 in the minutes plural.
        return String.format(context.getResources().getQuantityString(pluralId, (int) count), count);
    }
}
