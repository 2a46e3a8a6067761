/*
 * Builds an MVP video header from the first block of type "video" in an article's contents, using
 * the block's MVP publication id as the video id. The second content entry is searched first, and
 * the first entry is searched when no video block turns up there. The picture comes from the
 * block's image when that has a URL, otherwise from the article's image, otherwise it stays null.
 * Without a video block or an MVP id, the result is null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;

public class MvpHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {

    private static final String VIDEO_TYPE = "video";
    /**
     * The index of the content entry searched first; VIDEO_CONTENT_SIZE is the entry count needed
     * for that index to exist.
     */
    private static final int VIDEO_CONTENT_POSITION = 1;
    private static final int VIDEO_CONTENT_SIZE = 2;

    @Inject
    public MvpHeaderDomainMapper() {
    }

    @Override
    public Header mapItem(ArticleDetailEntity value) {
        BlockEntity videoHeaderBlock = getMvpVideoHeaderBlock(value);
        // Only the first video block is examined, so if it has no MVP id the header is null even
        // when a later video block has one.
        return videoHeaderBlock != null && hasMvp(videoHeaderBlock)
                ? MvpHeader.builder()
                .videoId(videoHeaderBlock.getPublicationId().getMvp())
                .imageUrl(getImageUrl(videoHeaderBlock, value))
                .audioStreamUrl(videoHeaderBlock.getAudioStreamUrl())
                .build()
                : null;
    }

    boolean hasMvp(BlockEntity blockEntity) {
        return blockEntity.getPublicationId() != null
                && !TextUtils.isEmpty(blockEntity.getPublicationId().getMvp());
    }

    private String getImageUrl(BlockEntity blockEntity, ArticleDetailEntity articleDetailEntity) {
        if (hasBlockImage(blockEntity)) {
            return blockEntity.getImage().getUrl();
        } else if (hasHeaderImage(articleDetailEntity)) {
            return articleDetailEntity.getImage().getUrl();
        }
        return null;
    }

    private boolean hasBlockImage(BlockEntity blockEntity) {
        return blockEntity.getImage() != null
                && !TextUtils.isEmpty(blockEntity.getImage().getUrl());
    }

    private boolean hasHeaderImage(ArticleDetailEntity value) {
        return value.getImage() != null && !TextUtils.isEmpty(value.getImage().getUrl());
    }

    /**
     * Example: for contents [A, B] where B has no video block and A has one, the search of B
     * returns null, so A's block is used.
     */
    private BlockEntity getMvpVideoHeaderBlock(ArticleDetailEntity value) {
        BlockEntity mvpVideoHeaderBlock = getMvpVideoBlockFromContent(value);
        return mvpVideoHeaderBlock == null
                ? getMvpVideoBlockFromBody(value)
                : mvpVideoHeaderBlock;
    }

    private BlockEntity getMvpVideoBlockFromBody(ArticleDetailEntity value) {
        List<ContentEntity> contents = value.getContents();
        return contents != null && contents.size() > 0
                ? getFirstVideoBlockEntity(contents, 0)
                : null;
    }

    public BlockEntity getMvpVideoBlockFromContent(ArticleDetailEntity value) {
        List<ContentEntity> contents = value.getContents();
        return contents != null && contents.size() >= VIDEO_CONTENT_SIZE
                ? getFirstVideoBlockEntity(contents, VIDEO_CONTENT_POSITION)
                : null;
    }

    private BlockEntity getFirstVideoBlockEntity(List<ContentEntity> contents, int position) {
        // A null block list gives an empty stream, so the method returns null instead of failing.
        return Stream.ofNullable(contents.get(position).getBlocks())
                .filter(block -> block.getType().equals(VIDEO_TYPE))
                .findFirst()
                .orElse(null);
    }
}
