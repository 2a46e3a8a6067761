/*
 * Makes blocking requests against the video API. One fetches a pack, passing the creator's
 * service, device and client id as query values. The other downloads the pack's subtitles file and
 * hands its text to the subtitles parser. A failed status becomes an IOException.
 */
package pl.lordator.fidget.player.services;

import java.io.IOException;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.creator.PulsVideoCreator;
import pl.lordator.fidget.player.creator.SubtitlesCreator;
import pl.lordator.fidget.player.model.video.VideoPack;

/**
 * Asks the video API for a video pack and reads the pack's subtitles.
 */
public class VideoService {

    private final PulsVideoCreator creator;
    private final SubtitlesCreator subtitlesCreator;

    public VideoService(PulsVideoCreator creator) {
        this(creator, new SubtitlesCreator());
    }

    public VideoService(PulsVideoCreator creator, SubtitlesCreator subtitlesCreator) {
        this.creator = creator;
        this.subtitlesCreator = subtitlesCreator;
    }

    public VideoPack getVideoPackForVideoId(String videoId) throws IOException {
        return FidgetApi.body(FidgetApi.create()
                .videoPack(videoId, creator.getService(), creator.getDevice(), creator.getClientId())
                .execute());
    }

    public Subtitles getVideoSubtitlesForVideoPack(VideoPack videoPack) throws IOException {
        // The subtitles address goes through FidgetApi.get as a full URL, and the whole body is
        // read into one string before parsing.
        return subtitlesCreator.create(FidgetApi.body(FidgetApi.create().get(videoPack.getSubtitlesUrl()).execute()).string());
    }
}
