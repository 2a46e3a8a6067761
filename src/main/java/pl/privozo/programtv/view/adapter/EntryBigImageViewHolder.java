/*
 * Changes the shared row into the big-image style: it hides the small-image area, makes all text
 * white and uses its own title line limit. Its constructor runs the base binding and setup first,
 * so this class's setup then overrides the base title limit and colours. Labels from displayLabels
 * also stay white instead of taking each label's own colour.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.model.enumeration.EntryLabelType;

public class EntryBigImageViewHolder extends EntryBasicViewHolder {

    @BindView(R.id.entry_image_big)
    ImageView mEntryImageBig;
    @BindView(R.id.image_small_layout)
    View mImageSmallLayout;
    /**
     * May be null, since it is looked up as optional and a layout without this id still binds.
     */
    @BindView(R.id.reminder_remove_icon)
    ImageView mReminderIcon;
    @BindColor(R.color.white)
    int mWhiteColor;

    @BindInt(R.integer.entry_image_big_title_max_line)
    int mEntryImageBigTitleMaxLine;

    public EntryBigImageViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        setupLayout();
    }

    private void setupLayout() {
        mImageSmallLayout.setVisibility(View.GONE);
        // The colours are set once at creation, and bind calls do not reset them, except
        // displayLabelLive, which still sets the red label colour.
        setupTextColor();
        setupMaxLines();
    }

    private void setupTextColor() {
        mStartTime.setTextColor(mWhiteColor);
        mLabelNow.setTextColor(mWhiteColor);
        mLabelOther.setTextColor(mWhiteColor);
        mTitle.setTextColor(mWhiteColor);
        mGenre.setTextColor(mWhiteColor);
    }

    private void setupMaxLines() {
        setTitleMaxLines(mEntryImageBigTitleMaxLine);
    }

    /**
     * Matches the base method except for the colour: the first label is shown in white so it stays
     * readable over the image.
     */
    @Override
    public void displayLabels(List<EntryLabelType> labels) {
        if (labels.isEmpty()) {
            mLabelOther.setVisibility(View.GONE);

        } else {
            EntryLabelType label = labels.get(0);
            mLabelOther.setVisibility(View.VISIBLE);
            mLabelOther.setText(label.getStringResId());
            mLabelOther.setTextColor(mWhiteColor);
        }
    }
}
