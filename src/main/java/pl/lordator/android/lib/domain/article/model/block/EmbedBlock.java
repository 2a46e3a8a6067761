/*
 * Block holding one embed markup string, which always reports block type 15.
 */
package pl.lordator.android.lib.domain.article.model.block;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@Builder
public class EmbedBlock extends Block {

    private final String embededDiv;

    @Override
    public int getType() {
        return 15;
    }

}
