/*
 * Seek text sized by the base class from the view width: a 640 px wide view gets 640 / 20 = 32 px
 * text and a 640 / 800 = 0.8 px outline.
 */
package pl.lordator.player.view.text;

import android.content.Context;
import android.util.AttributeSet;

public class SeekTextView extends AutoSizeTextView {

    public SeekTextView(Context context) {
        this(context, null);
    }

    public SeekTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float getStrokeSizeDivisor() {
        return 800f;
    }

    @Override
    protected float getTextSizeDivisor() {
        return 20f;
    }
}
