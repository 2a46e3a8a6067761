/*
 * A text view that scales its text from its initial size by a whole-number step factor, so article
 * text can be made larger or smaller.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import pl.lordator.android.lib.widget.TypefaceTextView;

/**
 * TextView with resizable text.
 */
public class ResizableTextView extends TypefaceTextView implements TextSizeFactor {

    private final float baseTextSize;

    public ResizableTextView(Context context) {
        this(context, null);
    }

    public ResizableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResizableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float scaledDensity = displayMetrics.scaledDensity;
        // Converts the inflated pixel size back to sp once, so every later factor is applied to
        // this fixed base instead of compounding.
        baseTextSize = getTextSize() / scaledDensity;
    }

    @Override
    public void setTextSizeFactor(int sizeFactor) {
        // Each step adds 2 sp: a base of 16 sp with factor 3 gives 22 sp, factor 0 restores 16 sp,
        // and negative factors shrink the text.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize + (sizeFactor * 2.0F));
    }

}
