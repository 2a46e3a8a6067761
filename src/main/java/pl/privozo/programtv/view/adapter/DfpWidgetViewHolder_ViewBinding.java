/*
 * Connects a DfpWidgetViewHolder to its advert widget. The constructor finds the DfpWidget by id
 * and fails if it is missing or of another type. unbind clears the field, and it works only once.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;

public class DfpWidgetViewHolder_ViewBinding implements Unbinder {
  private DfpWidgetViewHolder target;

  public DfpWidgetViewHolder_ViewBinding(DfpWidgetViewHolder target, View source) {
    this.target = target;

    target.mDfpWidget = Utils.findRequiredViewAsType(source, R.id.dfp_widget, "field 'mDfpWidget'", DfpWidget.class);
  }

  @Override
  public void unbind() {
    DfpWidgetViewHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDfpWidget = null;
  }
}
