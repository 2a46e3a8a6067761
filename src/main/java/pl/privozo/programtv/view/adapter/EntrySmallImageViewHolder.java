package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

/**
 * Recommended entry row with a small image beside the texts.
 */
public class EntrySmallImageViewHolder extends EntryBasicViewHolder {

    @BindView(R.id.entry_image)
    ImageView mEntryImage;
    @BindView(R.id.image_small_layout)
    View mImageSmallLayout;

    public EntrySmallImageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Without an image the image box is hidden and the texts are centred vertically in the row.
     */
    public void alignRecommendToCenter() {
        mImageSmallLayout.setVisibility(View.GONE);
        if (mTitleSection.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleSection.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }
    }

    /**
     * Undoes alignRecommendToCenter, for a reused row whose entry has an image.
     */
    public void alignRecommendBesideImage() {
        mImageSmallLayout.setVisibility(View.VISIBLE);
        if (mTitleSection.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) mTitleSection.getLayoutParams()).removeRule(RelativeLayout.CENTER_VERTICAL);
        }
    }
}
