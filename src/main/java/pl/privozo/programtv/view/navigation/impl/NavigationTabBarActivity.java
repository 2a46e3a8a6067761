/*
 * Base screen for activities that share a bottom tab bar and a toolbar. It forwards lifecycle
 * events, tab taps, back presses and error-dialog clicks to an injected presenter, and carries out
 * the presenter's view callbacks. The presenter is attached through initPresenter, and the tab bar
 * gets its listener and highlighted tab through initTabBarView. Both views may be missing from a
 * layout, so each direct use of them checks for null. Navigation to the four sections and to the
 * browser goes through the inherited mNavigator, while errors are shown in a dialog that the
 * injected provider builds for each throwable.
 */
package pl.privozo.programtv.view.navigation.impl;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import butterknife.BindView;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.view.dialog.ErrorDialog;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.NavigationTabBarView;
import pl.privozo.programtv.view.widget.ItemTabBar;
import pl.privozo.programtv.view.widget.NavigationTabBar;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;

public abstract class NavigationTabBarActivity extends BaseActivity implements NavigationTabBarView {

    @Inject
    protected NavigationTabBarPresenter mNavigationTabBarPresenter;
    @Inject
    ErrorDialogProvider mErrorDialogProvider;

    protected SearchView mSearchView;

    /**
     * Latest dialog from showErrorDialog; it stays null until the first error, which is why
     * hideErrorDialog checks it.
     */
    private ErrorDialog mErrorDialog;

    @BindView(R.id.onet_logo_toolbar)
    protected OnetLogoToolbar mOnetLogoToolbar;
    @BindView(R.id.navigation_tab_bar)
    protected NavigationTabBar mNavigationTabBar;

    /**
     * The tapped view's tag must hold its TypeItemTabBar. Tapping the tab of the current screen
     * does nothing; any other tab, or any tab when no bar is bound, goes to the matching presenter
     * call.
     */
    private final View.OnClickListener onTabBarClickListener = view -> {
        ItemTabBar.TypeItemTabBar typeOfItemTabBar = (ItemTabBar.TypeItemTabBar) view.getTag();
        if (mNavigationTabBar == null || typeOfItemTabBar != mNavigationTabBar.getTypeOfActivity()) {
            switch (typeOfItemTabBar) {
                case PROGRAM:
                    mNavigationTabBarPresenter.onTabBarProgramClick();
                    break;
                case CHANNEL:
                    mNavigationTabBarPresenter.onTabBarChannelClick();
                    break;
                case RECOMMEND:
                    mNavigationTabBarPresenter.onTabBarRecommendClick();
                    break;
                case REMINDER:
                    mNavigationTabBarPresenter.onTabBarReminderClick();
                    break;
            }
        }
    };

    /**
     * Both dialog buttons report back to the presenter the same way, since which button was
     * pressed is ignored.
     */
    private final DialogInterface.OnClickListener mOnErrorDialogClickListener = (dialog, which) -> mNavigationTabBarPresenter.onErrorDialogClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNavigationTabBarPresenter.resume();
    }

    @Override
    protected void onPause() {
        // Mirrors onResume in reverse: the presenter is resumed after super but paused before it,
        // and destroyed before it in onDestroy.
        mNavigationTabBarPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mNavigationTabBarPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Default back handling is skipped here; it only runs through finishApp.
        mNavigationTabBarPresenter.onBackPressed();
    }

    @Override
    public void exitFromApp() {
        showExitDialog();
    }

    @Override
    public void finishApp() {
        // Runs the platform back behaviour that onBackPressed overrides.
        super.onBackPressed();
    }

    @Override
    public void initPresenter() {
        mNavigationTabBarPresenter.setView(this);
    }

    @Override
    public void initTabBarView(ItemTabBar.TypeItemTabBar typeOfItemTabBar) {
        if (mNavigationTabBar != null) {
            // The listener is set before the current type is stored, and the click listener
            // compares each tap against that stored type.
            mNavigationTabBar.setOnTabBarClickListener(onTabBarClickListener);
            mNavigationTabBar.setTypeOfActivityAndHighlightIcon(typeOfItemTabBar);
        }
    }

    @Override
    public void initToolbarView(String title) {
        setSupportActionBar(mOnetLogoToolbar);
        if (mOnetLogoToolbar != null) {
            mOnetLogoToolbar.setTitle(title);
            mOnetLogoToolbar.hideLogo();
        }
    }

    private void showExitDialog() {
        // Yes hands the exit back to the presenter; No only closes the dialog.
        new AlertDialog.Builder(NavigationTabBarActivity.this)
                .setTitle(getString(R.string.exit_dialog_title))
                .setMessage(getString(R.string.exit_dialog_message))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> mNavigationTabBarPresenter.finishApp())
                .setNegativeButton(android.R.string.no, ((dialog, which) -> {
                }))
                .show();
    }

    @Override
    public void navigateToProgram() {
        mNavigator.navigateToProgram(this);
    }

    @Override
    public void navigateToChannel() {
        mNavigator.navigateToChannel(this);
    }

    @Override
    public void navigateToRecommend() {
        mNavigator.navigateToRecommend(this);
    }

    @Override
    public void navigateToReminder() {
        mNavigator.navigateToReminder(this);
    }

    @Override
    public void showErrorDialog(Throwable throwable) {
        // Each call builds a new dialog and overwrites the reference, so hideErrorDialog reaches
        // only the most recent one.
        mErrorDialog = mErrorDialogProvider.getErrorDialog(throwable);
        mErrorDialog.setAction(mOnErrorDialogClickListener);

        mErrorDialog.show();
    }

    @Override
    public void hideErrorDialog() {
        if (mErrorDialog != null) {
            mErrorDialog.hide();
        }
    }

    @Override
    public void openSponsoringAdvert(String href) {
        // A null link opens nothing.
        if (href != null) {
            mNavigator.openWebBrowser(this, href);
        }
    }
}
