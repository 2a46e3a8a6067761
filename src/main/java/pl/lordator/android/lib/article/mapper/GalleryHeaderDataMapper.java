/*
 * Turns a gallery header into a GalleryBlockModel for the article's header block. Only the cover
 * image URL is transformed, by resizing it through ImageUrlProvider; the other header fields are
 * copied across.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class GalleryHeaderDataMapper {
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    GalleryHeaderDataMapper(final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Returns null when the header is null or its image URL is null or empty, so a gallery without
     * a cover produces no block. Otherwise the gallery id, size, caption and content source are
     * copied as given, and articleId is attached so the block can refer back to its article.
     */
    GalleryBlockModel map(final GalleryHeader galleryHeader, final String articleId) {
        if (galleryHeader != null && !TextUtils.isEmpty(galleryHeader.getImageUrl())) {
            return GalleryBlockModel.builder()
                    .articleId(articleId)
                    .galleryId(galleryHeader.getGalleryId())
                    .imageUrl(imageUrlProvider.resize(galleryHeader.getImageUrl()))
                    .gallerySize(galleryHeader.getSize())
                    .caption(galleryHeader.getImageCaption())
                    .copyrightNote(galleryHeader.getImageContentSource())
                    .build();
        } else {
            return null;
        }
    }
}
