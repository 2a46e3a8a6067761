/*
 * Picks the header block for an article by its numeric type. map sends the article's header to the
 * video, gallery or image mapper and returns whatever that mapper builds. The mappers are injected
 * once and reused across calls, so map holds no state of its own between calls.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

class HeaderModelDataMapper {
    private final VideoHeaderDataMapper videoHeaderDataMapper;
    private final GalleryHeaderDataMapper galleryHeaderDataMapper;
    private final ImageHeaderDataMapper imageHeaderDataMapper;
    private final EmbedHeaderDataMapper embedHeaderDataMapper;

    @Inject
    HeaderModelDataMapper(final VideoHeaderDataMapper videoHeaderDataMapper,
                          final GalleryHeaderDataMapper galleryHeaderDataMapper,
                          final ImageHeaderDataMapper imageHeaderDataMapper,
                          final EmbedHeaderDataMapper embedHeaderDataMapper) {
        this.videoHeaderDataMapper = videoHeaderDataMapper;
        this.galleryHeaderDataMapper = galleryHeaderDataMapper;
        this.imageHeaderDataMapper = imageHeaderDataMapper;
        this.embedHeaderDataMapper = embedHeaderDataMapper;
    }

    /**
     * Each branch casts the header to the type it expects. An article whose header object does not
     * match its type, for example type 1 carrying an image header, throws ClassCastException. A
     * null header passes the cast, and the gallery and image mappers then return null for it.
     */
    BlockModel map(final int type, final Article article, final String articleId, final String dfpArea) {
        // 2 and 5 = video header (a video article and a live video, whose headers are MVP headers),
        // 1 = gallery header, anything else is treated as an image header
        switch (type) {
            case 2:
            case 5:
                // Unlike the other branches, the video mapper receives the whole article as well
                // as the header.
                return videoHeaderDataMapper.map((MvpHeader) article.getHeader(), article);
            case 1:
                // The gallery and image branches take articleId rather than the article, so the
                // caller decides which id the block carries.
                return galleryHeaderDataMapper.map((GalleryHeader) article.getHeader(), articleId);
            default:
                return imageHeaderDataMapper.map((ImageHeader) article.getHeader(), articleId);
        }
    }
}
