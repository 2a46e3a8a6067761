package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * A video, MVP player or YouTube, as block or header; the type is given by the builder.
 */
@SuperBuilder
@Getter
@ToString
public class VideoBlockModel extends BlockModel {

    private final int type;
    private final String videoId;
    private final String imageUrl;
    private final String audioStreamUrl;
    /** Set when the audio of the video is played on its own (listen button). */
    @Setter
    private boolean audioStreamLive;
    @Setter
    private String audioStreamTitle;
    private final List<String> categories;
    private final List<String> taxonomies;
    private final String contentUrl;
    private final List<String> keywords;
    private final String dfpArea;
}
