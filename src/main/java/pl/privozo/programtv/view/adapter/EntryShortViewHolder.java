package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

/**
 * Short row for an entry that is not recommended. Adds the "still running" duration line, which the
 * adapter shows only for the entry on air.
 */
public class EntryShortViewHolder extends EntryBasicViewHolder {

    @BindView(R.id.entry_during)
    public TextView mDuring;

    public EntryShortViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
