/*
 * Static predicates that classify a BlockModel by comparing its getType() integer with one fixed
 * code per kind. The codes are all distinct, so a block matches at most one of these checks. The
 * private constructor prevents instances.
 */
package pl.lordator.android.lib.article.util;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

public final class BlockModelUtil {

    private BlockModelUtil() {
        // No instances.
    }

    /**
     * Codes 5 and 6 are separate, so a type 5 block is not reported by isParagraph; a caller that
     * wants any paragraph must check both.
     */
    public static boolean isFirstParagraph(BlockModel blockModel) {
        return 5 == blockModel.getType();
    }

    public static boolean isParagraph(BlockModel blockModel) {
        return 6 == blockModel.getType();
    }

    public static boolean isAnswer(BlockModel itemModel) {
        return 4 == itemModel.getType();
    }

    public static boolean isChapter(BlockModel itemModel) {
        return 1 == itemModel.getType();
    }
    public static boolean isHeading(BlockModel itemModel) {
        return 2 == itemModel.getType();
    }
    public static boolean isQuestion(BlockModel itemModel) {
        return 3 == itemModel.getType();
    }
    public static boolean isQuotation(BlockModel itemModel) {
        return 7 == itemModel.getType();
    }
    public static boolean isPreformatted(BlockModel itemModel) {
        return 14 == itemModel.getType();
    }
    public static boolean isImage(BlockModel itemModel) {
        return 10 == itemModel.getType();
    }
    public static boolean isGalleryHeader(BlockModel itemModel) {
        return 19 == itemModel.getType();
    }
}
