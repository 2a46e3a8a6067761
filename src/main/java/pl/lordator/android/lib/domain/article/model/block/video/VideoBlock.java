package pl.lordator.android.lib.domain.article.model.block.video;

import pl.lordator.android.lib.domain.article.model.block.Block;

/**
 * A video block: an MVP or a YouTube video, with its still image and optional audio stream.
 */
public abstract class VideoBlock extends Block {

    public abstract String getVideoId();

    public abstract String getImageUrl();

    public abstract String getAudioStreamUrl();
}
