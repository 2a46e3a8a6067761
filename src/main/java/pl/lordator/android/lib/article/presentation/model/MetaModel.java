/*
 * Carries display metadata for an article (date, logo, authors, sources, tags, category, counts
 * and flags) as a mutable Lombok bean with a builder.
 */
package pl.lordator.android.lib.article.presentation.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.domain.article.model.Flags;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class MetaModel implements Model {

    private String date;

    private String logoUrl;

    private String authors;

    private String imageAuthor;

    private String contentSources;

    private List<String> tags;

    private String categoryId;

    private String categoryName;

    private int commentsCount;

    private int popularity;

    private String articleAuthorImageOcdn;

    /**
     * Flags is taken from the domain article package unchanged.
     */
    private Flags flags;
}
