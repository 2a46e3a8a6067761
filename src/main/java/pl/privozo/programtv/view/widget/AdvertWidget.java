/*
 * Advert view that inflates its own layout of an image and a label and pins itself to the bottom
 * centre of a RelativeLayout parent, with a bottom margin. It shows an image scaled to fit within
 * configured maximum pixel bounds. setImage works out the target size through getPreferredSize,
 * applies it to the image's layout params and then asks the injected repository to load the URL
 * into that view.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.utils.Utils;

public class AdvertWidget extends RelativeLayout {

    @BindView(R.id.advert_image)
    ImageView mAdvertImage;

    @BindView(R.id.advert_label)
    TextView mAdvertLabel;

    @Inject
    @Named("general")
    ImageRepository mImageRepository;

    public AdvertWidget(Context context) {
        super(context);
        initView(null);
    }

    public AdvertWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public AdvertWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * width and height are run through Utils.convertDpToPixel in getPreferredSize; the computed
     * pixel size is applied before loading, so the image is loaded into a view that is already
     * sized.
     */
    public void setImage(String imageUrl, int width,int height ) {
        Pair<Integer, Integer> size = getPreferredSize(width,height);
        RelativeLayout.LayoutParams advertLayoutParams = (RelativeLayout.LayoutParams) mAdvertImage.getLayoutParams();
        advertLayoutParams.width = size.first;
        advertLayoutParams.height = size.second;
        mAdvertImage.setLayoutParams(advertLayoutParams);
        mImageRepository.loadImage(imageUrl, mAdvertImage);
    }

    public void setText(String text) {
        // Null or empty text leaves the label unchanged, so any earlier or layout-defined text
        // stays.
        if (!TextUtils.isEmpty(text)) {
            mAdvertLabel.setText(text);
        }
    }

    private void initView(AttributeSet attrs) {
        // The layout is inflated and bound before injection so the views exist. The context must
        // be a BaseActivity, or the cast used for injection fails.
        inflate(getContext(), R.layout.view_advert, this);
        ButterKnife.bind(this);
        ((BaseActivity) getContext()).getActivityComponent().inject(this);

        int bottomMargin = getResources().getDimensionPixelOffset(R.dimen.splash_advert_bottom_margin);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, bottomMargin);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // -1 is RelativeLayout.TRUE, which switches the centring rule on.
        params.addRule(CENTER_IN_PARENT, -1);
        setLayoutParams(params);
    }


    /**
     * When the image overflows, the larger overflow ratio divides both sides, so both fit and the
     * aspect ratio is kept. Example: bounds of 300x100 px and a converted size of 400x100 px give
     * ratios of 1.33 and 1.0, so the width clamps to 300 and the height becomes 100/1.33 = 75.
     * When both ratios are at most 1, the converted size is used as is and is never enlarged.
     */
    private Pair<Integer, Integer> getPreferredSize(int width, int height) {
        float maxWidth = getResources().getDimensionPixelOffset(R.dimen.advert_max_width);
        float maxHeight = getResources().getDimensionPixelOffset(R.dimen.advert_max_height);
        float widthInPixels = Utils.convertDpToPixel(width, getContext());
        float heightInPixels = Utils.convertDpToPixel(height, getContext());


        float ratioWidth = widthInPixels / maxWidth;
        float ratioHeight = heightInPixels / maxHeight;

        if (ratioWidth > 1 || ratioHeight > 1) {
            //resize when image is too big
            if (ratioWidth > ratioHeight) {
                width = (int) (maxWidth);
                height = (int) (heightInPixels / ratioWidth);
            } else {
                width = (int) (widthInPixels / ratioHeight);
                height = (int) (maxHeight);
            }
        } else {
            //preserve original size
            width = (int) widthInPixels;
            height = (int) heightInPixels;
        }

        return new Pair<>(width, height);
    }




}
