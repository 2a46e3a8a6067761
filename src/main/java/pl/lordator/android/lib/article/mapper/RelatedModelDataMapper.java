/*
 * Converts either a related item or a sneak peek into the same RelatedModel, so both can be listed
 * together. The relatedType argument is stored on the model and also picks the image size passed
 * to ImageUrlProvider.resize.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.domain.article.model.related.Related;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class RelatedModelDataMapper {
    private final ImageUrlProvider imageUrlProvider;

    @Inject
    public RelatedModelDataMapper(final ImageUrlProvider imageUrlProvider) {
        this.imageUrlProvider = imageUrlProvider;
    }

    /**
     * Passes the related image to resize as it is, null included. nameType carries the item's own
     * type name, alongside the numeric type.
     */
    public RelatedModel map(final Related related, final int relatedType) {
        return RelatedModel.builder()
                .id(related.getId())
                .title(related.getTitle())
                .image(imageUrlProvider.resize(related.getImage(), getSize(relatedType)))
                .url(related.getUrl())
                .type(relatedType)
                .nameType(related.getType())
                .dateCreated(related.getDateCreated())
                .dateModified(related.getDateModified())
                .datePublished(related.getDatePublished())
                .build();
    }

    /**
     * A null image URL becomes an empty string before resizing. The id joins uuid and service uuid
     * with a colon, the same form that EmbeddedApplicationUrlMapper.map splits into two parts.
     * nameType is left unset here.
     */
    public RelatedModel map(final SneakPeek sneakPeek, final int relatedType) {
        final String sneakPeekImage = sneakPeek.getImageUrl() == null ? "" : sneakPeek.getImageUrl();

        return RelatedModel.builder()
                .id(sneakPeek.getUuid() + ":" + sneakPeek.getServiceUuid())
                .title(sneakPeek.getTitle())
                .image(imageUrlProvider.resize(sneakPeekImage, getSize(relatedType)))
                .url(sneakPeek.getArticleUrl())
                .type(relatedType)
                .dateCreated(sneakPeek.getDateCreated())
                .dateModified(sneakPeek.getDateLastModified())
                .datePublished(sneakPeek.getDatePublished())
                .build();
    }

    // related type 1 gets image size 1, every other type gets image size 3
    private int getSize(final int relatedType) {
        return relatedType != 1 ? 3 : 1;
    }
}
