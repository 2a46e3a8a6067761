/*
 * Finds the toolbar, category tabs, category pager and snackbar container by id and stores them in
 * the activity's fields. There is no parent binding to call here, and unbind nulls each field
 * once.
 */
package pl.privozo.programtv.view.channel.impl;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;
import pl.privozo.programtv.view.widget.OnetTabLayout;

public class EditChannelsActivity_ViewBinding implements Unbinder {
  private EditChannelsActivity target;

  public EditChannelsActivity_ViewBinding(EditChannelsActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditChannelsActivity_ViewBinding(EditChannelsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.edit_channel_toolbar, "field 'mToolbar'", OnetLogoToolbar.class);
    target.mCategoryTabLayout = Utils.findRequiredViewAsType(source, R.id.category_tabs, "field 'mCategoryTabLayout'", OnetTabLayout.class);
    target.mCategoryViewPager = Utils.findRequiredViewAsType(source, R.id.category_view_pager, "field 'mCategoryViewPager'", ViewPager.class);
    target.mSnackbarLayout = Utils.findRequiredViewAsType(source, R.id.snackbar_layout, "field 'mSnackbarLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    EditChannelsActivity target = this.target;
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCategoryTabLayout = null;
    target.mCategoryViewPager = null;
    target.mSnackbarLayout = null;
  }
}
