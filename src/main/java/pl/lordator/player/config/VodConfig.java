/*
 * Holds the title, series title, series number and optional keywords of a VOD item, and setters
 * can change each of them after construction. The three-argument constructor delegates to the
 * four-argument one with null keywords, so getKeywords returns null unless keywords were given.
 * The keywords array is stored and returned as the same reference, without copying, so changes to
 * it are seen by every holder.
 */
package pl.lordator.player.config;

import java.io.Serializable;

/**
 * The VOD configuration class with all data required for display the movie in the player.
 */
public class VodConfig implements Serializable {

    private String videoTitle;
    private String seriesTitle;
    private String seriesNumber;
    private String[] keywords;

    public VodConfig(String videoTitle, String seriesTitle, String seriesNumber) {
        this(videoTitle, seriesTitle, seriesNumber, null);
    }

    public VodConfig(String videoTitle, String seriesTitle, String seriesNumber, String[] keywords) {
        this.videoTitle = videoTitle;
        this.seriesTitle = seriesTitle;
        this.seriesNumber = seriesNumber;
        this.keywords = keywords;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setSeriesNumber(String seriesNumber) {
        this.seriesNumber = seriesNumber;
    }

    public void setKeywords(String[] keywords) {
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

    public String[] getKeywords() {
        return keywords;
    }
}
