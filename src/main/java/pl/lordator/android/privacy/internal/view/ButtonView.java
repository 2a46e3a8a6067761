/*
 * Button that strokes a rectangular border over its normal rendering. The constructor sets up the
 * paint with a transparent color, so no border shows until setThemeColor supplies one.
 * onSizeChanged sizes the rectangle to the whole view, and onDraw strokes it after super has drawn
 * the button.
 */
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import pl.lordator.privacy.R;

public class ButtonView extends AppCompatButton {

    private Paint paint;
    private Rect rect;

    public ButtonView(Context context) {
        this(context, null);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(getResources()
                .getDimensionPixelSize(R.dimen.privacy_button_border_thickness));
    }

    public void setThemeColor(int themeColor) {
        // No invalidate is called here, so the new color appears at the next redraw.
        paint.setColor(themeColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke is centered on the rect edges, so half of it lies beyond the view's 0..w by
        // 0..h area.
        rect = new Rect(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is null until the first size change, so nothing is stroked before layout.
        if(rect != null) {
            canvas.drawRect(rect, paint);
        }
    }
}
