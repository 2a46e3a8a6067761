/*
 * Binds ItemTabBar's icon, label and indicator fields to children found by id, and clears them on
 * unbind. Each lookup is required, and its error message names the field. A second unbind throws
 * IllegalStateException.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class ItemTabBar_ViewBinding implements Unbinder {
  private ItemTabBar target;

  public ItemTabBar_ViewBinding(ItemTabBar target) {
    this(target, target);
  }

  public ItemTabBar_ViewBinding(ItemTabBar target, View source) {
    this.target = target;

    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.item_tab_bar_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemLabel = Utils.findRequiredViewAsType(source, R.id.item_tab_bar_label, "field 'mItemLabel'", TextView.class);
    target.mHighlightedView = Utils.findRequiredView(source, R.id.item_tab_bar_highlighted_view, "field 'mHighlightedView'");
  }

  @Override
  public void unbind() {
    ItemTabBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check above.
    this.target = null;

    target.mItemIcon = null;
    target.mItemLabel = null;
    target.mHighlightedView = null;
  }
}
