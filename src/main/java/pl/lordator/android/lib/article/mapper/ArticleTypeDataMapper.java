/*
 * Translates the numeric kind of a domain Article into the kind code used by the presentation
 * model; it keeps no state.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Article;

class ArticleTypeDataMapper {

    @Inject
    ArticleTypeDataMapper() {

    }

    // Maps the domain article kind to the presentation kind, 0 for unknown kinds.
    int map(Article article) {
        // Only kind 3 changes its number, becoming 2; kinds 1 and 4 to 7 keep theirs, and 0, 2,
        // negatives and anything above 7 give 0.
        switch (article.getKind()) {
            case 1:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            default:
                return 0;
        }
    }
}
