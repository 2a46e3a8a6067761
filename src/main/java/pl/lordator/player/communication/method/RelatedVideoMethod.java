/*
 * Fetches related videos for a VideoPack synchronously, building a fresh RelatedVideoService with
 * a new RelatedVideoCreator on every call; the pack comes from setInput, as no constructor sets
 * it.
 */
package pl.lordator.player.communication.method;

import java.io.IOException;

import pl.lordator.fidget.player.container.RelatedVideos;
import pl.lordator.fidget.player.creator.RelatedVideoCreator;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.player.services.RelatedVideoService;

public class RelatedVideoMethod extends Method<VideoPack, RelatedVideos> {

    @Override
    protected RelatedVideos execute(VideoPack input) throws IOException {
        return new RelatedVideoService(RelatedVideoCreator.create()).
                getRelatedVideosWithVideoPack(input);
    }

}
