/*
 * Builds the video block model for an article with an MVP header. It combines the header's video,
 * image and audio stream fields with the article's categories, taxonomies and URL. It also adds
 * the values the two injected Dfp mappers derive from the article. The image URL goes through the
 * injected provider's resize step.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class VideoHeaderDataMapper {

    private final ImageUrlProvider imageUrlProvider;
    private final DfpAreaDataMapper dfpAreaDataMapper;
    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

    @Inject
    VideoHeaderDataMapper(ImageUrlProvider imageUrlProvider,
                          DfpAreaDataMapper dfpAreaDataMapper,
                          DfpKeywordsDataMapper dfpKeywordsDataMapper) {
        this.imageUrlProvider = imageUrlProvider;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
    }

    // Block model type 8 is a video block
    VideoBlockModel map(MvpHeader header, Article article) {
        // A null header yields null without touching the article or either mapper.
        return header != null ?
                VideoBlockModel.builder()
                        .type(8)
                        .videoId(header.getVideoId())
                        .imageUrl(getImageUrl(header))
                        .audioStreamUrl(header.getAudioStreamUrl())
                        .categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
                        .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                        .dfpArea(dfpAreaDataMapper.map(article))
                        .keywords(dfpKeywordsDataMapper.map(article))
                        .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                        .build() : null;
    }

    private String getImageUrl(MvpHeader header) {
        // Resizing is applied only to a non-empty URL; a null or empty one becomes null.
        return !TextUtils.isEmpty(header.getImageUrl()) ?
                imageUrlProvider.resize(header.getImageUrl()) : null;
    }
}
