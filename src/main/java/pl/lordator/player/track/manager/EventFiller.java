/*
 * Front for two fillers that share one EventTimer: MediaStatsEventFiller handles media-stats and
 * playback events, and KropkaEventFiller handles Kropka and ad Kropka events. Setters fan state
 * out to one or both fillers, and the fill and create methods just delegate, so whatever was set
 * last is what the next filled event carries. MainStatsManager owns the instance and feeds it
 * configuration, screen size, the video pack and playlist items.
 */
package pl.lordator.player.track.manager;

import java.util.Map;

import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.events.model.kropka.AdKropkaEvent;
import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackEvent;
import pl.lordator.fidget.player.model.video.VideoClip;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MainItemInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.interfaces.PlayerPositionObserver;
import pl.lordator.player.track.interfaces.TimingEvent;
import pl.lordator.player.track.model.ScreenSize;
import pl.lordator.player.track.utils.EventTimer;

public class EventFiller {

    private MediaStatsEventFiller mediaStatsEventFiller;
    private KropkaEventFiller kropkaEventFiller;

    public EventFiller() {
        // One timer serves both fillers: only KropkaEventFiller passes events to timeEvent, while
        // both read the tpr and tppr times from it.
        EventTimer timer = new EventTimer();
        mediaStatsEventFiller = new MediaStatsEventFiller(timer);
        kropkaEventFiller = new KropkaEventFiller(timer);
    }

    public void setVideoPack(VideoPack videoPack) {
        if (videoPack != null) {
            Map<VideoClipType, VideoClip> videoClips = videoPack.getVideoPlayList().getVideoClips();

            VideoClip videoClip = videoClips.get(VideoClipType.WIDEO);
            // A missing clip counts as length 0; for example, a main clip of 300 with no bumper
            // gives video 300 and bumper 0.
            int videoLength = videoClip != null ? videoClip.getLength() : 0;

            VideoClip bumperClip = videoClips.get(VideoClipType.BUMPER);
            int bumperLength = bumperClip != null ? bumperClip.getLength() : 0;

            kropkaEventFiller.setVideoLength(videoLength);
            kropkaEventFiller.setBumperLength(bumperLength);
        }
        // This runs even for null, which clears the pack but leaves the lengths set earlier in
        // place.
        kropkaEventFiller.setVideoPack(videoPack);
    }

    public void setScreenSize(ScreenSize screenSize) {
        kropkaEventFiller.setScreenSize(screenSize);
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        mediaStatsEventFiller.setPlayerConfig(playerConfig);
        kropkaEventFiller.setPlayerConfig(playerConfig);
    }

    public void setObserver(PlayerPositionObserver observer) {
        kropkaEventFiller.setObserver(observer);
    }

    public void setMainItemInfo(MainItemInfo mainItemInfo) {
        kropkaEventFiller.setMainItemInfo(mainItemInfo);
    }

    public void setPlaylistItem(PlaylistItem playlistItem) {
        mediaStatsEventFiller.setPlaylistItem(playlistItem);
        kropkaEventFiller.setPlaylistItem(playlistItem);

        // The item's own bitrate overrides any bitrate set earlier, on both fillers.
        setBitrate(playlistItem.getBitrate());
    }

    /**
     * Only the media-stats filler switches to the advert item, so the Kropka filler keeps the
     * previous main item and its position and detail fields still describe the main content.
     * getAdvertInfo must be non-null here.
     */
    public void setupAdvertPlaylistItem(PlaylistItem playlistItem) {
        mediaStatsEventFiller.setPlaylistItem(playlistItem);
        // Without an ad id, the provider set earlier stays in effect.
        if (playlistItem.getAdvertInfo().getAdId() != null) {
            kropkaEventFiller.setAdConfigParamProvider(playlistItem.getAdvertInfo());
        }
    }

    public void setBitrate(int bitrate) {
        mediaStatsEventFiller.setBitrate(bitrate);
        kropkaEventFiller.setBitrate(bitrate);
    }

    public AdKropkaEvent fillAdKropkaEvent(AdKropkaEvent event) {
        return kropkaEventFiller.fillAdKropkaEvent(event);
    }

    public KropkaEvent fillKropkaEvent(KropkaEvent event) {
        return kropkaEventFiller.fillKropkaEvent(event);
    }

    public PlaybackEvent createPlaybackEvent(TimingEvent event) {
        return mediaStatsEventFiller.createPlaybackEvent(event);
    }

    public MediaStatsEvent fillMediaStatsEvent(MediaStatsEvent event) {
        return mediaStatsEventFiller.fillMediaStatsEvent(event);
    }
}
