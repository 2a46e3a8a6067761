/*
 * Holds the JSON response for one entry's details. It contains the entry itself plus two lists of
 * related airings, under "reruns" and "later", which Gson reads into EntryRepeat objects.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntryDetails {

    @SerializedName("id")
    private Integer mId;

    @SerializedName("entry")
    private Entry mEntry;

    @SerializedName("reruns")
    private List<EntryRepeat> mEntryRepeatList;

    @SerializedName("later")
    private List<EntryRepeat> mEntryLaterList;

    /**
     * Carries no SerializedName; the caller records it through setTimestamp.
     */
    private long mTimestamp;

    public Integer getId() {
        return mId;
    }

    public Entry getEntry() {
        return mEntry;
    }

    public List<EntryRepeat> getEntryRepeatList() {
        return mEntryRepeatList;
    }

    public List<EntryRepeat> getEntryLaterList() {
        return mEntryLaterList;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

}
