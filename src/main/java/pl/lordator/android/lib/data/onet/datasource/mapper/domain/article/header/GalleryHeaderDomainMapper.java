/*
 * Builds a gallery header from an article detail entity. The picture, caption and author come from
 * the article's own image, and the gallery size comes from the article's contents after the first
 * entry. The block-gallery mapper does the size count on that trimmed list. When the article has
 * no image or the image URL is empty, no header is built and null is returned.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.domain.article.model.header.GalleryHeader;
import pl.lordator.android.lib.domain.article.model.header.Header;

public class GalleryHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {

    private final BlockGalleryDomainMapper blockGalleryDomainMapper;
    private final CopyrightEntityMapper copyrightEntityMapper;

    @Inject
    public GalleryHeaderDomainMapper(BlockGalleryDomainMapper blockGalleryDomainMapper, CopyrightEntityMapper copyrightEntityMapper) {
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.copyrightEntityMapper = copyrightEntityMapper;
    }

    @Override
    protected Header mapItem(ArticleDetailEntity entity) {
        ImageEntity image = entity.getImage();
        // Null is returned instead of a header when the image or its URL is missing, because the
        // gallery header has no other picture source.
        return image != null && !TextUtils.isEmpty(image.getUrl()) ? GalleryHeader.builder()
                .imageUrl(image.getUrl())
                .galleryId(entity.getIdentifier())
                .size(blockGalleryDomainMapper.getTotalNumber(getGalleryContents(entity)))
                .imageCaption(image.getCaption())
                .imageContentSource(image.getAuthor())
                .build() : null;
    }

    /**
     * Drops the first content entry and keeps the rest in order, e.g. four entries yield the last
     * three; one entry yields an empty list.
     */
    private List<ContentEntity> getGalleryContents(ArticleDetailEntity entity) {
        return Stream.of(entity.getContents())
                .skip(1)
                .collect(Collectors.toList());
    }
}
