/*
 * Builds on the drawer binding: the superclass binds the inherited views first, then this class
 * binds the channel list.
 */
package pl.privozo.programtv.view.channel.impl;

import android.view.View;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_ViewBinding;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ChannelActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private ChannelActivity target;

  public ChannelActivity_ViewBinding(ChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelActivity_ViewBinding(ChannelActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or is not an OnetRecyclerView.
    target.mChannelRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_recycler_view, "field 'mChannelRecyclerView'", OnetRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's own field before super.unbind clears the inherited ones. Because target
    // was nulled first, a second call throws here.
    target.mChannelRecyclerView = null;

    super.unbind();
  }
}
