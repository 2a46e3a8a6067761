/*
 * Decides whether an article's header counts as a video header. It finds the first video or
 * embedded-application block in one content entry, then returns the caller's videoType code when
 * that block has an MVP publication id, or 0 otherwise.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;

public class VideoHeaderTypeDomainMapper {

    private static final String VIDEO_TYPE = "video";
    private static final String EMBED_BLOCK_TYPE = "embedded_application";
    private static final int VIDEO_CONTENT_POSITION = 1;
    private static final int VIDEO_CONTENT_SIZE = 2;

    @Inject
    public VideoHeaderTypeDomainMapper() {
    }

    /**
     * Example: with three entries only index 1 is searched, with one entry only index 0 is
     * searched, and null or empty contents give 0. Unlike the MVP header mapper, a list of two or
     * more entries never falls back to index 0.
     */
    public int mapArticleType(ArticleDetailEntity value, int videoType) {
        List<ContentEntity> contents = value.getContents();
        if (contents != null && contents.size() >= VIDEO_CONTENT_SIZE) {
            return getFirstVideoBlockEntity(contents, VIDEO_CONTENT_POSITION, videoType);
        } else if (contents != null && contents.size() > 0) {
            return getFirstVideoBlockEntity(contents, 0, videoType);
        } else {
            return 0;
        }
    }


    public boolean hasEmbed(BlockEntity blockEntity) {
        return !TextUtils.isEmpty(blockEntity.getEmbedUrl());
    }

    public boolean hasMvp(BlockEntity blockEntity) {
        return blockEntity.getPublicationId() != null
                && !TextUtils.isEmpty(blockEntity.getPublicationId().getMvp());
    }

    /**
     * Null blocks are dropped before the type check. An embedded-application block placed ahead of
     * a video block is the one judged, and without an MVP id it yields 0.
     */
    private int getFirstVideoBlockEntity(List<ContentEntity> contents, int position, int videoType) {
        return Stream.ofNullable(contents.get(position).getBlocks())
                .withoutNulls()
                .filter(this::isVideoBlockType)
                .findFirst()
                .map(entity -> this.mapBlockEntityToType(entity, videoType))
                .orElse(0);
    }

    private int mapBlockEntityToType(BlockEntity blockEntity, int videoType) {
        if (hasMvp(blockEntity)) {
            return videoType;
        } else {
            return 0;
        }
    }

    private boolean isVideoBlockType(BlockEntity block) {
        return block.getType().equals(VIDEO_TYPE) || block.getType().equals(EMBED_BLOCK_TYPE);
    }
}
