/*
 * Frame block that wraps a nested list of child blocks together with an alignment, a link and a
 * frame kind code, and reports block type 18.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.util.List;

import androidx.annotation.IntDef;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Getter
@ToString
@Builder
public class ContextFrameBlock extends Block {

    private final String alignment;
    private final int frameType;
    private final String url;
    @NonNull
    private final List<Block> blockList;

    @Override
    public int getType() {
        return 18;
    }

    /**
     * FrameType defines the known frame codes 0 to 4, where 0 means unknown.
     */
    @IntDef({
            FrameType.UNKNOWN,
            FrameType.SEE_ALSO,
            FrameType.QUOTE,
            FrameType.FRAME,
            FrameType.PROMOTION_FRAME
    })
    public @interface FrameType {
        int UNKNOWN = 0;
        int SEE_ALSO = 1;
        int QUOTE = 2;
        int FRAME = 3;
        int PROMOTION_FRAME = 4;
    }
}
