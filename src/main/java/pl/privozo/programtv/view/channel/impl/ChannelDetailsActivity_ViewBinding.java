/*
 * Finds the toolbar, tab layout and view pager of the channel details screen by id and stores them
 * in the activity's fields, on top of the views the tab bar parent binding already sets. unbind
 * clears these fields and then lets the parent clear its own.
 */
package pl.privozo.programtv.view.channel.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_ViewBinding;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;
import pl.privozo.programtv.view.widget.OnetTabLayout;

public class ChannelDetailsActivity_ViewBinding extends NavigationTabBarActivity_ViewBinding {
  private ChannelDetailsActivity target;

  public ChannelDetailsActivity_ViewBinding(ChannelDetailsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelDetailsActivity_ViewBinding(ChannelDetailsActivity target, View source) {
    // The parent binding runs first, so inherited view fields are filled before the ones below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.mChannelDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.channel_details_toolbar, "field 'mChannelDetailsToolbar'", OnetLogoToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.channel_details_tabs, "field 'mTabLayout'", OnetTabLayout.class);
    target.mChannelDetailsViewPager = Utils.findRequiredViewAsType(source, R.id.channel_details_view_pager, "field 'mChannelDetailsViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ChannelDetailsActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannelDetailsToolbar = null;
    target.mTabLayout = null;
    target.mChannelDetailsViewPager = null;

    // The parent is unbound only after this class has cleared its own fields.
    super.unbind();
  }
}
