/*
 * Links a programme entry to a reminder time choice and identifies the reminder by an integer id
 * that ReminderPrimaryId derives from the entry. Equality and hashing use only that id. Sorting
 * uses the entry's start date and then its title, so a sorted list runs chronologically.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;

public class Reminder implements Comparable<Reminder>, Serializable {

    /**
     * Intent filter string built from the canonical class name plus "NewPush".
     */
    public static final String REMINDER_PUSH_INTENT_FILTER = Reminder.class.getCanonicalName() + "NewPush";
    @SuppressWarnings("unused")
    @SerializedName("reminderPrimaryId")
    private final ReminderPrimaryId mReminderPrimaryId;
    @SuppressWarnings("unused")
    @SerializedName("reminderTimeType")
    private ReminderTimeType mReminderTimeType;
    @SuppressWarnings("unused")
    @SerializedName("entry")
    private Entry mEntry;

    public Reminder(ReminderTimeType reminderTimeType, Entry entry) {
        mReminderPrimaryId = new ReminderPrimaryId(entry);
        mEntry = entry;
        mReminderTimeType = reminderTimeType;
    }

    /**
     * Creates an id-only reminder with no entry or time type; it works with equals and hashCode,
     * but compareTo and getEntry need an entry.
     */
    public Reminder(int reminderId) {
        mReminderPrimaryId = new ReminderPrimaryId(reminderId);
    }

    public ReminderTimeType getReminderTimeType() {
        return mReminderTimeType;
    }

    public void setReminderTimeType(ReminderTimeType reminderTimeType) {
        mReminderTimeType = reminderTimeType;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public int getReminderId() {
        return mReminderPrimaryId.getReminderId();
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which keeps hashCode consistent with equals since both
        // look only at it.
        return getReminderId();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares classes with getClass rather than instanceof, so a subclass instance never
        // equals a plain Reminder.
        if (null == obj || getClass() != obj.getClass()) {
            return false;
        }

        Reminder reminder = (Reminder) obj;
        return getReminderId() == reminder.getReminderId();
    }

    @Override
    public int compareTo(Reminder another) {
        // Example: two entries with the same start time compare as 0 here, so the titles decide
        // and "Alpha" sorts before "Beta".
        int res = getEntry().getStartDate().compareTo(another.getEntry().getStartDate());

        //Selects alphabetical order when the dates are equal
        if (0 == res) {
            res = getEntry().getTitle().compareTo(another.getEntry().getTitle());
        }

        return res;
    }
}
