/*
 * Renders an ordered list block by giving each item a NumberIndentSpan, which reserves room for a
 * number such as "3. " and draws it in front of the item's first line.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderedListBlockView extends ListBlockView {

    public OrderedListBlockView(@NonNull final Context context) {
        this(context, null);
    }

    public OrderedListBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderedListBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ListSpan createDefaultListSpan(final Paint paint, final int order) {
        return new NumberIndentSpan(getContext(), paint, order);
    }

    public static class NumberIndentSpan extends ListSpan {
        private static final String NUMBER_ENDING = ". ";
        private final String numberText;
        private final Paint paint;

        public NumberIndentSpan(Context context, Paint paint, int order) {
            super(context, paint, order);
            this.paint = paint;
            // For order 3 this gives "3. "; zero or a negative order is printed as it stands.
            this.numberText = order + NUMBER_ENDING;
        }

        @Override
        public int getLeadingMargin(final boolean first) {
            // The margin is the width of numberText in the paint given to the constructor, cut
            // down to an int. Every line of the item is indented by that much, not only the first.
            return (int) paint.measureText(numberText);
        }

        @Override
        public void drawLeadingMargin(final Canvas c,
                                      final Paint p,
                                      final int x,
                                      final int dir,
                                      final int top,
                                      final int baseline,
                                      final int bottom,
                                      final CharSequence text,
                                      final int start,
                                      final int end,
                                      final boolean first,
                                      final Layout layout) {
            // Only the paragraph's first line gets the number; later lines keep the margin but
            // leave it blank.
            if (first) {
                Paint.Style initialPaintStyle = p.getStyle();

                p.setStyle(Paint.Style.FILL);
                p.setTextAlign(Paint.Align.LEFT);
                // Drawn at x 0 on the line's baseline, whatever x and dir are, using the paint
                // passed to this call rather than the stored one used for measuring.
                c.drawText(numberText, 0, baseline, p);
                // Only the style is put back; the alignment set above stays LEFT on the paint.
                p.setStyle(initialPaintStyle);
            }
        }
    }
}
