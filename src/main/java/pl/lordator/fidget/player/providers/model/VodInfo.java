/*
 * The fields are final and set once in the constructor, but the keyword list is stored as given,
 * so changes to the caller's list still show. VastUrlCreator adds each of these values to the DFP
 * cust_params only when it is non-null.
 */
package pl.lordator.fidget.player.providers.model;

import java.util.ArrayList;

/**
 * What the ad request says of a video-on-demand programme.
 */
public class VodInfo {

    private final String videoTitle;
    private final String seriesTitle;
    private final String seriesNumber;
    private final ArrayList<String> keywords;

    public VodInfo(String videoTitle, String seriesTitle, String seriesNumber, ArrayList<String> keywords) {
        this.videoTitle = videoTitle;
        this.seriesTitle = seriesTitle;
        this.seriesNumber = seriesNumber;
        this.keywords = keywords;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getSeriesNumber() {
        return seriesNumber;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }
}
