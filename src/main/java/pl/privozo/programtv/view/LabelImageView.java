/*
 * Extends ImageView so that a registered listener learns, on each setImageDrawable call, whether a
 * drawable or null is being set. The callback runs before the superclass stores the drawable, so
 * the listener acts while the previous image is still in place.
 */
package pl.privozo.programtv.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LabelImageView extends ImageView {
    private LabelImageViewInterface mLabelImageViewInterface;

    public LabelImageView(Context context) {
        super(context);
    }

    public LabelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LabelImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // With no listener registered, the call passes straight to ImageView.
        if (mLabelImageViewInterface != null) {
            if (drawable != null) {
                mLabelImageViewInterface.onImageSet();
            } else {
                mLabelImageViewInterface.onImageSetNull();
            }
        }
        super.setImageDrawable(drawable);
    }

    public void setLabelImageViewInterface(LabelImageViewInterface labelImageViewInterface) {
        mLabelImageViewInterface = labelImageViewInterface;
    }

    /**
     * Exactly one of these two methods runs for each setImageDrawable call while a listener is
     * set.
     */
    public interface LabelImageViewInterface {

        void onImageSet();

        void onImageSetNull();

    }
}
