/*
 * Header of type EMBED carrying a required embededDiv string, created through its Lombok builder;
 * having no @ToString of its own, it inherits Header's.
 */
package pl.lordator.android.lib.domain.article.model.header;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@Getter
@FieldDefaults(makeFinal = true, level = PRIVATE)
@Builder
public class EmbedHeader extends Header {
    @NonNull
    String embededDiv;

    @Override
    public int getType() {
        return Type.EMBED;
    }
}
