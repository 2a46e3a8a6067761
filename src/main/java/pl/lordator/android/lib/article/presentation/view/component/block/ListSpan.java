/*
 * Base for list markers drawn in the leading margin of a list item, holding the context, text
 * paint and one-based item position that subclasses use to draw.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.LeadingMarginSpan;

/**
 * Custom bullet span implemented as {@link LeadingMarginSpan}.
 */
@SuppressWarnings({"PMD.AbstractClassWithoutAbstractMethod", "squid:S1610"})
public abstract class ListSpan implements LeadingMarginSpan {

    private final Context context;
    private final Paint paint;
    private final int listItemPosition;

    public ListSpan(Context context, Paint paint, int listItemPosition) {
        // Keeps the application context rather than the caller's.
        this.context = context.getApplicationContext();
        this.paint = paint;
        this.listItemPosition = listItemPosition;
    }

    @SuppressWarnings("unused")
    protected Context getContext() {
        return context;
    }

    @SuppressWarnings("unused")
    protected Paint getPaint() {
        return paint;
    }

    protected int getListItemPosition() {
        return listItemPosition;
    }

    // Returns null by default, so ListBlockView keeps the item's own typeface unless a subclass
    // returns one.
    public Typeface getTypeface(){
        return null;
    }
}
