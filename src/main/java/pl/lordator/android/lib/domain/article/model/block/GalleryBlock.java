/*
 * Gallery preview block holding a thumbnail, caption, dimensions, size and gallery id, with fixed
 * block type 16.
 */
package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@ToString
@Builder
public class GalleryBlock extends Block {

    @Getter
    private final String thumbnailUrl;
    @Getter
    private final String caption;
    /**
     * Width, height and size are non-final but have no setters, so only the builder assigns them,
     * and they stay 0 when unset.
     */
    @Getter
    private int width;
    @Getter
    private int height;
    @Getter
    private int size;
    @Getter
    private final String galleryId;

    @Override
    public int getType() {
        return 16;
    }
}
