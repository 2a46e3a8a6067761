/*
 * Sorts video formats by video bitrate, highest first, so a sorted list starts with the richest
 * stream.
 */
package pl.lordator.player.playlist;

import java.util.Comparator;

import pl.lordator.fidget.player.model.video.VideoFormat;

public class BitrateComparator implements Comparator<VideoFormat> {
    @Override
    public int compare(VideoFormat videoFormat, VideoFormat videoFormat2) {
        // A lower first bitrate returns 1, which gives descending order: comparing 800 with 1500
        // yields 1, so 1500 sorts ahead.
        if (videoFormat.getVideoBitrate() < videoFormat2.getVideoBitrate()) {
            return 1;
        } else if (videoFormat.getVideoBitrate() > videoFormat2.getVideoBitrate()) {
            return -1;
        } else {
            return 0;
        }
    }
}
