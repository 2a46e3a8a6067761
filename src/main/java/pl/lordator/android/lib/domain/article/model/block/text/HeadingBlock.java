/*
 * Immutable text block created through its Lombok builder, holding required text and an int level,
 * and reporting type code 2.
 */
package pl.lordator.android.lib.domain.article.model.block.text;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@Getter
@ToString
@Builder
@FieldDefaults(makeFinal = true, level = PRIVATE)
public class HeadingBlock extends TextBlock {
    @NonNull
    String text;
    /**
     * Defaults to 0 when the builder never sets it, and no range is checked.
     */
    int level;

    @Override
    public int getType() {
        return 2;
    }
}
