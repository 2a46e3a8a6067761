/*
 * Looks up the toolbar and the WebView by id and stores them in the activity's fields; unbind
 * clears them again.
 */
package pl.privozo.programtv.view.webview.impl;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;

public class PrivatePolicyActivity_ViewBinding implements Unbinder {
  private PrivatePolicyActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivatePolicyActivity_ViewBinding(PrivatePolicyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has a
    // different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_private_policy, "field 'mToolbar'", OnetLogoToolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view_privacy_policy, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivatePolicyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;
  }
}
