/*
 * Turns an image header into an ImageBlockModel for the article's header block. The image URL is
 * resized through ImageUrlProvider, and the id, caption and content source are copied across.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class ImageHeaderDataMapper {
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    ImageHeaderDataMapper(final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Returns null when the header is null or its image URL is null or empty.
     * HeaderModelDataMapper uses this as its fallback branch, so every type other than 1, 2 and 5
     * ends up here.
     */
    ImageBlockModel map(final ImageHeader imageHeader, final String articleId) {
        if (imageHeader != null && !TextUtils.isEmpty(imageHeader.getImageUrl())) {
            return ImageBlockModel.builder()
                    .articleId(articleId)
                    .imageId(imageHeader.getImageId())
                    .imageUrl(imageUrlProvider.resize(imageHeader.getImageUrl()))
                    .caption(imageHeader.getImageCaption())
                    .copyrightNote(imageHeader.getImageContentSource())
                    .build();
        } else {
            return null;
        }
    }
}
