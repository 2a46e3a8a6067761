/*
 * A text view drawn rotated a quarter turn clockwise so its text reads from top to bottom.
 * Measurement swaps width and height, and drawing rotates the canvas before painting the text
 * layout directly.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import pl.lordator.android.lib.widget.TypefaceTextView;

/**
 * TextView with vertical rotation.
 */
public class VerticalTextView extends TypefaceTextView {

    private static final int TOP_DOWN_ROTATE = 90;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeComponent();
    }

    private void initializeComponent() {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are passed swapped so the text is measured as if horizontal; the result is
        // then swapped back into the rotated dimensions.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);

        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The layout is drawn directly instead of through the superclass, so the paint's color and
        // drawable state are refreshed on every draw.
        initializeComponent();
        canvas.save();
        // Shifting by the width first keeps the rotated text inside the view; rotating 90 degrees
        // then aligns the text's top edge with the right side.
        canvas.translate(getWidth(), 0);
        canvas.rotate(TOP_DOWN_ROTATE);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }

}
