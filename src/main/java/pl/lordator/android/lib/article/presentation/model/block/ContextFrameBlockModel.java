/*
 * Frame block that groups nested child blocks with its own frame type, alignment and URL, and
 * always reports the context-frame type.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@SuperBuilder
@Getter
@ToString
public class ContextFrameBlockModel extends BlockModel {

    private final
    int frameType;

    private final String alignment;
    private final String url;

    /**
     * The builder requires this list; it holds child blocks of any type.
     */
    @NonNull
    private final List<BlockModel> blockModelList;

    @Override
    public int getType() {
        return Type.CONTEXT_FRAME;
    }
}
