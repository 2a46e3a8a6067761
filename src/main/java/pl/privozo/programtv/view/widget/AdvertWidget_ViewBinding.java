/*
 * Finds the label and the image inside the widget and stores them in its fields; unbind clears
 * them and refuses a second call.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class AdvertWidget_ViewBinding implements Unbinder {
  private AdvertWidget target;

  /**
   * The widget itself is the search root because its layout is inflated into it.
   */
  public AdvertWidget_ViewBinding(AdvertWidget target) {
    this(target, target);
  }

  public AdvertWidget_ViewBinding(AdvertWidget target, View source) {
    this.target = target;

    target.mAdvertLabel = Utils.findRequiredViewAsType(source, R.id.advert_label, "field 'mAdvertLabel'", TextView.class);
    target.mAdvertImage = Utils.findRequiredViewAsType(source, R.id.advert_image, "field 'mAdvertImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is nulled, so the widget's fields can still be cleared.
    AdvertWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvertLabel = null;
    target.mAdvertImage = null;
  }
}
