/*
 * Shared presenter logic for tab-bar screens: view setup in a fixed order, plus default back and
 * finish handling.
 */
package pl.privozo.programtv.view.navigation;

import pl.privozo.programtv.base.Presenter;
import pl.privozo.programtv.view.widget.ItemTabBar;

public abstract class BasicNavigationTabBarPresenter<T extends NavigationTabBarView> extends Presenter<T> {

    public void initNavigationViews(ItemTabBar.TypeItemTabBar type, String title) {
        // Runs before tab bar and toolbar setup; DrawerActivity attaches its drawer presenter to
        // the view here.
        mView.initPresenter();
        mView.initTabBarView(type);
        mView.initToolbarView(title);
    }

    public void onBackPressed() {
        mView.exitFromApp();
    }

    public void finishApp() {
        mView.finishApp();
    }

}
