/*
 * Scales the drawable to cover the padded content area while keeping it anchored at the top-left
 * corner, so any overflow is cut off at the right or bottom. The image matrix is rebuilt each time
 * the frame is set, using the larger of the width and height ratios.
 */
package pl.privozo.programtv.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TopCropImageView extends ImageView {
    public TopCropImageView(Context context) {
        super(context);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (getDrawable() != null) {
            Matrix matrix = getImageMatrix();
            // The larger ratio makes the image cover both sides. For example, a 300x200 content
            // area and a 100x100 drawable give ratios 3 and 2, so the scale is 3 and the 300x300
            // image loses 100 px below.
            float scale = Math.max(getWidthScaleFactor(), getHeightScaleFactor());
            matrix.setScale(scale, scale, 0, 0);
            setImageMatrix(matrix);
        }
        return changed;
    }

    private float getWidthScaleFactor() {
        final float availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        return availableWidth / getDrawable().getIntrinsicWidth();
    }

    private float getHeightScaleFactor() {
        final float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return availableHeight / getDrawable().getIntrinsicHeight();
    }
}
