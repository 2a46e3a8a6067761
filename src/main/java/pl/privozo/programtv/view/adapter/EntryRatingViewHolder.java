/*
 * Extends the short row with a rating title, a rating bar and a section that holds them, which
 * callers show or hide as a whole. Since it is a subclass of EntryShortViewHolder, the adapter's
 * short-row bind step also applies to it.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

public class EntryRatingViewHolder extends EntryShortViewHolder {

    @BindView(R.id.rating_title)
    public TextView mRatingTitle;

    @BindView(R.id.rating_bar)
    public RatingBar mRatingBar;

    @BindView(R.id.rating_section)
    ViewGroup mRatingSection;

    public EntryRatingViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void showRatingSection() {
        mRatingSection.setVisibility(View.VISIBLE);
    }

    public void hideRatingSection() {
        mRatingSection.setVisibility(View.GONE);
    }
}
