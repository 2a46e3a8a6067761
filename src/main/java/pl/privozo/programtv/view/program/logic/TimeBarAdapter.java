/*
 * Supplies labels and the current-time position for a time bar whose ticks are mMinuteInterval
 * minutes apart, starting at mLeftMostHour and spanning mTotalHour hours. Tick keys are numeric
 * strings that getDateTimeLabel maps to clock times on today's date.
 */
package pl.privozo.programtv.view.program.logic;

import android.content.Context;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.utils.DateTimeUtils;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.view.widget.timeslider.PinBarAdapter;

public class TimeBarAdapter implements PinBarAdapter {

    private final float mSegmentPerHour;
    private final int mTotalHour;
    private final DateTime mLeftMostHour;
    private final int mMinuteInterval;
    private final String mLabelNow;
    public TimeBarAdapter(Context context, DateTime leftMostHour, int totalHour, int minuteInterval) {
        mLabelNow = context.getString(R.string.label_now).toUpperCase(Locale.getDefault());
        mLeftMostHour = leftMostHour;
        mTotalHour = totalHour;
        mMinuteInterval = minuteInterval;
        mSegmentPerHour = 60f / minuteInterval;
    }

    @Override
    public String getLabel(String x) {
        DateTime date = getDateTimeLabel(x);
        // When DateTimeUtils judges the time to be within the current interval, the clock text is
        // replaced by the uppercased now label.
        if(DateTimeUtils.isDateTimeInNowRange(date, mMinuteInterval)) {
            return mLabelNow;
        } else {
            return DateTimeConverter.convertDateToHourMin(date);
        }
    }

    @Override
    public String getTickLabel(String x) {
        return DateTimeConverter.convertDateToHourMin(getDateTimeLabel(x));
    }

    @Override
    public float getActualPercentPosition() {
        DateTime overMinHour = new DateTime(mLeftMostHour).withFieldAdded(DurationFieldType.hours(), mTotalHour);
        float total = overMinHour.getMillis() - mLeftMostHour.getMillis();
        // Fraction of the span elapsed until now, not clamped: start 18:00, 6 hours, now 19:30
        // gives 1.5/6 = 0.25; before the start it is negative.
        return (new DateTime().getMillis() - mLeftMostHour.getMillis()) / total;
    }

    public DateTime getDateTimeLabel(String x) {
        float f = Integer.parseInt(x);
        // With a 30-minute interval key 5 gives minute (5 % 2) * 30 = 30 and hour 5 / 2 = 2, so
        // 02:30; key 50 wraps past 48 and gives 01:00.
        int secondOfHour = (int)(f % mSegmentPerHour) * mMinuteInterval;
        int hour = (int)(f % (mSegmentPerHour * 24) / mSegmentPerHour);
        return new DateTime().withTime(hour,secondOfHour,0,0);
    }
}
