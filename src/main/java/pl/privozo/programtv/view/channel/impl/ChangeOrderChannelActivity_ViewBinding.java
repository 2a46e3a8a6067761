/*
 * Finds the activity's toolbar, reorderable list and Snackbar anchor by id, assigns them to its
 * fields, and clears them again on unbind.
 */
package pl.privozo.programtv.view.channel.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class ChangeOrderChannelActivity_ViewBinding implements Unbinder {
  private ChangeOrderChannelActivity target;

  public ChangeOrderChannelActivity_ViewBinding(ChangeOrderChannelActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeOrderChannelActivity_ViewBinding(ChangeOrderChannelActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong type, and names the quoted field in the error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_change_order_channel, "field 'mToolbar'", OnetLogoToolbar.class);
    target.mChangeOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.change_order_recycler_view, "field 'mChangeOrderRecyclerView'", OnetRecyclerView.class);
    target.mSnackbarLayout = Utils.findRequiredView(source, R.id.snackbar_layout, "field 'mSnackbarLayout'");
  }

  @Override
  public void unbind() {
    ChangeOrderChannelActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mChangeOrderRecyclerView = null;
    target.mSnackbarLayout = null;
  }
}
