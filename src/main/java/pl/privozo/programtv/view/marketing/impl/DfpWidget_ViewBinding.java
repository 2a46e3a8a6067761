/*
 * Sets DfpWidget's label and placeholder fields from views found by id, and nulls them again in
 * unbind, which may run only once.
 */
package pl.privozo.programtv.view.marketing.impl;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class DfpWidget_ViewBinding implements Unbinder {
  private DfpWidget target;

  /**
   * The widget inflates its layout into itself, so it serves as both the target and the root for
   * lookups.
   */
  public DfpWidget_ViewBinding(DfpWidget target) {
    this(target, target);
  }

  public DfpWidget_ViewBinding(DfpWidget target, View source) {
    this.target = target;

    target.mAdvertLabel = Utils.findRequiredViewAsType(source, R.id.advert_label, "field 'mAdvertLabel'", TextView.class);
    target.advertPlaceholder = Utils.findRequiredViewAsType(source, R.id.advert_placeholder, "field 'advertPlaceholder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DfpWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertLabel = null;
    target.advertPlaceholder = null;
  }
}
