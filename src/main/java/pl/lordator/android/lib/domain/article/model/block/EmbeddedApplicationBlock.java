package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Block used to position embedded applications.
 * Its type is always the same.
 */
@Getter
@ToString
@Builder
public class EmbeddedApplicationBlock extends Block {

    /**
     * an ordinal number of block to be used as a reference point to determine position
     */
    private final int contentPosition;
    /**
     * an ordinal number of the block in the list of blocks
     */
    private final int blockPosition;


    /**
     * Returns 15 like EmbedBlock, so a switch on getType alone sends both to the same branch.
     */
    @Override
    public int getType() {
        return 15;
    }
}
