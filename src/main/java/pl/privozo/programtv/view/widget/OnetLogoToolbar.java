/*
 * Toolbar that inflates its own layout with a title TextView and a logo image, binds both through
 * ButterKnife and paints itself white. The title setters write to that TextView, and the logo
 * methods hide, expose or swap the image.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

public class OnetLogoToolbar extends Toolbar {

    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.image_logo_onet) ImageView mImageLogo;

    public OnetLogoToolbar(Context context) {
        super(context);
        initView();
    }

    public OnetLogoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OnetLogoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from every constructor. Inflating must come before bind, because binding looks up the
     * inflated children, and the setters below need them non-null.
     */
    protected void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_onet_logo_toolbar, this);
        ButterKnife.bind(this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Overloads rather than overrides Toolbar's CharSequence setter, so a String argument lands in
     * the custom title view. A CharSequence that is not a String still goes to Toolbar's own
     * title.
     */
    public void setTitle(String toolbarTitle) {
        mToolbarTitle.setText(toolbarTitle);
    }

    @Override
    public void setTitle(int toolbarTitle) {
        mToolbarTitle.setText(toolbarTitle);
    }

    public void hideLogo() {
        // GONE also frees the logo's space in the layout, unlike INVISIBLE.
        mImageLogo.setVisibility(GONE);
    }

    public ImageView getImageLogo() {
        return mImageLogo;
    }

    public void setCustomLogo(int drawableId) {
        mImageLogo.setImageResource(drawableId);
    }
}
