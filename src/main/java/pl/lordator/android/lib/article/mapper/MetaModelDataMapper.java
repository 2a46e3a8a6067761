/*
 * Builds the presentation MetaModel from an article's Meta. map calls one helper per field and
 * combines the results, while ArticleConfiguration decides what is shown. The configured logo app
 * name is treated as a non-author name, and it also hides the logo when it matches the logo note.
 * The filter author list removes further names from joined author and source lists. Counts fall
 * back to 0 when stats are missing, and dates go through ArticleDateMapper.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.MetaModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class MetaModelDataMapper {
    private final ArticleConfiguration articleConfiguration;
    private final ArticleDateMapper dateMapper;
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    MetaModelDataMapper(final ArticleConfiguration articleConfiguration,
                        final ArticleDateMapper dateMapper,
                        final ImageUrlProvider imageUrlProvider) {
        this.articleConfiguration = articleConfiguration;
        this.dateMapper = dateMapper;
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Returns null when the article has no Meta, and a null article throws. Tags, category id,
     * category name and flags are copied as they are.
     */
    MetaModel map(final Article article) {
        if (article.getMeta() != null) {
            //noinspection ConstantConditions
            final Meta articleMeta = article.getMeta();

            return MetaModel.builder()
                    .authors(mapAuthors(articleMeta))
                    .imageAuthor(mapImageAuthor(articleMeta))
                    .contentSources(mapContentSources(articleMeta))
                    .logoUrl(mapLogo(articleMeta))
                    .commentsCount(mapCommentsCount(articleMeta))
                    .date(dateMapper.map(articleMeta.getDateCreated(), articleMeta.getDateLastModified()))
                    .popularity(mapPopularity(articleMeta))
                    .tags(articleMeta.getTags())
                    .categoryId(articleMeta.getCategoryId())
                    .categoryName(articleMeta.getCategoryName())
                    .articleAuthorImageOcdn(mapArticleAuthorImageOcdn(articleMeta))
                    .flags(articleMeta.getFlags())
                    .build();
        } else {
            return null;
        }
    }

    /**
     * Returns an empty string, not null, when configuration hides the image author. When it is
     * visible, the Meta value is returned even if it is null.
     */
    private String mapImageAuthor(final Meta articleMeta) {
        return articleConfiguration.isImageAuthorVisible() ? articleMeta.getImageAuthor() : "";
    }

    /**
     * A logo needs both a non-empty logo URL and a logo note that canShowLogo accepts. The URL is
     * then resized with the size argument 3; otherwise null is returned.
     */
    private String mapLogo(final Meta articleMeta) {
        if (!TextUtils.isEmpty(articleMeta.getLogoUrl())
                && canShowLogo(articleMeta.getLogoNote())) {
            return imageUrlProvider.resize(articleMeta.getLogoUrl(), 3);
        } else {
            return null;
        }
    }

    /**
     * Prefers the authors list. When that list is non-empty, its joined form is returned, even if
     * every entry is filtered out and the result is an empty string. Only when the list is null or
     * empty is the single author used. It is returned as it is, untrimmed and not checked against
     * the filter list, unless it equals the logo app name ignoring case.
     */
    private String mapAuthors(final Meta articleMeta) {
        if (articleMeta.getAuthors() != null && !articleMeta.getAuthors().isEmpty()) {
            return getAuthors(articleMeta.getAuthors());
        } else if (articleMeta.getAuthor() != null
                && !articleMeta.getAuthor().equalsIgnoreCase(articleConfiguration.getLogoAppName())) {
            return articleMeta.getAuthor();
        } else {
            return null;
        }
    }

    private String mapArticleAuthorImageOcdn(final Meta articleMeta) {
        return articleMeta.getArticleAuthorImageOcdn();
    }

    /**
     * Returns 0 when the Meta has no stats, so the popularity value is never left unset.
     */
    private int mapPopularity(final Meta articleMeta) {
        return articleMeta.getStats() != null ? articleMeta.getStats().getPopularity() : 0;
    }

    /**
     * Hides the logo when the note is null or empty, or when it equals the logo app name ignoring
     * case. A null app name never matches.
     */
    private boolean canShowLogo(final String logoNote) {
        return !TextUtils.isEmpty(logoNote)
                && !logoNote.equalsIgnoreCase(articleConfiguration.getLogoAppName());
    }

    /**
     * Shown only when configuration allows content sources and the list has entries. It goes
     * through the same cleaning and filtering as the authors list.
     */
    private String mapContentSources(final Meta articleMeta) {
        if (articleConfiguration.isContentSourcesVisible() && articleMeta.getContentSources() != null
                && !articleMeta.getContentSources().isEmpty()) {
            return getAuthors(articleMeta.getContentSources());
        } else {
            return null;
        }
    }

    private int mapCommentsCount(final Meta articleMeta) {
        return articleMeta != null && articleMeta.getStats() != null ? articleMeta.getStats().getForumComments() : 0;
    }

    /**
     * Drops null and empty entries and trims the rest. It then drops names equal to the logo app
     * name or to any filter author, both ignoring case, and joins what remains with a comma and a
     * space. For example, entries " Anna ", "", "App" and "Bob", with app name app and filter list
     * [bob], give Anna.
     */
    private String getAuthors(final List<String> authorsList) {
        return Stream.of(authorsList)
                .filter(author -> !TextUtils.isEmpty(author))
                .map(String::trim)
                .filter(author -> !author.equalsIgnoreCase(articleConfiguration.getLogoAppName()))
                .filter(this::isAuthorNotFiltered)
                .collect(Collectors.joining(", "));
    }

    /**
     * A null filter list filters nothing, because ofNullable then yields an empty stream.
     */
    private boolean isAuthorNotFiltered(final String authorName) {
        return !Stream.ofNullable(articleConfiguration.getFilterAuthors())
                .anyMatch(authorName::equalsIgnoreCase);
    }
}
