/*
 * Formats screen size, site and playback position into tracking parameters.
 */
package pl.lordator.player.track.utils;

import pl.lordator.player.track.model.ScreenSize;
import pl.lordator.player.track.model.VideoType;

public class EventFieldsCreator {

    public static String createScreenResolutionParam(ScreenSize screenSize) {
        return screenSize.getWidth() + "x" + screenSize.getHeight();
    }

    public static String createScreenResolutionColorParam(ScreenSize screenSize) {
        // The colour depth is fixed at 24, for example 1080x1920x24.
        return screenSize.getWidth() + "x" + screenSize.getHeight() + "x" + 24;
    }

    public static String createSiteAreaParam(String site, String area) {
        return site + "/" + area;
    }

    /**
     * A bumper keeps its own position, and a movie adds mainStreamTime, so 5 and 120 give 125. Any
     * other type, including null, gives 0.
     */
    public static long createCurrentPosition(long position, int mainStreamTime, VideoType type) {
        if (VideoType.BUMPER.equals(type)) {
            return position;
        } else if (VideoType.MOVIE.equals(type)) {
            return position + mainStreamTime;
        } else return 0;
    }
}
