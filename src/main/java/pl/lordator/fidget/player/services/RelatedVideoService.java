/*
 * Fetches the related videos of a pack by the pack's oid, up to the creator's limit, with one
 * blocking request. A failed status reaches the caller as an IOException from FidgetApi.body.
 */
package pl.lordator.fidget.player.services;

import java.io.IOException;

import pl.lordator.fidget.player.container.RelatedVideos;
import pl.lordator.fidget.player.creator.RelatedVideoCreator;
import pl.lordator.fidget.player.model.video.VideoPack;

/**
 * Asks the video API for the videos related to a video pack.
 */
public class RelatedVideoService {

    private final RelatedVideoCreator creator;

    public RelatedVideoService(RelatedVideoCreator creator) {
        this.creator = creator;
    }

    public RelatedVideos getRelatedVideosWithVideoPack(VideoPack videoPack) throws IOException {
        return FidgetApi.body(FidgetApi.create().relatedVideos(videoPack.getOid(), creator.getLimit()).execute());
    }
}
