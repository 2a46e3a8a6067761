/*
 * Presenter for the left navigation drawer: it decides whether back and toolbar taps close the
 * drawer, open it or leave the screen, and turns each menu choice into a view navigation call
 * followed by an analytics event. It keeps no state of its own; the drawer's open state is read
 * from the view on every call, and the OnetAnalytics field is filled by field injection after
 * construction.
 */
package pl.privozo.programtv.view.navigation;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.analytics.onet.event.Event;

public class DrawerPresenter extends BasicNavigationTabBarPresenter<DrawerView> {

    @Inject
    OnetAnalytics onetAnalytics;

    @Inject
    public DrawerPresenter() {
    }

    @Override
    public void setup() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press, so exitFromApp is reached only when the drawer is
        // already closed.
        if (mView.isNavigationDrawerOpen()) {
            mView.closeLeftDrawer();
            return;
        }
        mView.exitFromApp();
    }

    public void onToolbarNavigationClick() {
        // Toggles the drawer: if it is open it closes, otherwise it opens.
        if (mView.isNavigationDrawerOpen()) {
            mView.closeLeftDrawer();
            return;
        }
        mView.openLeftDrawer();
    }

    public void onDrawerMenuItemClick() {
        mView.closeLeftDrawer();
    }

    public void onDrawerMenuNotificationClick() {
        mView.navigateToNotification();
        trackEvent("NOTIFICATIONS");
    }

    public void onDrawerMenuAddRemoveChannelClick() {
        mView.navigateToAddRemoveChannel();
        trackEvent("ADD_REMOVE_CHANNEL");
    }

    public void onDrawerMenuChangeOrderChannelClick() {
        mView.navigateToChangeOrderChannel();
        trackEvent("CHANGE_ORDER");
    }

    public void onDrawerMenuRateAppClick() {
        mView.openRateApp();
        trackEvent("RATE_APP");
    }

    public void onDrawerMenuOtherOnetAppsClick() {
        mView.navigateToOtherOnetApp();
        trackEvent("ONET_APP");
    }

    public void onDrawerMenuChooseProviderClick() {
        mView.navigateToOperator();
        trackEvent("CHOOSE_PROVIDER");
    }

    public void onDrawerMenuPrivatePolicyClick() {
        mView.navigateToPrivatePolicy();
        trackEvent("PRIVATE_POLICY");
    }

    public void onDrawerOpened() {
        onetAnalytics.trackEvent(Event.builder()
                .name("MENU_OPENED")
                .build());
    }

    /**
     * Every menu event shares the name MENU and only the NAME parameter tells the items apart,
     * e.g. trackEvent("RATE_APP") sends MENU with NAME=RATE_APP.
     */
    private void trackEvent(String value) {
        onetAnalytics.trackEvent(Event.builder()
                .name("MENU")
                .parameter("NAME", value)
                .build());
    }
}
