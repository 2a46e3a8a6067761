/*
 * Turns a gallery's list of content entities into one flat block list. Each content that holds any
 * block type other than unsupported or heading is introduced by a GalleryHeaderBlock. The header
 * carries its 1-based position and the number of such contents. map first counts the qualifying
 * contents, then maps each content in order, with a position counter shared across them. Within a
 * content, media blocks come before all other non-heading blocks, and both go through the injected
 * BlockDomainMapper, which first receives the content's title.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import com.annimon.stream.Stream;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContentEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;

public class BlockGalleryDomainMapper implements InOutMapper<List<ContentEntity>, List<Block>> {

    private static final String HEADER = "heading";

    // image, infographic, mvp video, youtube video, embedded application
    private static final Integer[] SUPPORTED_CONTENTS = new Integer[]{9, 13, 7, 8, 15};
    private final BlockTypeDomainMapper blockTypeDomainMapper;
    private final BlockDomainMapper blockDomainMapper;
    /**
     * Each call to map resets both fields, so two calls running at once on one instance would
     * overwrite each other's counters.
     */
    private int position;
    private int totalNumber;

    @Inject
    public BlockGalleryDomainMapper(BlockTypeDomainMapper blockTypeDomainMapper, BlockDomainMapper blockDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    public List<Block> map(final List<ContentEntity> in) {
        position = 0;
        // Example: the contents [heading only], [heading, image], [paragraph] give totalNumber 2,
        // and the headers 1/2 and 2/2 for the second and third content.
        totalNumber = getTotalNumber(in);
        List<Block> result = new ArrayList<>();
        Stream.of(in)
                .map(ContentEntity::getBlocks)
                .forEach(blockEntities -> result.addAll(mapBlocks(blockEntities)));
        return result;
    }

    /**
     * Null input counts as zero, and null contents or contents with null blocks are not counted.
     */
    public int getTotalNumber(List<ContentEntity> in) {
        return in == null ? 0 :
                (int) Stream.of(in)
                        .filter(content -> content != null && content.getBlocks() != null)
                        .filter(content -> hasContent(content.getBlocks()))
                        .count();
    }

    private boolean hasContent(final RealmList<BlockEntity> blockEntities) {
        // any block other than unsupported (0) or heading (2)
        return Stream.of(blockEntities)
                .filter(blockEntity -> blockEntity != null)
                .map(blockTypeDomainMapper::mapItem)
                .filter(blockType -> blockType != 0 && blockType != 2)
                .count() >= 1;
    }

    private List<Block> mapBlocks(final RealmList<BlockEntity> blockEntities) {
        List<Block> result = new ArrayList<>();
        // A content that gets no header is skipped entirely, so none of its blocks appear. A
        // totalNumber of 0 means that no content qualifies.
        if (totalNumber > 0 && blockEntities != null && hasContent(blockEntities)) {
            // The title is the text of the first heading-type block. It is null when there is no
            // such block or its text is empty.
            final BlockEntity headerEntity = getEntity(blockEntities, 2);
            final String title = getText(headerEntity);
            result.add(GalleryHeaderBlock.builder()
                    .title(title)
                    .position(++position)
                    .totalNumber(totalNumber)
                    .build());
            blockDomainMapper.setHeaderTitle(title);
            // The first pass takes only image, infographic, video and embed types. Example:
            // [heading "T", paragraph, image] yields header "T", then the image, then the
            // paragraph.
            Stream.of(blockEntities)
                    .filter(blockEntity -> blockEntity != null)
                    .filter(this::hasContent)
                    .map(blockDomainMapper::mapItem)
                    .filter(block -> block != null)
                    .forEach(result::add);
            // The second pass takes everything else except blocks whose raw type is "heading", so
            // the title does not appear again as a heading block.
            Stream.of(blockEntities)
                    .filter(blockEntity -> blockEntity != null)
                    .filter(blockEntity -> !hasContent(blockEntity))
                    .filter(this::notHeader)
                    .map(blockDomainMapper::mapItem)
                    .filter(block -> block != null)
                    .forEach(result::add);
        }
        return result;
    }

    /**
     * Unlike the list check above, this tests a single block against SUPPORTED_CONTENTS. mapItem
     * returns a boxed int from every branch, so equals is never called on null.
     */
    private boolean hasContent(BlockEntity blockEntity) {
        final Integer mapItem = blockTypeDomainMapper.mapItem(blockEntity);
        return Stream.of(SUPPORTED_CONTENTS)
                .anyMatch(mapItem::equals);
    }

    private boolean notHeader(BlockEntity blockEntity) {
        return !HEADER.equals(blockEntity.getType());
    }

    /**
     * Returns the first block with the given type, or null when none matches.
     */
    private BlockEntity getEntity(final List<BlockEntity> items, final int blockType) {
        for (BlockEntity item : items) {
            if (blockTypeDomainMapper.mapItem(item) == blockType) {
                return item;
            }
        }
        return null;
    }

    private String getText(final BlockEntity blockEntity) {
        return blockEntity != null && !TextUtils.isEmpty(blockEntity.getText()) ? blockEntity.getText() : null;
    }
}
