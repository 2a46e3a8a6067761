/*
 * Holds the two factories that make list spans, one for ordered lists and one for unordered lists.
 * Lombok builds the builder and getters, and the constructor is package-private, so callers
 * outside this package create instances through ListStyle.builder().
 */
package pl.lordator.android.lib.article.configuration;

import android.content.Context;
import android.graphics.Paint;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import pl.lordator.android.lib.article.presentation.view.component.block.ListSpan;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class ListStyle {

    /**
     * Makes a ListSpan from a context, a paint and a leading margin in pixels.
     */
    public interface ListSpanFactory {
        ListSpan create(Context context, Paint paintProvider, int leadingMargin);
    }

    /**
     * Any factory left unset on the builder stays null.
     */
    private ListSpanFactory orderedListSpanFactory;
    private ListSpanFactory unorderedListSpanFactory;

}
