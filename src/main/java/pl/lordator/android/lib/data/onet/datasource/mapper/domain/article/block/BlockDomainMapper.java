/*
 * Converts stored block entities into domain blocks. The numeric type from BlockTypeDomainMapper
 * picks one builder, and an entity that lacks the data its type needs maps to null. The instance
 * keeps state between calls, so entities must go through one mapper in document order. A group
 * start turns on grouping mode, every non-null block after it is queued instead of returned, and
 * the group end wraps the queue in one ContextFrameBlock. A header title set by the gallery mapper
 * also stays on the instance and hides image captions equal to it.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ContextFrameEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.ContextFrameBlock;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.InfographicBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.SlotPaywallBlock;
import pl.lordator.android.lib.domain.article.model.block.list.OrderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.AnswerBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ChapterBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.model.block.text.QuestionBlock;
import pl.lordator.android.lib.domain.article.model.block.video.MvpVideoBlock;
import pl.lordator.android.lib.domain.article.model.block.video.YouTubeVideoBlock;

public class BlockDomainMapper extends RealmListToListMapper<BlockEntity, Block> {

    private final BlockTypeDomainMapper blockTypeDomainMapper;
    private final LinesDomainMapper linesDomainMapper;
    private final RowsDomainMapper rowsDomainMapper;

    /**
     * Holds the blocks queued since the last group start. Each start replaces it with a new list
     * instead of clearing it, so a ContextFrameBlock that was already built keeps the list it was
     * given.
     */
    private List<Block> blockList = new ArrayList<>();
    /**
     * Stays true from a group start until the next group end. While it is set, mapItem returns
     * null for every block it builds and queues that block instead.
     */
    private boolean groupingMode;

    //title of the gallery item being mapped; image captions equal to it are dropped
    private String headerTitle;

    @Inject
    public BlockDomainMapper(BlockTypeDomainMapper blockTypeDomainMapper, LinesDomainMapper linesDomainMapper, RowsDomainMapper rowsDomainMapper) {
        this.blockTypeDomainMapper = blockTypeDomainMapper;
        this.linesDomainMapper = linesDomainMapper;
        this.rowsDomainMapper = rowsDomainMapper;
    }

    /**
     * Returns null for type 0 and for the four plain text types (answer, chapter, paragraph,
     * question) when their text is null or empty; a heading also needs text. For example, a
     * paragraph with text "" yields null, while a paywall slot always yields an empty
     * SlotPaywallBlock.
     */
    @Override
    public Block mapItem(BlockEntity blockEntity) {
        final String text = blockEntity.getText();
        final Block block;

        // The case labels are the numbers BlockTypeDomainMapper returns. Its group and promotion
        // values are static final int literals, which is why they can serve as case labels here.
        switch (blockTypeDomainMapper.mapItem(blockEntity)) {
            case 5: // answer
                block = !TextUtils.isEmpty(text) ? AnswerBlock.builder().text(text).build() : null;
                break;
            case 1: // chapter
                block = !TextUtils.isEmpty(text) ? ChapterBlock.builder().text(text).build() : null;
                break;
            case 2: // heading
                block = !TextUtils.isEmpty(text) ? mapHeadingBlock(blockEntity) : null;
                break;
            case 9: // image
                block = mapImageBlock(blockEntity);
                break;
            case 13: // infographic
                block = mapInfographicBlock(blockEntity);
                break;
            case 7: // mvp video
                block = mapMvpVideoBlock(blockEntity);
                break;
            case 11: // ordered list
                block = mapOrderedListBlock(blockEntity);
                break;
            case 3: // paragraph
                block = !TextUtils.isEmpty(text) ? ParagraphBlock.builder().text(text).build() : null;
                break;
            case 12: // preformatted
                block = mapPreformattedBlock(blockEntity);
                break;
            case 4: // question
                block = !TextUtils.isEmpty(text) ? QuestionBlock.builder().text(text).build() : null;
                break;
            case 6: // quotation
                block = mapQuotationBlock(blockEntity);
                break;
            case 10: // unordered list
                block = mapUnorderedListBlock(blockEntity);
                break;
            case 8: // youtube video
                block = mapYouTubeVideoBlock(blockEntity);
                break;
            case 15: // embedded application
                block = mapEmbeddedApplicationBlock(blockEntity);
                break;
            case 19: // table
                block = mapTableBlock(blockEntity);
                break;
            case 20: // paywall
                block = SlotPaywallBlock.builder().build();
                break;
            // The start marker itself produces nothing; it only resets the queue and turns
            // grouping on.
            case BlockTypeDomainMapper.GROUP_START:
                block = mapGroupStartBlock();
                break;
            // mapContextFrameEndBlock clears groupingMode itself, before the check below runs, so
            // the finished frame is returned rather than queued into its own list.
            case BlockTypeDomainMapper.GROUP_END:
                block = mapContextFrameEndBlock(blockEntity);
                break;
            case BlockTypeDomainMapper.PROMOTION_FRAME_TYPE:
                block = mapContextFrameBlock(blockEntity);
                break;
            default:
                block = null;
        }

        // Null results are never queued, so a skipped entity leaves no gap in a group. Example:
        // start, paragraph "a", image without uuid, end gives null, null, null, and then one frame
        // that holds only the paragraph.
        return (block != null) && groupingMode ? queue(block) : block;
    }

    /**
     * A second start before an end drops what was queued so far, because the list is replaced
     * rather than added to.
     */
    private Block mapGroupStartBlock() {
        blockList = new ArrayList<>();
        groupingMode = true;
        return null;
    }


    private Block queue(final Block block) {
        blockList.add(block);
        //as we queue the block we do not return it
        return null;
    }

    /**
     * The title stays until it is set again, so a later mapping on the same instance still
     * compares image captions against the last title given.
     */
    public void setHeaderTitle(final String headerTitle) {
        this.headerTitle = headerTitle;
    }

    private Block mapOrderedListBlock(final BlockEntity blockEntity) {
        return OrderedListBlock.builder()
                .list(linesDomainMapper.map(blockEntity.getLines()))
                .build();
    }

    /**
     * The level is parsed only when the string is all digits: "3" gives 3, while "h3", null or ""
     * give 0. A digit string too long for int makes parseInt throw NumberFormatException.
     */
    private Block mapHeadingBlock(final BlockEntity blockEntity) {
        return HeadingBlock.builder()
                .text(blockEntity.getText())
                .level(isNumeric(blockEntity.getLevel()) ? Integer.parseInt(blockEntity.getLevel()) : 0)
                .build();
    }

    private boolean isNumeric(final String level) {
        return !TextUtils.isEmpty(level) && TextUtils.isDigitsOnly(level);
    }

    private Block mapUnorderedListBlock(final BlockEntity blockEntity) {
        return UnorderedListBlock.builder()
                .list(linesDomainMapper.map(blockEntity.getLines()))
                .build();
    }

    private Block mapPreformattedBlock(final BlockEntity blockEntity) {
        return PreformattedBlock.builder()
                .lines(linesDomainMapper.map(blockEntity.getLines()))
                .build();
    }

    private Block mapQuotationBlock(final BlockEntity blockEntity) {
        return QuotationBlock.builder()
                .lines(linesDomainMapper.map(blockEntity.getLines()))
                .description(blockEntity.getCaption())
                .build();
    }

    /**
     * The frame type and alignment come from the end marker entity, not from the start marker. The
     * queued list is handed over as it is, without a copy.
     */
    private Block mapContextFrameEndBlock(final BlockEntity blockEntity) {
        groupingMode = false;
        //empty context frames are skipped
        if (blockList == null || blockList.isEmpty()) {
            return null;
        }
        return ContextFrameBlock.builder()
                .frameType(new ContextFrameTypeMapper().map(blockEntity))
                .alignment(blockEntity.getAlignment())
                .blockList(blockList)
                .build();
    }

    /**
     * Builds a self-contained frame from the entity's ContextFrameEntity, in this order: image,
     * title heading, description paragraph, link list. Each part is added only when present, so
     * the list can be empty. This path is reached only for "promo" frames whose block url is
     * non-null.
     */
    private Block mapContextFrameBlock(final BlockEntity blockEntity) {
        ContextFrameEntity contextFrameEntity = blockEntity.getContextFrameEntity();
        List<Block> blockList = new ArrayList<>();
        if (contextFrameEntity.getImageUrl() != null) {
            blockList.add(ImageBlock.builder()
                    .url(contextFrameEntity.getImageUrl())
                    .build());
        }
        if (contextFrameEntity.getTitle() != null) {
            // This heading gets no level, unlike the ones built by mapHeadingBlock.
            blockList.add(HeadingBlock.builder()
                    .text(contextFrameEntity.getTitle())
                    .build());
        }
        if (contextFrameEntity.getDescription() != null) {
            blockList.add(ParagraphBlock.builder()
                    .text(contextFrameEntity.getDescription())
                    .build());
        }
        // A null or empty link collection adds no list block.
        if (contextFrameEntity.getLinks() != null && !contextFrameEntity.getLinks().isEmpty()) {
            UnorderedListBlock urlListBlock = new UnorderedListBlockMapper().map(contextFrameEntity.getLinks());
            blockList.add(urlListBlock);
        }

        return ContextFrameBlock.builder()
                .frameType(new ContextFrameTypeMapper().map(blockEntity))
                .blockList(blockList)
                .url(contextFrameEntity.getUrl())
                .build();
    }

    /**
     * The url and the uuid must both be non-empty, or the image is dropped; the uuid becomes
     * imageId.
     */
    private Block mapImageBlock(final BlockEntity blockEntity) {
        if (TextUtils.isEmpty(blockEntity.getUrl()) || TextUtils.isEmpty(blockEntity.getUuid())) {
            return null;
        }
        return ImageBlock.builder()
                .url(blockEntity.getUrl())
                .author(getAuthor(blockEntity))
                .caption(getCaption(blockEntity))
                .width(blockEntity.getImageWidth())
                .height(blockEntity.getImageHeight())
                .imageId(blockEntity.getUuid())
                .targetUrl(blockEntity.getTargetUrl())
                .build();
    }

    private String getAuthor(final BlockEntity blockEntity) {
        return hasAuthor(blockEntity) ? blockEntity.getCopyright().getNote() : null;
    }

    private boolean hasAuthor(final BlockEntity blockEntity) {
        final UuidEntity copyright = blockEntity.getCopyright();
        return copyright != null && !TextUtils.isEmpty(copyright.getNote());
    }

    /**
     * Example: with headerTitle "Sunset", the caption "Sunset" becomes null while "Sunset." is
     * kept. A null headerTitle never matches, because equals(null) is false.
     */
    private String getCaption(final BlockEntity blockEntity) {
        return isHeaderTitleTheSameAsCaption(blockEntity) ? null : blockEntity.getCaption();
    }

    private boolean isHeaderTitleTheSameAsCaption(final BlockEntity blockEntity) {
        final String caption = blockEntity.getCaption();
        return caption != null && caption.equals(headerTitle);
    }

    private Block mapInfographicBlock(final BlockEntity blockEntity) {
        return InfographicBlock.builder()
                .imageUrl(blockEntity.getUrl())
                .infographicId(blockEntity.getUuid())
                .width(blockEntity.getImageWidth())
                .height(blockEntity.getImageHeight())
                .build();
    }

    /**
     * The type mapper returns 7 only when publicationId is non-null and has a non-empty mvp id, so
     * that id is present whenever this method runs.
     */
    private Block mapMvpVideoBlock(final BlockEntity blockEntity) {
        return MvpVideoBlock.builder()
                .videoId(blockEntity.getPublicationId().getMvp())
                .audioStreamUrl(blockEntity.getAudioStreamUrl())
                .imageUrl((blockEntity.getImage() != null) ? blockEntity.getImage().getUrl() : null)
                .build();
    }

    /**
     * Type 8 is returned only when the mvp id is empty and the youtube id is non-empty, so
     * publicationId is non-null here.
     */
    private Block mapYouTubeVideoBlock(final BlockEntity blockEntity) {
        return YouTubeVideoBlock.builder()
                .audioStreamUrl(blockEntity.getAudioStreamUrl())
                .videoId(blockEntity.getPublicationId().getYoutube())
                .build();
    }

    /**
     * Only the embedded code is copied into the block; the embed url is not used.
     */
    private Block mapEmbeddedApplicationBlock(final BlockEntity blockEntity) {
        return EmbedBlock.builder()
                .embededDiv(blockEntity.getEmbededCode())
                .build();

    }

    /**
     * Null rows drop the table, while an empty row list still builds a TableBlock.
     */
    private Block mapTableBlock(final BlockEntity blockEntity) {
        if (blockEntity.getRows() != null) {
            return TableBlock.builder()
                    .rows(rowsDomainMapper.map(blockEntity.getRows()))
                    .build();
        }
        return null;
    }
}
