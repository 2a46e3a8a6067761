/*
 * Presenter for the bottom tab bar: each tab tap and sponsoring tap is forwarded straight to a
 * view navigation method, and the error dialog is hidden both on its click and whenever the screen
 * pauses. No state is kept between calls.
 */
package pl.privozo.programtv.view.navigation;

import javax.inject.Inject;

public class NavigationTabBarPresenter extends BasicNavigationTabBarPresenter<NavigationTabBarView> {

    @Inject
    public NavigationTabBarPresenter() {
    }

    @Override
    public void setup() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Dismisses any error dialog whenever the screen pauses.
        mView.hideErrorDialog();
    }

    @Override
    public void destroy() {

    }

    public void onTabBarProgramClick() {
        mView.navigateToProgram();
    }

    public void onTabBarChannelClick() {
        mView.navigateToChannel();
    }

    public void onTabBarRecommendClick() {
        mView.navigateToRecommend();
    }

    public void onTabBarReminderClick() {
        mView.navigateToReminder();
    }

    public void onErrorDialogClick() {
        mView.hideErrorDialog();
    }

    public void onSponsoringAdvertClick(String sponsoringUrl) {
        mView.openSponsoringAdvert(sponsoringUrl);
    }
}
