/*
 * Mutable holder for the values a DrmManager needs, filled by chained with* calls that each set
 * one field and return the same instance. Fields left unset stay null. The fields are
 * package-private so that the DrmManager constructor in this package can read them directly.
 */
package pl.lordator.player.drm;

import pl.lordator.player.playlist.FormatType;

public class DrmInfo {
    String videoId;
    String videoUrl;
    FormatType formatType;
    String clientId;
    String drmKey;
    String licenseUrl;
    String sessionId;

    public DrmInfo withVideoId(final String videoId) {
        this.videoId = videoId;
        return this;
    }

    public DrmInfo withVideoUrl(final String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public DrmInfo withFormatType(final FormatType formatType) {
        this.formatType = formatType;
        return this;
    }

    public DrmInfo withClientId(final String clientId) {
        this.clientId = clientId;
        return this;
    }

    public DrmInfo withDrmKey(final String drmKey) {
        this.drmKey = drmKey;
        return this;
    }

    public DrmInfo withLicenseUrl(final String licenseUrl) {
        this.licenseUrl = licenseUrl;
        return this;
    }

    public DrmInfo withSessionId(final String sessionId) {
        this.sessionId = sessionId;
        return this;
    }
}
