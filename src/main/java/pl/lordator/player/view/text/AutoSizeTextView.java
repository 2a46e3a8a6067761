package pl.lordator.player.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import pl.lordator.player.R;

/**
 * Base for player text whose size and outline scale with the view width. Subclasses supply
 * divisors: text size is width / getTextSizeDivisor() and outline width is width /
 * getStrokeSizeDivisor().
 */
public abstract class AutoSizeTextView extends TextView {

    private final int strokeColor;
    private final int textColor;

    private float strokeWidth;

    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        textColor = ContextCompat.getColor(context, R.color.player_text_color);
        strokeColor = ContextCompat.getColor(context, R.color.player_text_stroke_color);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldwidth, int oldheight) {
        super.onSizeChanged(width, height, oldwidth, oldheight);
        // Example: with a width of 1000 px and a divisor of 800, the outline is 1.25 px. A text
        // divisor of 20 then gives 50 px text.
        strokeWidth = (float) width / getStrokeSizeDivisor();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) width / getTextSizeDivisor());
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // First pass fills the text, second pass draws its outline on top
        Paint p = getPaint();
        p.setStyle(Paint.Style.FILL);
        // Reset to 0 so the fill pass does not keep the outline width left over from the previous
        // frame's stroke pass.
        p.setStrokeWidth(0);
        p.setAntiAlias(true);
        // Color is set through the view, not the paint, because TextView applies its own text
        // color to the paint while drawing.
        setTextColor(textColor);
        super.onDraw(canvas);

        p = getPaint();
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(strokeWidth);
        p.setAntiAlias(true);
        setTextColor(strokeColor);
        super.onDraw(canvas);
    }

    protected abstract float getTextSizeDivisor();

    protected abstract float getStrokeSizeDivisor();
}
