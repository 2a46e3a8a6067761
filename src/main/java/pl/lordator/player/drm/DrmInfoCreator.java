/*
 * Copies the DRM-related values of a playlist item, plus the caller's session id, into a new
 * DrmInfo. The item's URI is converted with toString, so it must not be null.
 */
package pl.lordator.player.drm;

import pl.lordator.player.playlist.item.PlaylistItem;

public class DrmInfoCreator {

    public static DrmInfo create(final PlaylistItem playlistItem, final String sessionId) {
        return new DrmInfo().withVideoId(playlistItem.getVideoId())
                .withVideoUrl(playlistItem.getUri().toString())
                .withFormatType(playlistItem.getFormatType())
                .withClientId(playlistItem.getClientId())
                .withDrmKey(playlistItem.getDrmKey())
                .withLicenseUrl(playlistItem.getLicenseUrl())
                .withSessionId(sessionId);
    }
}
