/*
 * Holds one programme listing entry as read from JSON by Gson, with the start and end times parsed
 * by a DateTime adapter. Those two times drive everything derived here: the length in minutes,
 * whether the entry is past, running or upcoming at a given moment, and how far through it is now.
 * Identity rests on the id alone. Ordering is by end time, with the id breaking ties.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import pl.privozo.programtv.domain.model.adapter.DateTimeTypeAdapter;

public class EntryBasic implements Serializable, Comparable<EntryBasic> {

    /**
     * Where an entry lies relative to a given moment, as decided by getStatusOfDuration.
     */
    public enum StatusDuration {
        PAST,
        PRESENT,
        FUTURE
    }

    @SerializedName("id")
    protected int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("title_episode")
    private String mTitleEpisod;

    @SerializedName("part_number")
    private String mPartNumber;

    /**
     * Boxed so that a missing length stays null; getLength then computes it from the start and end
     * times and stores the result.
     */
    @SerializedName("length")
    private Integer mLength;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("content_id")
    private String mContentId;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("start_date")
    private DateTime mStartDate;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("end_date")
    private DateTime mEndDate;

    /**
     * The accessors below copy this Date in both directions, so callers never share the mutable
     * instance with the entry.
     */
    @SerializedName("logical_date")
    private Date mLogicalDate;

    @SerializedName("genre")
    private String mGenre;

    @SerializedName("image_urls")
    private ImageSpecification mImageSpecification;

    @SerializedName("labels")
    private List<String> mLabels;

    private boolean isLive;

    private boolean isRecommend;


    public EntryBasic() {
    }

    public EntryBasic(DateTime endDate) {
        mEndDate = endDate;
    }

    @Override
    public int compareTo(final EntryBasic entry) {
        // Short-circuits when equals accepts the other entry (same class and id), so such entries
        // tie even if their end dates differ.
        if (this.equals(entry)) return 0;
        // Both end dates must be non-null. A tie on end date is ordered by descending id, so a
        // probe with id 0 (ChannelShow.getEntries) sorts after the entries ending then.
        int byEnd = getEndDate().compareTo(entry.getEndDate());
        // E.g. two entries ending at the same time with ids 9 (this) and 5: Integer.compare(5, 9)
        // is negative, so id 9 sorts first.
        return byEnd != 0 ? byEnd : Integer.compare(entry.mId, mId);
    }

    public int getId() {
        return mId;
    }

    public void setId(final int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean hasTitle() {
        return getTitle() != null;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public String getTitleEpisod() {
        return mTitleEpisod;
    }

    public void setTitleEpisod(final String titleEpisod) {
        mTitleEpisod = titleEpisod;
    }

    public String getPartNumber() {
        return mPartNumber;
    }

    public void setPartNumber(final String partNumber) {
        mPartNumber = partNumber;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }

    public String getGenre() {
        return mGenre;
    }

    public void setGenre(final String genre) {
        mGenre = genre;
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    public void setStartDate(final DateTime startDate) {
        mStartDate = startDate;
    }

    public DateTime getEndDate() {
        return mEndDate;
    }

    public void setEndDate(final DateTime endDate) {
        mEndDate = endDate;
    }

    /**
     * Returns a copy, or null when unset, so changes to the returned Date don't reach this entry.
     */
    public Date getLogicalDate() {
        if (mLogicalDate == null) return null;
        return new Date(mLogicalDate.getTime());
    }

    public void setLogicalDate(final Date logicalDate) {
        if (logicalDate == null) {
            mLogicalDate = null;
            return;
        }
        // Stores a copy, so later changes to the caller's Date don't alter this entry.
        mLogicalDate = new Date(logicalDate.getTime());
    }

    public ImageSpecification getImageSpecification() {
        return mImageSpecification;
    }

    public void setImageSpecification(final ImageSpecification imageSpecification) {
        mImageSpecification = imageSpecification;
    }

    public List<String> getLabels() {
        // When no labels were set, each call returns a fresh empty list, and adding to it stores
        // nothing on the entry.
        return mLabels == null ? new ArrayList<>() : mLabels;
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(final boolean live) {
        isLive = live;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(final boolean recommend) {
        isRecommend = recommend;
    }

    public String getContentId() {
        return mContentId;
    }

    public void setContentId(final String contentId) {
        mContentId = contentId;
    }

    /**
     * Fills in the length from start to end in minutes the first time it is asked for, when JSON
     * gave none, and caches it in mLength. E.g. 20:00 to 21:30 gives 90. Start and end must both
     * be set by then.
     */
    public int getLength() {
        if (mLength == null) {
            mLength = getLength(mEndDate);
        }
        return mLength;
    }

    public void setLength(int length) {
        mLength = length;
    }

    /**
     * @return minutes from mStartDate to current, or 0 if current is before mStartDate
     */
    public int getLength(DateTime current) {
        // Whole standard minutes only, so partial minutes are dropped, e.g. 20:00 to 20:01:59
        // counts as 1.
        if (current.isBefore(mStartDate)) return 0;
        return (int) new Duration(mStartDate, current).getStandardMinutes();
    }

    public StatusDuration getStatusOfDuration() {
        return getStatusOfDuration(new DateTime());
    }

    /**
     * The comparisons are strict, so a moment exactly at the start or exactly at the end yields
     * PAST, not PRESENT.
     */
    public StatusDuration getStatusOfDuration(DateTime dateTime) {
        if (mStartDate.isAfter(dateTime)) return StatusDuration.FUTURE;

        if (mStartDate.isBefore(dateTime) && mEndDate.isAfter(dateTime))
            return StatusDuration.PRESENT;

        return StatusDuration.PAST;
    }

    /**
     * @return elapsed part of the entry if it is running now.
     * <br/>0.48f = 48% of the event has passed.
     * <br/>0.0f = event is not running now
     */
    public float getPercentOfEntryDuration() {
        // Reads the current time once and reuses it for both the status check and the elapsed
        // length, so both agree on one instant.
        DateTime now = DateTime.now();
        boolean isInside = getStatusOfDuration(now) == StatusDuration.PRESENT;

        // Divides elapsed minutes by total minutes, e.g. 24 of 50 gives 0.48. The total is taken
        // from mEndDate directly, not from getLength(), so a length read from JSON plays no part
        // here.
        if (isInside) return getLength(now) / (float) getLength(mEndDate);
        return 0;
    }

    @Override
    public int hashCode() {
        return mId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final EntryBasic entry = (EntryBasic) o;
        return mId == entry.mId;
    }

}
