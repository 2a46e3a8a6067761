/*
 * Checked exception whose message lists the type of each format that could not be used.
 */
package pl.lordator.player.playlist;

import java.util.List;

import pl.lordator.fidget.player.model.video.VideoFormat;

public class UnsupportedFormatException extends Exception{

    public UnsupportedFormatException(List<VideoFormat> videoFormats) {
        super(describeTypes(videoFormats));
    }

    /**
     * Each type is followed by ", ", so mp4 and flv give "mp4, flv, ", and an empty list gives an
     * empty message.
     */
    private static String describeTypes(List<VideoFormat> videoFormats) {
        String result = "";
        for (VideoFormat format : videoFormats) {
            result = result + format.getType() + ", ";
        }
        return result;
    }
}
