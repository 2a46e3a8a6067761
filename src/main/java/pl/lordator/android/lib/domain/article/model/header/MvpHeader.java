/*
 * Header of type MVP built through a Lombok builder from a required videoId and optional imageUrl
 * and audioStreamUrl, both left non-final; it inherits Header's toString.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;

import static lombok.AccessLevel.PRIVATE;

@Getter
@FieldDefaults(makeFinal = true, level = PRIVATE)
@Builder
public class MvpHeader extends Header {
    @NonNull
    String videoId;
    @Nullable
    @NonFinal
    String imageUrl;
    @Nullable
    @NonFinal
    String audioStreamUrl;

    @Override
    public int getType() {
        return Type.MVP;
    }
}
