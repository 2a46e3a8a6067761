/*
 * Binds EntrySmallImageViewHolder's image and image box on top of the basic entry bindings, and
 * clears both on unbind.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;

/**
 * The super constructor binds the basic fields first; this class adds only the small-image fields.
 */
public class EntrySmallImageViewHolder_ViewBinding extends EntryBasicViewHolder_ViewBinding {
    private EntrySmallImageViewHolder target;

    @UiThread
    public EntrySmallImageViewHolder_ViewBinding(EntrySmallImageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mEntryImage = Utils.findRequiredViewAsType(source, R.id.entry_image, "field 'mEntryImage'", ImageView.class);
        // Typed as a plain View, matching the holder field, which only has its visibility set.
        target.mImageSmallLayout = Utils.findRequiredView(source, R.id.image_small_layout, "field 'mImageSmallLayout'");
    }

    @Override
    public void unbind() {
        EntrySmallImageViewHolder target = this.target;
        if (target == null) {
            // Calling unbind twice fails here, since the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // These fields go before super.unbind clears the basic ones.
        target.mEntryImage = null;
        target.mImageSmallLayout = null;

        super.unbind();
    }
}
