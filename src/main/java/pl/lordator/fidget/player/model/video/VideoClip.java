/*
 * One clip of a video: its length, the formats it can be streamed in, and its logotype overlays
 * keyed by their type, so a clip holds at most one logotype per type.
 */
package pl.lordator.fidget.player.model.video;

import java.util.List;
import java.util.Map;

import pl.lordator.fidget.player.enums.VideoLogotypeType;

public class VideoClip {

    /**
     * In seconds.
     */
    private int length;
    private List<VideoFormat> videoFormats;
    private Map<VideoLogotypeType, VideoLogotype> logotypes;

    public int getLength() {
        return length;
    }

    public List<VideoFormat> getVideoFormats() {
        return videoFormats;
    }

    public Map<VideoLogotypeType, VideoLogotype> getLogotypes() {
        return logotypes;
    }
}
