/*
 * Gallery header block with a title plus position and totalNumber counters, which are 0 when
 * unset; its type is 17.
 */
package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
public class GalleryHeaderBlock extends Block {

    private final String title;
    private int position;
    private int totalNumber;

    @Override
    public int getType() {
        return 17;
    }
}
