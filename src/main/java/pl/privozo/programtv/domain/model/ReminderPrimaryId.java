/*
 * Derives an integer reminder id from a channel id, a title and a start DateTime. Equal inputs
 * give equal ids whichever entry type the id is built from, and an existing id can also be wrapped
 * directly.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class ReminderPrimaryId implements Serializable {
    @SerializedName("reminderId")
    private int mReminderId;

    public ReminderPrimaryId(int reminderId) {
        mReminderId = reminderId;
    }

    public ReminderPrimaryId(EntryBasic entryBasic, int channelId) {
        setReminderId(channelId, entryBasic.getTitle(), entryBasic.getStartDate());
    }

    public ReminderPrimaryId(Entry entry) {
        this(entry, entry.getChannel().getId());
    }

    public ReminderPrimaryId(EntryRepeat entryRepeat) {
        setReminderId(entryRepeat.getChannel().getId(), entryRepeat.getTitle(), entryRepeat.getStartDate());
    }

    private void setReminderId(int channelId, String title, DateTime date) {
        // Uses the usual 31-multiplier hash chain: 17 * 31 + channel 5 = 532, then 532 * 31 +
        // title hash, then that times 31 + date hash, with int overflow wrapping. A null title or
        // date throws.
        mReminderId = 17;
        mReminderId = 31 * mReminderId + channelId;
        mReminderId = 31 * mReminderId + title.hashCode();
        mReminderId = 31 * mReminderId + date.hashCode();
    }

    public int getReminderId() {
        return mReminderId;
    }
}
