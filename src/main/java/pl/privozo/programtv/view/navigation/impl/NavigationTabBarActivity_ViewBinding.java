/*
 * Binds and clears the tab bar and toolbar fields of a NavigationTabBarActivity with ButterKnife's
 * optional lookups, so a layout that lacks either view leaves that field null.
 */
package pl.privozo.programtv.view.navigation.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.widget.NavigationTabBar;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;

public class NavigationTabBarActivity_ViewBinding implements Unbinder {
    private NavigationTabBarActivity target;

    public NavigationTabBarActivity_ViewBinding(NavigationTabBarActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public NavigationTabBarActivity_ViewBinding(NavigationTabBarActivity target, View source) {
        this.target = target;

        target.mNavigationTabBar = Utils.findOptionalViewAsType(source, R.id.navigation_tab_bar, "field 'mNavigationTabBar'", NavigationTabBar.class);
        target.mOnetLogoToolbar = Utils.findOptionalViewAsType(source, R.id.onet_logo_toolbar, "field 'mOnetLogoToolbar'", OnetLogoToolbar.class);
    }

    @Override
    public void unbind() {
        NavigationTabBarActivity target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are set to null so the activity drops its view references.
        target.mNavigationTabBar = null;
        target.mOnetLogoToolbar = null;
    }
}
