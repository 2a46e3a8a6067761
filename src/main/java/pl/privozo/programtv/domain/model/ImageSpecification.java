/*
 * Holds the small, medium and large image URLs for an entry, as read from the JSON object that
 * EntryBasic maps under "image_urls". Each size is set on its own, and any of them is null when
 * the JSON omits it.
 */
package pl.privozo.programtv.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImageSpecification implements Serializable {

    @SerializedName("small")
    private String mSmallUrl;

    @SerializedName("medium")
    private String mMediumUrl;

    @SerializedName("large")
    private String mLargeUrl;

    public String getSmallUrl() {
        return mSmallUrl;
    }

    public void setSmallUrl(final String smallUrl) {
        mSmallUrl = smallUrl;
    }

    public String getMediumUrl() {
        return mMediumUrl;
    }

    public void setMediumUrl(final String mediumUrl) {
        mMediumUrl = mediumUrl;
    }

    public String getLargeUrl() {
        return mLargeUrl;
    }

    public void setLargeUrl(final String largeUrl) {
        mLargeUrl = largeUrl;
    }

}
