/*
 * Header of type IMAGE built through a Lombok builder; a null imageUrl makes build() throw
 * NullPointerException, while imageId, imageCaption and imageContentSource may stay null.
 */
package pl.lordator.android.lib.domain.article.model.header;

import androidx.annotation.Nullable;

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
public class ImageHeader extends Header {
    @NonNull
    String imageUrl;
    @Nullable
    String imageId;
    @Nullable
    String imageCaption;
    @Nullable
    String imageContentSource;

    @Override
    public int getType() {
        return Type.IMAGE;
    }
}
