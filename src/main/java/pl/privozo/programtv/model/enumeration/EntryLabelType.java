/*
 * Enumerates the entry label kinds, each tying a key to a priority plus color and string resource
 * ids; lookups match keys against the declared constants, whose declaration order also equals
 * ascending priority.
 */
package pl.privozo.programtv.model.enumeration;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.programtv.R;

public enum EntryLabelType {
    MOVIE("movie", 0, R.color.blue_label, R.string.label_movie),
    FOR_CHILDREN("for_children", 1, R.color.black, R.string.label_for_children),
    SPORT("sport", 2, R.color.black, R.string.label_sport),
    ENTERTAINMENT("entertainment", 3, R.color.black, R.string.label_entertainment),
    SERIES("series", 4, R.color.black, R.string.label_series);

    final String mKey;

    final int mPriority;

    final int mColorResId;

    final int mStringResId;

    EntryLabelType(String key, int priority, int colorResId, int stringResId) {
        mKey = key;
        mPriority = priority;
        mColorResId = colorResId;
        mStringResId = stringResId;
    }

    /**
     * Linear scan over the constants; returns null for an unknown or null key, since equals on a
     * non-null key never matches null.
     */
    public static EntryLabelType getEntryLabelTypeByKey(String key) {
        for (EntryLabelType entryLabelType : values()) {
            if (entryLabelType.getKey().equals(key)) {
                return entryLabelType;
            }
        }
        return null;
    }

    /**
     * Output follows declaration order, not input order, and drops unknown keys; e.g. ["series",
     * "movie", "x"] gives [MOVIE, SERIES], and a repeated key still yields its constant once.
     */
    public static List<EntryLabelType> getSortedEntryLabelType(List<String> labelKeys) {
        List<EntryLabelType> sortedEntryLabelTypeList = new ArrayList<>(labelKeys.size());
        for (EntryLabelType entryLabelType : values()) {
            if (labelKeys.contains(entryLabelType.getKey())) {
                sortedEntryLabelTypeList.add(entryLabelType);
            }
        }
        return sortedEntryLabelTypeList;
    }

    public String getKey() {
        return mKey;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getColorResId() {
        return mColorResId;
    }

    public int getStringResId() {
        return mStringResId;
    }
}
