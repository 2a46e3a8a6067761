package pl.lordator.fidget.player.model.video;

import java.util.List;

import pl.lordator.fidget.common.helperClasses.FidgetObject;

/**
 * One video as the video API describes it: its clips with their formats, cue points for mid-roll
 * ads, subtitles address and the rules for playing it.
 */
public class VideoPack extends FidgetObject {

    private String oid;
    private String oidCkmMedia;
    private String title;
    private String addDate;
    private List<String> tags;
    private String licenseUrl;
    private String namespaceDocOwner;
    private String subtitlesUrl;
    private boolean allowedOnMobileDevices = true;
    private boolean adult;
    private boolean geoIP = true;
    private boolean postRoll;
    private List<VideoCuePoint> cuePoints;
    private VideoPlayList videoPlayList;

    public String getOid() {
        return oid;
    }

    public String getOidCkmMedia() {
        return oidCkmMedia;
    }

    public String getTitle() {
        return title;
    }

    public String getAddDate() {
        return addDate;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public String getNamespaceDocOwner() {
        return namespaceDocOwner;
    }

    public String getSubtitlesUrl() {
        return subtitlesUrl;
    }

    public boolean getAllowedOnMobileDevices() {
        return allowedOnMobileDevices;
    }

    public boolean isAdult() {
        return adult;
    }

    /**
     * False when the video may not be played where the request came from.
     */
    public boolean isGeoIP() {
        return geoIP;
    }

    public boolean isPostRoll() {
        return postRoll;
    }

    public List<VideoCuePoint> getCuePoints() {
        return cuePoints;
    }

    public VideoPlayList getVideoPlayList() {
        return videoPlayList;
    }
}
