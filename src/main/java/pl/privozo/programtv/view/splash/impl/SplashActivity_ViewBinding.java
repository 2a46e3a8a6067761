/*
 * Looks up the splash ad view and the partner text in the activity's layout, assigns them to its
 * fields, and clears them on unbind.
 */
package pl.privozo.programtv.view.splash.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.lordator.lib.splash.ad.AdView;
import pl.privozo.programtv.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashView = Utils.findRequiredViewAsType(source, R.id.splash_view, "field 'splashView'", AdView.class);
    target.partnerText= Utils.findRequiredViewAsType(source, R.id.partner_text, "field 'partnerText'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashView = null;
    target.partnerText= null;
  }
}
