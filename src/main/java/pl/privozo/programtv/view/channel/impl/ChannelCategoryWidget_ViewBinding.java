/*
 * Looks up the recycler view and the fast scroller by id in a view tree and assigns them to the
 * widget's fields, then nulls them out on unbind.
 */
package pl.privozo.programtv.view.channel.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavoza.RecyclerViewFastScroller;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ChannelCategoryWidget_ViewBinding implements Unbinder {
  private ChannelCategoryWidget target;

  public ChannelCategoryWidget_ViewBinding(ChannelCategoryWidget target) {
    // The widget is its own root, so its ids are searched within its own inflated children.
    this(target, target);
  }

  public ChannelCategoryWidget_ViewBinding(ChannelCategoryWidget target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has a different type, so a layout
    // change fails at bind time rather than later.
    target.mChannelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channels_recycler_view, "field 'mChannelsRecyclerView'", OnetRecyclerView.class);
    target.mFastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'mFastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  public void unbind() {
    ChannelCategoryWidget target = this.target;
    // unbind works only once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelsRecyclerView = null;
    target.mFastScroller = null;
  }
}
