/*
 * View contract for tab-bar screens: the setup steps called by BasicNavigationTabBarPresenter,
 * error dialog control, app exit or finish, and navigation to the four tab destinations and to
 * sponsoring adverts.
 */
package pl.privozo.programtv.view.navigation;

import pl.privozo.programtv.base.BaseView;
import pl.privozo.programtv.view.widget.ItemTabBar;

public interface NavigationTabBarView extends BaseView {

    void exitFromApp();

    void showErrorDialog(Throwable error);

    void hideErrorDialog();

    void initTabBarView(ItemTabBar.TypeItemTabBar type);

    void initPresenter();

    void initToolbarView(String title);

    void openSponsoringAdvert(String sponsoringUrl);

    void finishApp();

    void navigateToProgram();

    void navigateToChannel();

    void navigateToReminder();

    void navigateToRecommend();
}
