/*
 * ButterKnife binding for DrawerActivity: after the parent binds its views, it finds the drawer
 * layout, menu list and version label in the source view and assigns them to the activity's
 * fields, throwing if a required view is missing or of the wrong type. unbind clears these fields,
 * then the parent's.
 */
package pl.privozo.programtv.view.navigation.impl;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public class DrawerActivity_ViewBinding extends NavigationTabBarActivity_ViewBinding {
  private DrawerActivity target;

  public DrawerActivity_ViewBinding(DrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrawerActivity_ViewBinding(DrawerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.navigation_drawer, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_recycler_view, "field 'mMenuRecyclerView'", OnetRecyclerView.class);
    target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.drawer_menu_version, "field 'mVersionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DrawerActivity target = this.target;
    // A second unbind throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mMenuRecyclerView = null;
    target.mVersionTextView = null;

    super.unbind();
  }
}
