/*
 * Image block with a url, caption, author, dimensions, target link and image id, which reports
 * block type 9.
 */
package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString
@Builder
public class ImageBlock extends Block {


    @NonNull
    private final String url;
    private final String caption;
    private final String author;
    private int width;
    private int height;
    private String targetUrl;
    private final String imageId;


    @Override
    public int getType() {
        return 9;
    }
}
