/*
 * Converts a block's frame type name into the integer frame code used by the domain model.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;

public class ContextFrameTypeMapper {

    private static final String SEE_ALSO = "see_also";
    private static final String QUOTE = "quote";
    private static final String FRAME = "frame";
    private static final String PROMO = "promo";

    @Inject
    ContextFrameTypeMapper() {
    }

    // Maps the frame type name to its numeric frame code; 0 means no frame.
    int map(BlockEntity blockEntity) {

        // String.valueOf turns a null frame type into the text "null", which matches no case and
        // falls to 0 instead of throwing. Matching is exact and case-sensitive, so "Quote" also
        // gives 0.
        switch (String.valueOf(blockEntity.getFrameType())) {
            case SEE_ALSO:
                return 1;
            case QUOTE:
                return 2;
            case FRAME:
                return 3;
            case PROMO:
                return 4;
            default:
                return 0;
        }
    }

}
