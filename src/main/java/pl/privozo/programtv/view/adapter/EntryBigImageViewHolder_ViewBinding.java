/*
 * Adds the big-image row views and values to the base holder binding: the parent constructor binds
 * the shared views first, then this one binds the image, the small-image area, the optional
 * reminder icon, the white colour and the title line limit. Its unbind clears only its own views
 * before handing over to the parent.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class EntryBigImageViewHolder_ViewBinding extends EntryBasicViewHolder_ViewBinding {
    private EntryBigImageViewHolder target;

    @UiThread
    public EntryBigImageViewHolder_ViewBinding(EntryBigImageViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mEntryImageBig = Utils.findRequiredViewAsType(source, R.id.entry_image_big, "field 'mEntryImageBig'", ImageView.class);
        target.mImageSmallLayout = Utils.findRequiredView(source, R.id.image_small_layout, "field 'mImageSmallLayout'");
        // Unlike the other lookups this one does not fail when the id is absent and stores null
        // instead.
        target.mReminderIcon = Utils.findOptionalViewAsType(source, R.id.reminder_remove_icon, "field 'mReminderIcon'", ImageView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour against the row's theme on every API level.
        target.mWhiteColor = ContextCompat.getColor(context, R.color.white);
        target.mEntryImageBigTitleMaxLine = res.getInteger(R.integer.entry_image_big_title_max_line);
    }

    @Override
    public void unbind() {
        EntryBigImageViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Each binding class keeps its own target field, so clearing this one does not stop
        // super.unbind from running, and a second unbind call throws here first.
        this.target = null;

        target.mEntryImageBig = null;
        target.mImageSmallLayout = null;
        target.mReminderIcon = null;

        super.unbind();
    }
}
