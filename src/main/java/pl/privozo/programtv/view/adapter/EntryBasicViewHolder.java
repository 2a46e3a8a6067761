/*
 * Holds the views shared by every entry row and offers setters the adapter calls while binding.
 * ButterKnife fills the annotated fields in the constructor before setup runs, so
 * mEntryTitleMaxLine is already read from resources when the title line limit is applied. Label
 * methods write to the same mLabelOther view, so whichever runs last decides its text, colour and
 * visibility.
 */
package pl.privozo.programtv.view.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import pl.privozo.programtv.R;
import pl.privozo.programtv.model.enumeration.EntryLabelType;

public class EntryBasicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.progress_line)
    View mProgressLine;
    @BindView(R.id.entry_progress_bar)
    public ViewGroup mProgressBar;
    @BindView(R.id.hour_label_section)
    public ViewGroup mTimeSection;
    @BindView(R.id.entry_start_time)
    public TextView mStartTime;
    @BindView(R.id.label_now)
    public TextView mLabelNow;
    @BindView(R.id.label_other)
    public TextView mLabelOther;
    @BindView(R.id.entry_title)
    public TextView mTitle;
    @BindView(R.id.entry_genre_year)
    public TextView mGenre;
    @BindView(R.id.title_section)
    ViewGroup mTitleSection;

    @BindInt(R.integer.entry_title_max_line)
    int mEntryTitleMaxLine;

    /**
     * Keeps the row view for this holder.
     */
    final View mView;

    public EntryBasicViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        mView = view;
        setup();
    }

    /**
     * The rule is added to the existing params without calling setLayoutParams, so it takes effect
     * at the next layout pass.
     */
    public void setProgressLineToBottom() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mProgressLine.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    public void setLeftPaddingForTitleSection(int leftPadding) {
        mTitleSection.setPadding(leftPadding, 0, 0, 0);
    }

    /**
     * PercentRelativeLayout reads widthPercent as a fraction of the parent width, so 0.25 makes
     * the bar a quarter as wide as the row.
     */
    public void displayProgressBar(float percent) {
        PercentRelativeLayout.LayoutParams layoutParams = (PercentRelativeLayout.LayoutParams) mProgressBar.getLayoutParams();
        layoutParams.getPercentLayoutInfo().widthPercent = percent;

        // Only below Lollipop are the changed params set again, which asks for a new layout; on
        // newer versions the change is picked up at the next layout pass.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mProgressBar.setLayoutParams(layoutParams);
        }
    }

    public void displayLabelNow(boolean present) {
        if (present) {
            mLabelNow.setVisibility(View.VISIBLE);
        } else {
            mLabelNow.setVisibility(View.GONE);
        }
    }

    /**
     * The live label always uses the red label colour; passing false only hides the view and
     * leaves its text and colour as they were.
     */
    public void displayLabelLive(boolean isLive) {
        if (isLive) {
            mLabelOther.setVisibility(View.VISIBLE);
            mLabelOther.setText(R.string.label_live);
            mLabelOther.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.red_label));

        } else {
            mLabelOther.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first element is shown, so callers are expected to pass the list already ordered by
     * priority; an empty list hides the label.
     */
    public void displayLabels(List<EntryLabelType> labels) {
        if (labels.isEmpty()) {
            mLabelOther.setVisibility(View.GONE);

        } else {
            EntryLabelType label = labels.get(0);
            mLabelOther.setVisibility(View.VISIBLE);
            mLabelOther.setText(label.getStringResId());
            mLabelOther.setTextColor(ContextCompat.getColor(itemView.getContext(), label.getColorResId()));
        }
    }

    public void setTitleMaxLines(int number) {
        mTitle.setMaxLines(number);
    }

    public void showTimeSection(boolean show) {
        mTimeSection.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Subclasses may call setTitleMaxLines again after this, so their own limit replaces this
     * default.
     */
    private void setup() {
        setTitleMaxLines(mEntryTitleMaxLine);
    }
}
