/*
 * Sorts each stored block entity into a numeric code, using its type name and, for some names,
 * extra fields. BlockDomainMapper switches on these codes and BlockGalleryDomainMapper filters by
 * them. Names with no case, and known names that lack the data their variant needs, map to 0. The
 * mapper holds no state.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.BlockEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class BlockTypeDomainMapper extends RealmListToListMapper<BlockEntity, Integer> {

    /**
     * These are package-level int constants with literal values, so BlockDomainMapper can use them
     * as switch case labels.
     */
    static final int PROMOTION_FRAME_TYPE = 42;
    static final int GROUP_START = 40;
    static final int GROUP_END = 41;

    @Inject
    public BlockTypeDomainMapper() {
    }

    // maps the block's type name to its numeric block type; 0 means unsupported
    @Override
    public Integer mapItem(final BlockEntity blockEntity) {
        String type = blockEntity.getType();
        // A switch on a String needs a non-null type; a null type throws NullPointerException.
        switch (type) {
            case "chapter":
                return 1;
            case "heading":
                return 2;
            case "paragraph":
                return mapParagraphBlockType(blockEntity);
            case "image":
                return mapImageBlockType(blockEntity);
            case "video":
                return mapVideoBlockType(blockEntity);
            case "table":
                return 19;
            case "ordered_list":
                return 11;
            case "unordered_list":
                return 10;
            case "preformatted":
                return 12;
            case "promotionFrame":
                return mapPromotionFrameBlockType(blockEntity);
            case "slot":
                return mapSlotType(blockEntity);
            case "embedded_application":
                return mapEmbeddedApplicationBlockType(blockEntity);
            case "group_start":
                return GROUP_START;
            case "group_end":
                return GROUP_END;
            default:
                return 0;
        }
    }

    private int mapSlotType(BlockEntity blockEntity) {
        // The frame type is compared case-insensitively, so "Paywall" also gives 20, and any other
        // slot gives 0.
        if ("paywall".equalsIgnoreCase(blockEntity.getFrameType())) {
            return 20;
        }
        return 0;
    }

    private int mapVideoBlockType(final BlockEntity blockEntity) {
        final PublicationIdEntity publicationId = blockEntity.getPublicationId();
        if (publicationId != null) {
            // The mvp id is checked first, so an entity that carries both ids is an mvp video (7).
            if(!TextUtils.isEmpty(publicationId.getMvp())) return 7;
            if(!TextUtils.isEmpty(publicationId.getYoutube())) return 8;
        }
        return 0;
    }

    private int mapParagraphBlockType(final BlockEntity blockEntity) {
        // A missing style or an empty code becomes "", which falls through to a plain paragraph
        // (3).
        switch (getCode(blockEntity.getStyle())) {
            case "question":
                return 4;
            case "answer":
                return 5;
            default:
                return 3;
        }
    }

    private String getCode(final StyleEntity style) {
        return style != null && !TextUtils.isEmpty(style.getCode()) ? style.getCode() : "";
    }

    private int mapImageBlockType(final BlockEntity blockEntity) {
        return blockEntity.isInfographic() ? 13 : 9;
    }

    private int mapPromotionFrameBlockType(final BlockEntity blockEntity) {
        // "Quotation" in any case gives 6. "promo" gives 42 only when the url is non-null, and
        // otherwise 0.
        if ("quotation".equalsIgnoreCase(blockEntity.getFrameType())) {
            return 6;
        } else if ("promo".equalsIgnoreCase(blockEntity.getFrameType()) && blockEntity.getUrl() != null) {
            return PROMOTION_FRAME_TYPE;
        }
        return 0;
    }

    private int mapEmbeddedApplicationBlockType(final BlockEntity blockEntity) {
        // Either an embed url or embedded code is enough for type 15.
        if (TextUtils.isEmpty(blockEntity.getEmbedUrl()) && TextUtils.isEmpty(blockEntity.getEmbededCode())) {
            return 0;
        } else {
            return 15;
        }
    }
}
