/*
 * Root of all article block models, each reporting one of the Type codes so callers can tell
 * blocks apart by integer. Subclasses either return a constant here or supply it through a Lombok
 * getter on a built type field.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.article.presentation.model.Model;

@SuperBuilder
public abstract class BlockModel implements Model {

    /**
     * Source retention makes this only a lint check; any int still compiles and nothing is checked
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            Type.CHAPTER, Type.HEADING, Type.QUESTION, Type.ANSWER, Type.FIRST_PARAGRAPH, Type.PARAGRAPH, Type.QUOTATION,
            Type.VIDEO_MVP, Type.VIDEO_YOUTUBE, Type.IMAGE, Type.GALLERY, Type.UNORDERED_LIST, Type.ORDERED_LIST,
            Type.PREFORMATTED, Type.EMBEDDED_APPLICATION, Type.WEBVIEW, Type.ADVERTISEMENT, Type.INFOGRAPHIC,
            Type.GALLERY_HEADER, Type.CONTEXT_FRAME, Type.LIST_LINK, Type.TABLE, Type.PAYMENT, Type.QUIZ_SUMMARY})

    public @interface Type {

        // Codes run from 1 to 24 with no gaps, so 0 never names a block type.
        int CHAPTER = 1;
        int HEADING = 2;
        int QUESTION = 3;
        int ANSWER = 4;
        int FIRST_PARAGRAPH = 5;
        int PARAGRAPH = 6;
        int QUOTATION = 7;
        int VIDEO_MVP = 8;
        int VIDEO_YOUTUBE = 9;
        int IMAGE = 10;
        int GALLERY = 11;
        int UNORDERED_LIST = 12;
        int ORDERED_LIST = 13;
        int PREFORMATTED = 14;
        int EMBEDDED_APPLICATION = 15;
        int WEBVIEW = 16;
        int ADVERTISEMENT = 17;
        int INFOGRAPHIC = 18;
        int GALLERY_HEADER = 19;
        int CONTEXT_FRAME = 20;
        int LIST_LINK = 21;
        int TABLE = 22;
        int PAYMENT = 23;
        int QUIZ_SUMMARY = 24;
    }

    public abstract int getType();
}
