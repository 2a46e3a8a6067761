/*
 * Reminder lead times in minutes, listed from longest to shortest.
 */
package pl.privozo.programtv.domain.model.enumeration;

public enum ReminderTimeType {

    MIN_30(30),
    MIN_15(15),
    MIN_10(10),
    MIN_5(5);

    private int mTime;

    ReminderTimeType(int time) {
        mTime = time;
    }

    /**
     * Matches id against the minute count, not the ordinal, so getTypeById(15) gives MIN_15, and
     * any unmatched value falls back to MIN_5.
     */
    public static ReminderTimeType getTypeById(int id) {
        for (ReminderTimeType type : values()) {
            if (type.getTime() == id) {
                return type;
            }
        }
        return MIN_5;
    }

    public int getTime() {
        return mTime;
    }

    public boolean greaterThan(ReminderTimeType second) {
        return this.getTime() > second.getTime();
    }

}
