/*
 * Loads subtitles for a VideoPack synchronously through a VideoService built on each call from the
 * stored PlayerConfig and a new SubtitlesCreator.
 */
package pl.lordator.player.communication.method;

import java.io.IOException;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.creator.SubtitlesCreator;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.services.VideoService;
import pl.lordator.player.config.PlayerConfig;

public class SubtitlesMethod extends Method<VideoPack, Subtitles> {

    private final PlayerConfig playerConfig;

    public SubtitlesMethod(PlayerConfig playerConfig, VideoPack videopack) {
        this.playerConfig = playerConfig;
        // Setting the input here lets a caller only add a listener and call execute; a later
        // setInput still replaces it.
        setInput(videopack);
    }

    @Override
    protected Subtitles execute(VideoPack input) throws IOException {
        return new VideoService(playerConfig, new SubtitlesCreator()).
                getVideoSubtitlesForVideoPack(input);
    }

}
