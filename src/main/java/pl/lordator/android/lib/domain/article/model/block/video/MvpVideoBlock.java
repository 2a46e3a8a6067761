/*
 * Video block created through its Lombok builder from a required videoId plus optional image and
 * audio stream URLs, reporting type code 7.
 */
package pl.lordator.android.lib.domain.article.model.block.video;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;

import static lombok.AccessLevel.PRIVATE;

@Getter
@ToString
@Builder
@FieldDefaults(makeFinal = true, level = PRIVATE)
public class MvpVideoBlock extends VideoBlock {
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
        return 7;
    }
}
