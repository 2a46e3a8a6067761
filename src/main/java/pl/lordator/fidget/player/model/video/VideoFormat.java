package pl.lordator.fidget.player.model.video;

import java.io.Serializable;

/**
 * One stream of a clip: its address, kind (e.g. "mp4", "hls", "mpd", "mpd_live") and bitrate in
 * kilobits per second.
 */
public class VideoFormat implements Serializable {

    private String url;
    private String type;
    private String drmKey;
    private int verticalResolution;
    private long videoBitrate;
    private boolean videoBitrateModeIsAdaptive;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getDrmKey() {
        return drmKey;
    }

    public int getVerticalResolution() {
        return verticalResolution;
    }

    public long getVideoBitrate() {
        return videoBitrate;
    }

    public boolean isVideoBitrateModeIsAdaptive() {
        return videoBitrateModeIsAdaptive;
    }
}
