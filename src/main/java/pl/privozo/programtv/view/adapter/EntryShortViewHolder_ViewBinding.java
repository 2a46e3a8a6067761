/*
 * Binds EntryShortViewHolder's duration line on top of the basic entry bindings and clears it on
 * unbind.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;

/**
 * The super constructor binds the basic fields first; this class adds only the duration line.
 */
public class EntryShortViewHolder_ViewBinding extends EntryBasicViewHolder_ViewBinding {
    private EntryShortViewHolder target;

    @UiThread
    public EntryShortViewHolder_ViewBinding(EntryShortViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mDuring = Utils.findRequiredViewAsType(source, R.id.entry_during, "field 'mDuring'", TextView.class);
    }

    @Override
    public void unbind() {
        EntryShortViewHolder target = this.target;
        if (target == null) {
            // A second unbind fails here, since the first set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // The own field goes first, then the base class clears the basic fields.
        target.mDuring = null;

        super.unbind();
    }
}
