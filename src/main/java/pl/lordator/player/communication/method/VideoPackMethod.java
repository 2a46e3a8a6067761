/*
 * Resolves a video id into a VideoPack synchronously, building a VideoService from the stored
 * PlayerConfig on every call; the id given to the constructor is the input unless setInput
 * replaces it.
 */
package pl.lordator.player.communication.method;

import java.io.IOException;

import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.services.VideoService;
import pl.lordator.player.config.PlayerConfig;

public class VideoPackMethod extends Method<String, VideoPack> {

    private final PlayerConfig playerConfig;

    public VideoPackMethod(PlayerConfig playerConfig, String videoId) {
        this.playerConfig = playerConfig;
        setInput(videoId);
    }

    @Override
    protected VideoPack execute(String input) throws IOException {
        return new VideoService(playerConfig).getVideoPackForVideoId(input);
    }

}
