/*
 * Lists the tracked video kinds, each with a lowercase label returned by toString, and maps player
 * clip types onto them.
 */
package pl.lordator.player.track.model;

import pl.lordator.fidget.player.enums.VideoClipType;

public enum  VideoType {
    BUMPER("bumper"),
    MOVIE("movie"),
    ADVERT("advert"),
    NONE("none");

    public final static VideoType DEFAULT = NONE;
    private final String name;

    VideoType(String s) {
        name = s;
    }

    @Override
    public final String toString() {
        return name;
    }

    /**
     * WIDEO maps to MOVIE and BUMPER to BUMPER; any other clip type gives NONE. A null type throws
     * from the switch.
     */
    public static VideoType fromVideoClipType(VideoClipType type) {
        switch (type) {
            case WIDEO:
                return VideoType.MOVIE;
            case BUMPER:
                return VideoType.BUMPER;
            default:
                return VideoType.DEFAULT;
        }
    }
}
