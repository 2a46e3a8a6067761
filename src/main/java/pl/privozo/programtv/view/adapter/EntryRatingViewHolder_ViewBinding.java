/*
 * Binds the rating title, rating bar and rating section on top of the short row's binding and
 * clears them again, in the reverse order, on unbind. All three views are required, so a layout
 * without any of these ids fails when the holder is created.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class EntryRatingViewHolder_ViewBinding extends EntryShortViewHolder_ViewBinding {
    private EntryRatingViewHolder target;

    @UiThread
    public EntryRatingViewHolder_ViewBinding(EntryRatingViewHolder target, View source) {
        // The parent binding runs first, so the shared short-row views are already set when the
        // rating views are looked up.
        super(target, source);
        this.target = target;

        target.mRatingTitle = Utils.findRequiredViewAsType(source, R.id.rating_title, "field 'mRatingTitle'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
        target.mRatingSection = Utils.findRequiredViewAsType(source, R.id.rating_section, "field 'mRatingSection'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        EntryRatingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing this class's own target before the field resets means a second call throws
        // right away, and super.unbind then clears the parent's views through its separate target
        // reference.
        this.target = null;

        target.mRatingTitle = null;
        target.mRatingBar = null;
        target.mRatingSection = null;

        super.unbind();
    }
}
