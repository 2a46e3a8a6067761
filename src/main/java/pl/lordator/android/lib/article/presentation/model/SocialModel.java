/*
 * Holds what is needed to share an article (title, URL, optional image and description) and
 * whether the top and bottom social bars show; it implements the share model interface nested in
 * ArticleFragment.
 */
package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.article.ArticleFragment;

@Setter
@ToString
@Getter
@Builder
public class SocialModel implements Model, ArticleFragment.ShareModel {

    private final @NonNull
    String title;

    private final @NonNull
    String url;

    private final @Nullable
    String image;

    private final @Nullable
    String description;

    /**
     * Only these two non-final flags get Lombok setters; the four final fields get getters only.
     */
    private boolean socialBarTopVisible;

    private boolean socialBarBottomVisible;

    SocialModel(@NonNull String title, @NonNull String url, @Nullable String image,
                @Nullable String description, boolean socialBarTopVisible, boolean socialBarBottomVisible) {
        this.title = title;
        this.url = url;
        this.image = image;
        this.description = description;
        this.socialBarTopVisible = socialBarTopVisible;
        this.socialBarBottomVisible = socialBarBottomVisible;
    }
}
