/*
 * Fills the toolbar's title and logo fields from its view tree and nulls them again on unbind.
 * Each lookup throws, naming the field, when the id is missing or the view has another type.
 */
package pl.privozo.programtv.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;

public class OnetLogoToolbar_ViewBinding implements Unbinder {
  private OnetLogoToolbar target;

  @UiThread
  public OnetLogoToolbar_ViewBinding(OnetLogoToolbar target) {
    // The toolbar itself is the root, since initView inflated the children into it.
    this(target, target);
  }

  @UiThread
  public OnetLogoToolbar_ViewBinding(OnetLogoToolbar target, View source) {
    this.target = target;

    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo_onet, "field 'mImageLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnetLogoToolbar target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mImageLogo = null;
  }
}
