/*
 * Extends the basic programme entry with detail fields that Gson reads from JSON: age rating,
 * rating text, countries, year, people and channel. It also carries an ads flag that callers set
 * themselves. The rating text is parsed and scaled from a ten-point scale onto however many stars
 * the caller draws.
 */
package pl.privozo.programtv.domain.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import pl.privozo.programtv.domain.model.enumeration.PegiType;

public class Entry extends EntryBasic implements Serializable {

    /**
     * Top of the rating scale; a parsed rating is divided by this to map it onto the caller's star
     * count.
     */
    private static final int MAX_RATING = 10;

    /**
     * Key string built from the class's canonical name plus a suffix.
     */
    public static final String BUNDLE = Entry.class.getCanonicalName() + "Bundle";

    @SerializedName("age_rating")
    private PegiType mPegiType;

    @SerializedName("program_rating")
    private String mProgramRating;

    @SerializedName("production_countries")
    private String mProductionCountries;

    @SerializedName("year_production")
    private String mYearProduction;

    @SerializedName("persons")
    private List<Person> mPersonList;

    @SerializedName("channel")
    private Channel mChannel;

    /**
     * Has no SerializedName; callers set it through setPersonalizeAds.
     */
    private boolean personalizeAds;

    public boolean isPersonalizeAds() {
        return personalizeAds;
    }

    public void setPersonalizeAds(final boolean personalizeAds) {
        this.personalizeAds = personalizeAds;
    }

    public PegiType getPegiType() {
        return mPegiType;
    }

    public String getProgramRating() {
        return mProgramRating;
    }

    public boolean hasProgramRating() {
        return !TextUtils.isEmpty(getProgramRating());
    }

    /**
     * Parses the rating text as an integer and scales it by numStars / MAX_RATING, e.g. "7" with 5
     * stars gives 5 * 7 / 10f = 3.5. Null, empty or non-integer text gives 0 instead of throwing.
     */
    public float getProgramRatingAsFloat(int numStars) {
        String programRating = getProgramRating();
        if (TextUtils.isEmpty(programRating)) return 0;
        int rating;
        try {
            rating = Integer.parseInt(programRating);
        } catch (NumberFormatException e) {
            return 0;
        }
        return (numStars * rating / (float) MAX_RATING);
    }

    public String getProductionCountries() {
        return mProductionCountries;
    }

    public String getYearProduction() {
        return mYearProduction;
    }

    public List<Person> getPersonList() {
        return mPersonList;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public void setChannel(final Channel channel) {
        mChannel = channel;
    }

    /**
     * Requires a channel to be set, because mChannel is read without a null check.
     */
    public boolean hasChannelNumber() {
        return mChannel.getChannelNumber() != null;
    }

}
