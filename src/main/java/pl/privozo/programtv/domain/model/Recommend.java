/*
 * Holds one recommended item as Gson reads it from JSON. Each field is bound to a snake_case key
 * by @SerializedName, and the start and end times are parsed by DateTimeTypeAdapter. The type enum
 * says whether the item is an entry, a link or a video, next to the entry_id, url and mvp_id
 * fields. Being Serializable, an instance can be stored under the BUNDLE key.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

import pl.privozo.programtv.domain.model.adapter.DateTimeTypeAdapter;

public class Recommend implements Serializable {

    /**
     * Key string made from the canonical class name plus "Bundle", so it differs from the matching
     * key of any other class built the same way, such as ReinstallApp.BUNDLE.
     */
    public static final String BUNDLE = Recommend.class.getCanonicalName() + "Bundle";
    /**
     * The stored programme rating is treated as a score out of this value; getProgramRating(int)
     * divides by it.
     */
    private static final int MAX_RATING = 10;
    @SuppressWarnings("unused")
    public enum RecommendType {
        @SerializedName("entry") ENTRY,
        @SerializedName("link") LINK,
        @SerializedName("video") VIDEO
    }

    @SerializedName("id") private int mId;
    @SerializedName("type") private Recommend.RecommendType mRecommendType;
    @SerializedName("channel") private Channel mChannel;
    @SerializedName("entry_id") private int mEntryId;
    @SerializedName("genre") private String mGenre;
    @SerializedName("description") private String mDescription;
    @SerializedName("title") private String mTitle;
    @SerializedName("logical_date") private Date mLogicalDate;
    /**
     * Start and end times go through DateTimeTypeAdapter, since Gson has no built-in mapping for
     * Joda DateTime.
     */
    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("start_date") private DateTime mStartDate;
    @JsonAdapter(DateTimeTypeAdapter.class)
    @SerializedName("end_date") private DateTime mEndDate;
    @SerializedName("program_rating") private int mProgramRating;
    @SerializedName("image_urls") private ImageSpecification mImageSpecification;
    @SerializedName("url") private String mLinkUrl;
    @SerializedName("mvp_id") private String mVideoId;
    @SerializedName("article_uuid") private String articleUuid;
    @SerializedName("service_id") private String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getArticleUuid() {
        return articleUuid;
    }

    public void setArticleUuid(String articleUuid) {
        this.articleUuid = articleUuid;
    }

    public int getId() {
        return mId;
    }

    public Recommend.RecommendType getRecommendType() {
        return mRecommendType;
    }

    public int getEntryId() {
        return mEntryId;
    }

    public String getGenre() {
        return mGenre;
    }

    public DateTime getStartDate() {
        return mStartDate;
    }

    public DateTime getEndDate() {
        return mEndDate;
    }

    public Date getLogicalDate() {
        // Returns a fresh Date, so callers cannot change the stored one; this requires
        // logical_date to have been present in the JSON.
        return new Date(mLogicalDate.getTime());
    }

    public int getProgramRating() {
        return mProgramRating;
    }

    /**
     * Rescales the score from a base of MAX_RATING to a base of rating. Example: score 7 with
     * rating 5 gives 7 * 5 = 35 as an int, then 35 / 10f = 3.5; the float divisor keeps the half
     * that integer division would drop.
     */
    public float getProgramRating(final int rating) {
        return getProgramRating() * rating / (float) MAX_RATING;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public ImageSpecification getImageSpecification() {
        return mImageSpecification;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public String getVideoId() {
        return mVideoId;
    }
}
