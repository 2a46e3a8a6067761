/*
 * Immutable text block created through its Lombok builder, holding required text and reporting the
 * fixed type code 3.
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
public class ParagraphBlock extends TextBlock {
    /**
     * Lombok's null check makes build() throw NullPointerException if text is null or never set.
     */
    @NonNull
    String text;

    @Override
    public int getType() {
        return 3;
    }
}
