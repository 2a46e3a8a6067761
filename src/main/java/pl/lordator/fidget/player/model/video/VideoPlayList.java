package pl.lordator.fidget.player.model.video;

import java.util.Map;

import pl.lordator.fidget.player.enums.VideoClipType;

/**
 * The clips of a video pack: the video itself and its bumper.
 */
public class VideoPlayList {

    private Map<VideoClipType, VideoClip> videoClips;

    public Map<VideoClipType, VideoClip> getVideoClips() {
        return videoClips;
    }
}
