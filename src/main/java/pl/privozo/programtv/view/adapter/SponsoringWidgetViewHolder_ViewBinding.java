/*
 * Binds and releases the banner view of a SponsoringWidgetViewHolder. The constructor requires a
 * view with the sponsoring_widget id of the banner's type, and unbind may be called only once.
 */
package pl.privozo.programtv.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.privozo.programtv.R;

public class SponsoringWidgetViewHolder_ViewBinding implements Unbinder {
  private SponsoringWidgetViewHolder target;

  public SponsoringWidgetViewHolder_ViewBinding(SponsoringWidgetViewHolder target,
      View source) {
    this.target = target;

    target.mSponsoringWidget = Utils.findRequiredViewAsType(source, R.id.sponsoring_widget, "field 'mSponsoringWidget'", SponsoringBannerView.class);
  }

  @Override
  public void unbind() {
    SponsoringWidgetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws above.
    this.target = null;

    target.mSponsoringWidget = null;
  }
}
