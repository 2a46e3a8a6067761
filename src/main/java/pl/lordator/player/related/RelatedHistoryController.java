package pl.lordator.player.related;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.fidget.player.container.RelatedVideos;
import pl.lordator.fidget.player.model.RelatedVideo;

/**
 * Picks the first related video not handed out before, remembering the publication ids it has
 * returned.
 */
public class RelatedHistoryController {

    private final List<String> recentPublicationIds;

    public RelatedHistoryController() {
        recentPublicationIds = new ArrayList<>();
    }

    public RelatedVideo getRelatedVideo(RelatedVideos result) {
        RelatedVideo video = null;

        for (RelatedVideo relatedVideo : result) {
            String publicationId = relatedVideo.getPublicationId();
            if (!recentPublicationIds.contains(publicationId)) {
                video = relatedVideo;
                recentPublicationIds.add(publicationId);
                break;
            }
        }
        // every related video was already shown: start the history over
        if (video == null && result.size() > 0) {
            recentPublicationIds.clear();
            // This id is recorded after the clear, so it is not picked again on the next call;
            // an empty result returns null and keeps the history.
            video = result.get(0);
            recentPublicationIds.add(video.getPublicationId());
        }

        return video;
    }
}
