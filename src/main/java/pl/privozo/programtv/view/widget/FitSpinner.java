/*
 * A spinner that, when its width is only capped (AT_MOST), replaces the width from super.onMeasure
 * with the selected item's measured width plus the background's left and right padding. Other
 * width modes keep the superclass result, and the measured height is always kept.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.annimon.stream.Optional;

public class FitSpinner extends AppCompatSpinner {


    /**
     * Reused padding buffer, so measuring allocates no Rect.
     */
    private Rect tempRect = new Rect();
    /**
     * The last selected item view, handed back to the adapter as its recycled view on each
     * measure.
     */
    private View selectedItemView;

    public FitSpinner(Context context) {
        super(context);
    }

    public FitSpinner(final Context context, final int mode) {
        super(context, mode);
    }

    public FitSpinner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSpinner(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FitSpinner(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    public FitSpinner(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mode, final Resources.Theme popupTheme) {
        super(context, attrs, defStyleAttr, mode, popupTheme);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(measureText(widthMeasureSpec, heightMeasureSpec) + measureBackground(), getMeasuredHeight());
        }
    }

    private int measureBackground() {
        Optional.ofNullable(getBackground()).ifPresent(drawable -> drawable.getPadding(tempRect));
        return tempRect.left + tempRect.right;
    }

    private int measureText(final int widthMeasureSpec, final int heightMeasureSpec) {
        int width = 0;
        final int position = getSelectedItemPosition();
        // With no selection the text width is 0, and only the background padding counts.
        if (position != INVALID_POSITION) {
            final SpinnerAdapter adapter = getAdapter();
            selectedItemView = adapter.getView(position, selectedItemView, this);
            // The item is measured with the spinner's own measure specs.
            selectedItemView.measure(widthMeasureSpec, heightMeasureSpec);
            width = selectedItemView.getMeasuredWidth();
        }
        return width;
    }
}
