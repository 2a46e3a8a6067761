/*
 * Turns an article detail entity into a Gallery, with one item per content section that holds a
 * usable image block, plus sometimes an item for the article's lead image. map picks the ordering
 * by article kind and calls getGalleryItem for each section. getGalleryItem applies the type, URL
 * and UUID filters and builds the item through createGalleryItem. Every filter reads the mutable
 * imageUUid field, so setImageUUid must be called before map, and callers sharing one instance
 * share that filter.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;

public class GalleryMapper implements InOutMapper<ArticleDetailEntity, Gallery> {

    private static final String TYPE_PARAGRAPH = "paragraph";
    private final BlockTypeDomainMapper blockTypeDomainMapper;
    private final ArticleKindDomainMapper articleKindDomainMapper;
    /**
     * Null accepts every image; otherwise only blocks, and the lead image, with an equal UUID
     * pass. map never resets it, so a value stays in force for later calls.
     */
    private String imageUUid;

    public void setImageUUid(String imageUUid) {
        this.imageUUid = imageUUid;
    }

    @Inject
    public GalleryMapper(BlockTypeDomainMapper blockTypeDomainMapper, ArticleKindDomainMapper articleKindDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
    }

    @Override
    public Gallery map(ArticleDetailEntity input) {
        Gallery.GalleryBuilder galleryBuilder = Gallery.builder();

        // Kind 1 reorders the sections instead of adding a lead item: non-null contents [A, B, C]
        // give items for B, C, then A, each only if its section yields one. Any other kind keeps
        // the section order and puts the lead image first.
        if (articleKindDomainMapper.mapItem(input).intValue() == 1) {
            // skip(1) runs after the null filter, so it drops the first non-null section, which
            // need not be at index 0.
            List<GalleryItem> list = Stream.of(input.getContents())
                    .filter(contentEntity -> contentEntity != null)
                    .skip(1)
                    .map(contentEntity -> getGalleryItem(contentEntity.getBlocks()))
                    .filter(item -> item != null)
                    .collect(Collectors.toList());

            // A second pass takes only that first non-null section and appends its item at the
            // end; the article's lead image is never used on this path.
            list.addAll(Stream.of(input.getContents())
                    .filter(contentEntity -> contentEntity != null)
                    .limit(1)
                    .map(contentEntity -> getGalleryItem(contentEntity.getBlocks()))
                    .filter(item -> item != null)
                    .collect(Collectors.toList()));
            galleryBuilder.galleryItems(list);

        } else {
            List<GalleryItem> list = Stream.of(input.getContents())
                    .filter(contentEntity -> contentEntity != null)
                    .map(contentEntity -> getGalleryItem(contentEntity.getBlocks()))
                    .filter(item -> item != null)
                    .collect(Collectors.toList());

            // The lead item is inserted at index 0 only when createGalleryItem returns non-null,
            // because Optional.map turns a null result into an empty Optional.
            Optional.ofNullable(input)
                    .map(articleDetailEntity -> createGalleryItem(articleDetailEntity))
                    .ifPresent(item -> list.add(0, item));
            galleryBuilder.galleryItems(list);
        }


        return galleryBuilder.build();
    }

    /**
     * Uses the first block that is non-null, of type 9 or 13, has a non-empty URL and passes the
     * UUID filter. Later matching blocks are ignored. Returns null when no block qualifies, and
     * map drops that.
     */
    private GalleryItem getGalleryItem(List<BlockEntity> list) {
        GalleryItem.GalleryItemBuilder builder = Stream.of(list)
                .filter(blockEntity -> blockEntity != null)
                .filter(entity -> blockTypeFilter(entity))
                .filter(entity -> !TextUtils.isEmpty(entity.getUrl()))
                .filter(entity -> imageUuidFilter(entity.getUuid()))
                .map(blockEntity -> createGalleryItem(blockEntity))
                .findFirst()
                .orElse(null);

        if (builder != null) {
            // A non-empty paragraph found anywhere in the section replaces the description copied
            // from the image block; otherwise that block's own text stays.
            String title = findDetailBlockMessage(list);

            if (!TextUtils.isEmpty(title)) {
                builder.description(title);
            }
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * The mapped type is unboxed, so mapItem must not return null here.
     */
    private boolean blockTypeFilter(BlockEntity entity) {
        Integer type = blockTypeDomainMapper.mapItem(entity);
        return type.intValue() == 9
                || type.intValue() == 13;
    }

    /**
     * With a filter set, a block whose UUID is null fails, because TextUtils.equals matches null
     * only to null.
     */
    private boolean imageUuidFilter(String uuid) {
        return imageUUid == null
                ||TextUtils.equals(imageUUid, uuid);
    }

    private String findDetailBlockMessage(List<BlockEntity> list) {
        return Stream.of(list)
                .filter(b -> b != null)
                .filter(b -> TYPE_PARAGRAPH.equals(b.getType()))
                .map(BlockEntity::getText)
                .findFirst()
                .orElse(null);
    }

    private GalleryItem.GalleryItemBuilder createGalleryItem(final BlockEntity blockEntity) {
        GalleryItem.GalleryItemBuilder galleryItemBuilder = GalleryItem.builder();
        galleryItemBuilder.caption(blockEntity.getCaption());
        galleryItemBuilder.description(blockEntity.getText());

        Optional.ofNullable(blockEntity.getCopyright())
                .map(UuidEntity::getNote)
                .filter(authorString -> !TextUtils.isEmpty(authorString))
                .ifPresent(galleryItemBuilder::copyright);

        GalleryImage.GalleryImageBuilder galleryImageBuilder = GalleryImage.builder();
        galleryImageBuilder.url(blockEntity.getUrl());
        galleryImageBuilder.height(blockEntity.getImageHeight());
        galleryImageBuilder.width(blockEntity.getImageWidth());

        galleryItemBuilder.galleryImage(galleryImageBuilder.build());
        return galleryItemBuilder;
    }


    private GalleryItem createGalleryItem(ArticleDetailEntity articleDetailEntity) {

        if (articleDetailEntity.getImage() == null) {
            return null;
        }
        if (!imageUuidFilter(new UuidExtractor(articleDetailEntity.getId()).getArticleUuid())){
            return null;
        }

        GalleryItem.GalleryItemBuilder builder = GalleryItem.builder();
        builder.caption(articleDetailEntity.getTitle());

        GalleryImage.GalleryImageBuilder galleryImageBuilder = GalleryImage.builder();
        galleryImageBuilder.url(articleDetailEntity.getImage().getUrl());
        galleryImageBuilder.width(articleDetailEntity.getImage().getWidth());
        galleryImageBuilder.height(articleDetailEntity.getImage().getHeight());

        builder.galleryImage(galleryImageBuilder.build());
        return builder.build();
    }
}
