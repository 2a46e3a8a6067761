/*
 * Playback media statistics event with the event field "playback". It records the times in
 * milliseconds, the item's URI, bitrate and content type, and for ads the roll type and the ad and
 * block numbers. ContentType maps the player's video type name to a constant.
 */
package pl.lordator.fidget.player.events.model.media_stats;

import java.util.Locale;

import pl.lordator.fidget.player.vast.enums.VideoRoll;

/**
 * How long an item played, buffered, paused, waited and was in error, in milliseconds.
 */
public class PlaybackEvent extends MediaStatsEvent {

    /**
     * What played, by the player's video type name ("movie", "bumper", "advert").
     */
    public enum ContentType {
        MOVIE, BUMPER, ADVERT, NONE;

        /**
         * Matching ignores case, so "Movie" gives MOVIE. A null or unknown name gives NONE, as
         * does "none" itself.
         */
        public static ContentType getContentType(String videoType) {
            for (ContentType contentType : values()) {
                if (contentType.name().equalsIgnoreCase(videoType)) {
                    return contentType;
                }
            }
            return NONE;
        }
    }

    public PlaybackEvent() {
        super(Type.PLAYBACK);
    }

    public void setPlayingTime(long playingTime) {
        put("playingTime", playingTime);
    }

    public void setBufferingTime(long bufferingTime) {
        put("bufferingTime", bufferingTime);
    }

    public void setPausedTime(long pausedTime) {
        put("pausedTime", pausedTime);
    }

    public void setWaitingTime(long waitingTime) {
        put("waitingTime", waitingTime);
    }

    public void setErrorTime(long errorTime) {
        put("errorTime", errorTime);
    }

    public void setUri(String uri) {
        put("uri", uri);
    }

    public void setContentType(ContentType contentType) {
        // contentType must not be null; it is stored in lower case, such as "bumper".
        put("contentType", contentType.name().toLowerCase(Locale.ROOT));
    }

    public void setBitrate(int bitrate) {
        put("bitrate", bitrate);
    }

    public void setAdType(VideoRoll adType) {
        // A null roll removes the field instead of throwing.
        put("adType", adType == null ? null : adType.getName());
    }

    public void setAdNumber(int adNumber) {
        put("adNumber", adNumber);
    }

    public void setAdBlockNumber(int adBlockNumber) {
        put("adBlockNumber", adBlockNumber);
    }
}
