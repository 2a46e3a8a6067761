/*
 * ButterKnife binding that fills the reorder row's five extra view fields from the row view, after
 * the parent binding has handled the inherited fields, and clears them on unbind. unbind works
 * once: the target reference is dropped first, so a second call throws IllegalStateException.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class ChangeOrderChannelViewHolder_ViewBinding extends ChannelViewHolder_ViewBinding {
    private ChangeOrderChannelViewHolder target;

    public ChangeOrderChannelViewHolder_ViewBinding(ChangeOrderChannelViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView throws if the id is missing from the layout and names the field in its
        // message.
        target.mUpperLayout = Utils.findRequiredView(source, R.id.upper_layout, "field 'mUpperLayout'");
        target.mDeleteIconLeft = Utils.findRequiredView(source, R.id.delete_icon_left, "field 'mDeleteIconLeft'");
        target.mDeleteIconRight = Utils.findRequiredView(source, R.id.delete_icon_right, "field 'mDeleteIconRight'");
        target.mReorderLayout = Utils.findRequiredView(source, R.id.reorder_layout, "field 'mReorderLayout'");
        target.mBorderLayout = Utils.findRequiredView(source, R.id.border_layout, "field 'mBorderLayout'");
    }

    @Override
    public void unbind() {
        ChangeOrderChannelViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUpperLayout = null;
        target.mDeleteIconLeft = null;
        target.mDeleteIconRight = null;
        target.mReorderLayout = null;
        target.mBorderLayout = null;

        // The parent's bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
