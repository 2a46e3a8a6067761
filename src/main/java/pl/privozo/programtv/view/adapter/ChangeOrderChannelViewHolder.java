/*
 * Row holder for the reorder list. It extends the channel holder with the reorder handle, the
 * swipe layers and a selection border, and it renders the channel name in the bold font. The
 * border is shown while the row is picked up and hidden when the row is released.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.model.enumeration.FontType;
import pl.privozo.programtv.view.widget.helper.ItemTouchHelperViewHolder;

public class ChangeOrderChannelViewHolder extends ChannelViewHolder implements ItemTouchHelperViewHolder {

    @BindView(R.id.reorder_layout)
    View mReorderLayout;

    @BindView(R.id.upper_layout)
    public View mUpperLayout;

    @BindView(R.id.delete_icon_left)
    public View mDeleteIconLeft;

    @BindView(R.id.delete_icon_right)
    public View mDeleteIconRight;

    @BindView(R.id.border_layout)
    View mBorderLayout;

    public ChangeOrderChannelViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);

        TextView textView = mChannelName;
        // Loads the bold typeface from the app assets for each new holder and applies it to the
        // channel name.
        CalligraphyUtils.applyFontToTextView(textView, TypefaceUtils.load(v.getContext().getAssets(), FontType.BOLD.getFontUri()));
    }

    @Override
    public void onItemSelected() {
        mBorderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClear() {
        mBorderLayout.setVisibility(View.GONE);
    }


}
