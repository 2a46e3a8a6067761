/*
 * View contract the drawer presenter drives: drawer state query, open and close, and the
 * navigation target for each drawer menu entry.
 */
package pl.privozo.programtv.view.navigation;

public interface DrawerView extends NavigationTabBarView {

    boolean isNavigationDrawerOpen();

    void closeLeftDrawer();

    void openLeftDrawer();

    void navigateToNotification();

    void navigateToAddRemoveChannel();

    void navigateToChangeOrderChannel();

    void openRateApp();

    void navigateToOtherOnetApp();

    void navigateToOperator();

    void navigateToPrivatePolicy();
}
