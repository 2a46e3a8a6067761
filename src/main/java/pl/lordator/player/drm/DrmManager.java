/*
 * Base for the DRM helpers. The constructor copies every DrmInfo field into final fields, so later
 * changes to the DrmInfo do not reach an existing manager. Subclasses read the values through
 * protected getters.
 */
package pl.lordator.player.drm;

import pl.lordator.fidget.player.events.enums.FidgetPlayerType;
import pl.lordator.fidget.player.utils.StreamUrlDebugChanger;
import pl.lordator.player.playlist.FormatType;

public abstract class DrmManager {

    private final String videoId;
    private final String videoUrl;
    private final FormatType formatType;
    private final String clientId;
    private final String drmKey;
    private final String licenseUrl;
    private final String sessionId;

    public DrmManager(final DrmInfo drmInfo) {
        this.videoId = drmInfo.videoId;
        this.videoUrl = drmInfo.videoUrl;
        this.formatType = drmInfo.formatType;
        this.clientId = drmInfo.clientId;
        this.drmKey = drmInfo.drmKey;
        this.licenseUrl = drmInfo.licenseUrl;
        this.sessionId = drmInfo.sessionId;
    }

    protected String getVideoId() {
        return videoId;
    }

    protected String getVideoUrl() {
        return videoUrl;
    }

    protected FormatType getFormatType() {
        return formatType;
    }

    protected String getClientId() {
        return clientId;
    }

    protected String getDrmKey() {
        return drmKey;
    }

    /**
     * Does not return the stored value: each call builds a StreamUrlDebugChanger from the session
     * id and the ANDROID player type, and returns that changer's version of the license URL.
     */
    protected String getLicenseUrl() {
        return new StreamUrlDebugChanger(sessionId, FidgetPlayerType.ANDROID).modifiedUrl(licenseUrl);
    }
}
