/*
 * Base for article header views: a FrameLayout with the header background whose size is forced to
 * a full width and a height derived from the aspect ratio. onMeasure takes the measured width,
 * falls back to the device display width when that is zero or less, and divides the width by
 * getAspectRatio, which subclasses may override. Restoring and saving state and changing the text
 * size do nothing here.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.HeaderSectionView;

abstract class HeaderView<M extends BlockModel> extends FrameLayout implements HeaderSectionView<M> {

    public static final float PANORAMIC_ASPECT_RATIO = 16f / 9;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(R.drawable.article_header_background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getScreenWidth();
        // For example, a width of 720 gives round(720 / 1.7778) = 405 pixels of height.
        int measuredHeight = getPanoramicAspectRatioHeight(width);

        setMeasuredDimension(width, measuredHeight);
        // The computed size is also written into new layout params, so later layout passes request
        // the same fixed width and height.
        setLayoutParams(new LinearLayout.LayoutParams(width, measuredHeight));
    }

    protected int getScreenWidth() {
        int measuredWidth = getMeasuredWidth();
        // A measured width of zero or less is replaced by the full display width.
        return measuredWidth <= 0 ? Resources.getSystem().getDisplayMetrics().widthPixels : measuredWidth;
    }

    protected int getPanoramicAspectRatioHeight(float width) {
        float aspectRatio = getAspectRatio();
        return Math.round(width / aspectRatio);
    }

    protected float getAspectRatio() {
        return PANORAMIC_ASPECT_RATIO;
    }

    @Override
    public void restoreState(Bundle inState) {
        // intentionally blank
    }

    @Override
    public void saveState(Bundle outState) {
        // intentionally blank
    }

    @Override
    public void setTextSizeFactor(int resourceId) {
        // intentionally blank
    }
}
