/*
 * Fills media-stats events with common fields from the current playlist item and player config,
 * and builds PlaybackEvent instances from TimingEvent durations. fillCommonFields stamps the time,
 * page URL, config data and device data from AdditionalDataFiller. fillMediaStatsEvent then adds
 * tpr or tppr from the shared EventTimer for init and playback-start events. The null checks in
 * fillCommonFields let events be filled before the setters have run.
 */
package pl.lordator.player.track.manager;

import pl.lordator.fidget.player.events.model.media_stats.InitEvent;
import pl.lordator.fidget.player.events.model.media_stats.MediaStatsEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackEvent;
import pl.lordator.fidget.player.events.model.media_stats.PlaybackStartEvent;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.AdvertInfo;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.track.interfaces.TimingEvent;
import pl.lordator.player.track.utils.EventTimer;

public class MediaStatsEventFiller {

    private final EventTimer timer;

    private PlaylistItem playlistItem;
    private PlayerConfig playerConfig;
    private int bitrate;

    public MediaStatsEventFiller(EventTimer eventTimer) {
        this.timer = eventTimer;
    }

    public PlaybackEvent createPlaybackEvent(TimingEvent timingEvent) {
        // Stays null when no playlist item has been set, so the caller gets null back.
        PlaybackEvent playbackEvent = null;

        if (playlistItem != null) {
            playbackEvent = new PlaybackEvent();
            fillCommonFields(playbackEvent);

            playbackEvent.setPlayingTime(timingEvent.getPlayTime());
            playbackEvent.setBufferingTime(timingEvent.getBufferingTime());
            playbackEvent.setPausedTime(timingEvent.getPauseTime());
            playbackEvent.setWaitingTime(timingEvent.getWaitingTime());
            playbackEvent.setErrorTime(timingEvent.getErrorTime());
            playbackEvent.setUri(playlistItem.getUri().toString());
            // The content type is looked up by the name of the item's video type.
            playbackEvent.setContentType(PlaybackEvent.ContentType.getContentType(playlistItem.getVideoType().toString()));

            // Zero is treated as unset and leaves the event's bitrate untouched.
            if (bitrate != 0) {
                playbackEvent.setBitrate(bitrate);
            }

            AdvertInfo advertInfo = playlistItem.getAdvertInfo();
            // Ad type, ad position and block position are copied only for items that carry advert
            // info.
            if (advertInfo != null) {
                playbackEvent.setAdType(advertInfo.getVideoRoll());
                playbackEvent.setAdNumber(advertInfo.getAdPosition());
                playbackEvent.setAdBlockNumber(advertInfo.getAdBlockPosition());
            }
        }

        return playbackEvent;
    }

    private void fillCommonFields(MediaStatsEvent event) {
        // The timestamp is the wall-clock time of filling, not of the event's creation.
        event.setTimestamp(System.currentTimeMillis());

        if (playlistItem != null) {
            event.setPageUrl(playlistItem.getUri().toString());
        }

        if (playerConfig != null) {
            event.setPublicationId(playerConfig.getVideoId());
            event.setSessionId(playerConfig.getSessionId());
            event.setType(playerConfig.getFidgetPlayerType());
            event.setVersion(playerConfig.getAppVersion());

            // A fresh filler is built on each call, so it picks up whatever config is current.
            AdditionalDataFiller additionalDataFiller = new AdditionalDataFiller(playerConfig);
            additionalDataFiller.fill(event);
        }
    }

    public MediaStatsEvent fillMediaStatsEvent(MediaStatsEvent event) {
        fillCommonFields(event);

        // Each cast relies on the event's reported type matching its class: PLAYBACKSTART must be
        // a PlaybackStartEvent and INIT an InitEvent, or a ClassCastException follows.
        switch (event.getMediaStatsEventType()) {
            case PLAYBACKSTART: {
                PlaybackStartEvent playbackStartEvent = (PlaybackStartEvent) event;
                playbackStartEvent.setTppr(timer.getTpprTime());
                break;
            }
            case INIT: {
                InitEvent initEvent = (InitEvent) event;
                initEvent.setTpr(timer.getTprTime());
                break;
            }
            // Other types get only the common fields.
            default:
                break;
        }
        return event;
    }

    public void setPlaylistItem(PlaylistItem playlistItem) {
        this.playlistItem = playlistItem;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }
}
