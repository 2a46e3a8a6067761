/*
 * Immutable value holding a date-time with a display label and a short date string. Both strings
 * are stored as given rather than derived from the date.
 */
package pl.privozo.programtv.domain.model;

import org.joda.time.DateTime;

public class DaySpinner {

    private final DateTime mDateTime;

    private final String mLabel;

    private final String mShortDate;

    public DaySpinner(DateTime dateTime, String label, String shortDate) {
        mDateTime = dateTime;
        mLabel = label;
        mShortDate = shortDate;
    }

    public String getShortDate() {
        return mShortDate;
    }

    public DateTime getDateTime() {
        return mDateTime;
    }

    public String getLabel() {
        return mLabel;
    }
}
