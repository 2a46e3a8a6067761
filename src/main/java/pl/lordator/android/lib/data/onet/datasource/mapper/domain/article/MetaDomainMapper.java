/*
 * Builds an article's Meta model from its detail entity. Plain fields are copied, and flags, stats
 * and list-shaped fields are handed to the three injected mappers. Small private helpers guard
 * each nested entity against null. Some of them also turn empty strings into null, so a missing
 * part ends up as null in the built Meta.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.AuthorEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.domain.article.model.Meta;

public class MetaDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Meta> {

    private final FlagsDomainMapper flagsDomainMapper;
    private final ListDomainMapper listDomainMapper;
    private final StatsDomainMapper statsDomainMapper;

    private static final String HTTPS_PREFIX = "https://";

    @Inject
    public MetaDomainMapper(final FlagsDomainMapper flagsDomainMapper,
                            final ListDomainMapper listDomainMapper,
                            final StatsDomainMapper statsDomainMapper) {
        this.flagsDomainMapper = flagsDomainMapper;
        this.listDomainMapper = listDomainMapper;
        this.statsDomainMapper = statsDomainMapper;
    }

    /**
     * Calling the protected mapItem on the flags and stats mappers compiles only because they
     * share this package. Moving this class or those mappers to another package would break these
     * calls.
     */
    @Override
    protected Meta mapItem(final ArticleDetailEntity articleDetailEntity) {
        return Meta.builder()
                .author(mapAuthorName(articleDetailEntity.getAuthor()))
                .datePublished(articleDetailEntity.getDatePublished())
                .dateCreated(articleDetailEntity.getDateCreated())
                .dateLastModified(getDateLastModified(articleDetailEntity))
                .logoUrl(mapLogoUrl(articleDetailEntity.getCopyright()))
                .logoNote(mapLogoNote(articleDetailEntity.getCopyright()))
                .articleUrl(getArticleUrl(articleDetailEntity.getCanonicalUrl()))
                .imageAuthor(mapImageAuthor(articleDetailEntity.getImage()))
                .flags(flagsDomainMapper.mapItem(articleDetailEntity))
                .stats(statsDomainMapper.mapItem(articleDetailEntity.getStats()))
                .authors(listDomainMapper.map(articleDetailEntity.getAuthors()))
                .contentSources(listDomainMapper.map(articleDetailEntity.getContentSources()))
                .tags(listDomainMapper.map(articleDetailEntity.getTags()))
                .categoryId(articleDetailEntity.getCategoryId())
                .categoryName(articleDetailEntity.getCategoryName())
                .categories(listDomainMapper.map(articleDetailEntity.getCategories()))
                .taxonomies(listDomainMapper.map(articleDetailEntity.getTaxonomies()))
                .dfpArea(articleDetailEntity.getDfpArea())
                .articleAuthorImageOcdn(mapAuthorImageUrl(articleDetailEntity))
                .build();
    }

    /**
     * Unlike the author name, the author URL is returned unchecked, so an empty string passes
     * through as it is.
     */
    private String mapAuthorImageUrl(final ArticleDetailEntity articleDetailEntity) {
        return articleDetailEntity.getAuthor() == null ? null : articleDetailEntity.getAuthor().getUrl();
    }

    /**
     * An author with a null or empty name yields null, so the built Meta never holds an empty
     * author name.
     */
    private String mapAuthorName(final AuthorEntity author) {
        if (author != null && !TextUtils.isEmpty(author.getName())) {
            return author.getName();
        }

        return null;
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike. So a missing or blank modification
     * date falls back to the creation date, which may itself be null.
     */
    private String getDateLastModified(final ArticleDetailEntity articleDetailEntity) {
        return TextUtils.isEmpty(articleDetailEntity.getDateLastModified()) ?
                articleDetailEntity.getDateCreated() :
                articleDetailEntity.getDateLastModified();
    }

    private String mapLogoUrl(final CopyrightEntity copyright) {
        if (copyright != null && copyright.getImage() != null) {
            return copyright.getImage().getUrl();
        }
        return null;
    }

    /**
     * The note follows the same rule as the author name: null or empty becomes null.
     */
    private String mapLogoNote(final CopyrightEntity copyright) {
        if (copyright != null && !TextUtils.isEmpty(copyright.getNote())) {
            return copyright.getNote();
        }
        return null;
    }

    /**
     * The literal text "null" counts as missing, just like a real null. Any other value, even an
     * empty one, gets HTTPS_PREFIX in front, so empty input yields the bare prefix.
     */
    private String getArticleUrl(final String canonicalUrl) {
        if (canonicalUrl == null || "null".equals(canonicalUrl)) {
            return null;
        }
        return HTTPS_PREFIX + canonicalUrl;
    }

    /**
     * The image author is copied without an empty check. Only a missing image gives null.
     */
    private String mapImageAuthor(final ImageEntity image) {
        return image == null ? null : image.getAuthor();
    }
}
