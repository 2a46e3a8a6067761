/*
 * Describes a reminder for one programme entry as read from JSON. It holds the entry id, title and
 * message, start and end times parsed by the DateTime adapter, an image URL, a length, the channel
 * name and an optional rating. Title, message and image URL can be replaced after parsing; the
 * other fields only have getters.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.adapter.DateTimeTypeAdapter;

public class EntryReminder implements Serializable {

    /**
     * Holds the entry's id, read from the "entry_id" key rather than "id".
     */
    @SerializedName("entry_id")
    private int mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("message")
    private String mMessage;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("start_date")
    private DateTime mStartDate;

    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("end_date")
    private DateTime mEndDate;

    @SerializedName("image_url")
    private String mImageUrl;

    /**
     * A primitive int, so a missing length reads as 0 rather than null, unlike EntryBasic's boxed
     * length.
     */
    @SerializedName("length")
    private int mLength;

    @SerializedName("is_recommend")
    private boolean isRecommend;

    @SerializedName("channel_name")
    private String mChannelName;

    /**
     * Boxed so that an absent rating stays null, which isRated relies on.
     */
    @SerializedName("rating")
    private Integer mRating;

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(final String message) {
        mMessage = message;
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    public DateTime getEndDate() {
        return mEndDate;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        mImageUrl = imageUrl;
    }

    public int getLength() {
        return mLength;
    }

    public boolean isRecommended() {
        return isRecommend;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public Integer getRating() {
        return mRating;
    }

    public boolean isRated() {
        return getRating() != null;
    }

    /**
     * Tests only for null, so an empty URL string still counts as having an image.
     */
    public boolean hasImage() {
        return getImageUrl() != null;
    }
}
