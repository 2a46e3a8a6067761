/*
 * Turns an article detail entity into the ordered list of domain blocks for an article. map takes
 * one of three paths: a single web-view block for the partner URL when there is at most one block,
 * an empty list when there are no contents, or the mapped blocks of the first content (or of every
 * content for a listicle). That list is then changed by article type and kind: later gallery
 * contents are appended, the first video block is removed, or a header video block is appended. A
 * live-blog web view is appended last. Sub-mappers are injected once and reused for every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;

public class BlocksDomainMapper implements InOutMapper<ArticleDetailEntity, List<Block>> {

    private static final String LIVE_BLOG = "LiveBlog";
    private static final String LISTICLE = "Listicle";
    private static final String GALLERY = "MediaGallery";
    private static final String VIDEO_KIND = "video";
    public static final String PAID_VIDEO_KIND = "paid_video";
    private static final int REF_0 = 0;

    private final BlockDomainMapper blockDomainMapper;
    private final BlockGalleryDomainMapper blockGalleryDomainMapper;
    private final MvpHeaderDomainMapper mvpHeaderDomainMapper;

    @Inject
    public BlocksDomainMapper(BlockDomainMapper blockDomainMapper,
                              BlockGalleryDomainMapper blockGalleryDomainMapper,
                              MvpHeaderDomainMapper mvpHeaderDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
        this.blockGalleryDomainMapper = blockGalleryDomainMapper;
        this.mvpHeaderDomainMapper = mvpHeaderDomainMapper;
    }

    @Override
    public List<Block> map(ArticleDetailEntity entity) {
        List<ContentEntity> contents = entity.getContents();

        // The partner URL wins only when there is at most one block: a partner article with one
        // block yields just the web view, while one with two blocks is mapped normally and its
        // partner URL is ignored.
        if (hasPartnerUrl(entity) && !hasBlocks(entity)) {
            Block block = WebViewBlock.builder().url(entity.getPartnerUrl()).build();
            return new ArrayList<>(Arrays.asList(block));
        } else {
            if (contents != null && !contents.isEmpty()) {
                List<Block> blocks = blockDomainMapper.map(getBlocks(entity));

                // These branches exclude each other and gallery is tested first, so a MediaGallery
                // with kind "video" gets its gallery blocks appended and keeps its video block.
                if (blocks != null && isGallery(entity)) {
                    List<Block> blocksFromGallery = blockGalleryDomainMapper.map(getGalleryContents(entity));
                    blocks.addAll(blocksFromGallery);
                } else if (blocks != null && isVideoKind(entity)) {
                    blocks = getKindVideoContent(blocks);
                } else if (blocks != null && isPaidVideoKind(entity)) {
                    addPaidKindVideoContent(entity, blocks);
                }

                // Tested apart from the kind branches, so the live-blog web view lands after any
                // gallery or paid-video block.
                if (blocks != null && isLiveBlog(entity)) {
                    final Block block = WebViewBlock.builder().url(entity.getLiveblogUrl()).build();
                    blocks.add(block);
                }

                return blocks;
            } else {
                // Collections.emptyList is immutable, so callers cannot add to this result.
                return Collections.emptyList();
            }
        }
    }

    private void addPaidKindVideoContent(ArticleDetailEntity entity, List<Block> blocks) {
        // A null header video block adds nothing; otherwise it is mapped like any other block and
        // appended at the end.
        Optional.ofNullable(mvpHeaderDomainMapper.getMvpVideoBlockFromContent(entity))
                .map(blockDomainMapper::mapItem)
                .ifPresent(blocks::add);
    }

    private boolean hasBlocks(ArticleDetailEntity entity) {
        // More than one block is required, so a single block counts as "no blocks" and lets the
        // partner URL take over.
        return entity.getContents() != null && !entity.getContents().isEmpty() && getBlocks(entity).size() > 1;
    }

    /**
     * A listicle gathers the blocks of every content, in content order, into a new list; any other
     * type uses only the first content's blocks, so callers must ensure contents is non-empty
     * first.
     */
    private RealmList<BlockEntity> getBlocks(ArticleDetailEntity entity) {
        if (isListicle(entity)) {
            RealmList<BlockEntity> blocks = new RealmList<>();

            Stream.of(entity.getContents())
                    .forEach(content -> blocks.addAll(content.getBlocks()));

            return blocks;
        }
        return entity.getContents().get(REF_0).getBlocks();
    }

    private boolean hasPartnerUrl(ArticleDetailEntity entity) {
        return !TextUtils.isEmpty(entity.getPartnerUrl());
    }

    // Drops the first video block (block types 7 and 15) from the list.
    private List<Block> getKindVideoContent(List<Block> blocks) {
        // Only the first match is removed and the same list is returned, e.g. types [1, 7, 15]
        // become [1, 15].
        return Stream.of(blocks)
                .filter(block -> block.getType() == 7 || block.getType() == 15)
                .findFirst()
                .map(block -> {
                    blocks.remove(block);
                    return blocks;
                })
                .orElse(blocks);
    }

    private List<ContentEntity> getGalleryContents(ArticleDetailEntity entity) {
        // The first content is skipped because its blocks already came through getBlocks; with
        // three contents, the second and third go to the gallery mapper.
        return Stream.of(entity.getContents()).skip(1).collect(Collectors.toList());
    }

    private boolean isLiveBlog(ArticleDetailEntity entity) {
        // A LiveBlog without a liveblog URL adds no web view.
        return LIVE_BLOG.equals(entity.getType()) && !TextUtils.isEmpty(entity.getLiveblogUrl());
    }

    private boolean isVideoKind(ArticleDetailEntity entity) {
        return VIDEO_KIND.equals(entity.getKind());
    }

    private boolean isPaidVideoKind(ArticleDetailEntity entity) {
        return PAID_VIDEO_KIND.equals(entity.getKind());
    }

    private boolean isListicle(ArticleDetailEntity entity) {
        return LISTICLE.equals(entity.getType());
    }

    private boolean isGallery(ArticleDetailEntity entity) {
        // More than one content is required, since the gallery part starts at the second content.
        return GALLERY.equals(entity.getType()) && entity.getContents().size() > 1;
    }

}
