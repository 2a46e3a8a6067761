/*
 * Chooses the media controller and play button settings for a playlist item: create maps the
 * player config and the item's video and format type to one of six fixed subclasses, each
 * returning constant values.
 */
package pl.lordator.player.controller.config;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.FormatType;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.model.VideoType;

@SuppressWarnings("TryWithIdenticalCatches")
public abstract class Configuration {
    public abstract int getMediaControllerHideTimeout();

    public abstract boolean isMediaControllerEnabled();

    public abstract boolean isMediaControllerVisible();

    public abstract boolean isMediaLive();

    public abstract boolean isPlayButtonVisible();

    public static Configuration create(PlayerConfig playerConfig, PlaylistItem playlistItem) {
        // A null item yields EmptyConfiguration without reading playerConfig, and an item that
        // matches no branch below also falls through to it.
        if (playlistItem != null) {
            VideoType videoType = playlistItem.getVideoType();

            // A hidden controller in the player config wins over every video type, including
            // bumpers and adverts.
            if (!playerConfig.isMediaControllerVisible()) {
                return new HideAllConfiguration();
            } else if (VideoType.BUMPER.equals(videoType)) {
                return new BumperConfiguration();
            } else if (VideoType.ADVERT.equals(videoType)) {
                return new AdsConfiguration();
            } else if ((VideoType.MOVIE.equals(videoType) && FormatType.MPD_LIVE.equals(playlistItem.getFormatType()))
                    || FormatType.HLS_LIVE.equals(playlistItem.getFormatType())) {
                return new StreamVideoConfiguration();
            } else if (VideoType.MOVIE.equals(videoType)) {
                return new VideoConfiguration();
            }
        }

        return new EmptyConfiguration();
    }
}
