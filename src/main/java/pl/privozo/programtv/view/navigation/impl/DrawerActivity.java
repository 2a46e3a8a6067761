/*
 * Base activity that adds a left navigation drawer to a tab-bar screen and forwards drawer events
 * to DrawerPresenter, which calls back into this class through DrawerView. Subclasses start drawer
 * setup with initNavigationDrawer and their toolbar, which wires the toggle, the menu list and the
 * version label. Menu taps arrive through one listener that maps the row's tag to a presenter
 * call, and the subclass's getScreenType is passed along with most navigation calls.
 */
package pl.privozo.programtv.view.navigation.impl;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.privacy.PrivacyActivity;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.navigation.DrawerPresenter;
import pl.privozo.programtv.view.navigation.DrawerView;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public abstract class DrawerActivity extends NavigationTabBarActivity implements DrawerView {

    @BindView(R.id.navigation_drawer)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.drawer_menu_version)
    TextView mVersionTextView;

    @BindView(R.id.drawer_menu_recycler_view)
    OnetRecyclerView mMenuRecyclerView;

    @Inject
    DrawerPresenter mDrawerPresenter;

    @Inject
    NavigationDrawerAdapter mNavigationDrawerAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        mDrawerPresenter.resume();
    }

    @Override
    protected void onPause() {
        mDrawerPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mDrawerPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is handed wholly to the presenter, which closes an open drawer or otherwise calls
        // exitFromApp; super is never called here.
        mDrawerPresenter.onBackPressed();
    }

    @Override
    public boolean isNavigationDrawerOpen() {
        // Drawer state is read from DrawerLayout on every call; nothing is cached.
        return mDrawerLayout.isDrawerOpen(Gravity.LEFT);
    }

    @Override
    public void closeLeftDrawer() {
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void openLeftDrawer() {
        mDrawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public void initPresenter() {
        // Keeps the parent's presenter setup, then attaches the drawer presenter, which reads
        // mView on every drawer event.
        super.initPresenter();
        mDrawerPresenter.setView(this);
    }

    @Override
    public void openRateApp() {
        mNavigator.openRateApp(this);
    }

    @Override
    public void navigateToOtherOnetApp() {
        mNavigator.openOtherOnetApp(this);
    }

    @Override
    public void navigateToPrivatePolicy() {
        mNavigator.navigateToPrivatePolicy(this, getScreenType());
    }

    @Override
    public void navigateToOperator() {
        mNavigator.navigateToOperator(this, true, getScreenType());
    }

    @Override
    public void navigateToNotification() {
        mNavigator.navigateToNotification(this, getScreenType());
    }

    @Override
    public void navigateToAddRemoveChannel() {
        mNavigator.navigateToEditChannels(this, getScreenType());
    }

    @Override
    public void navigateToChangeOrderChannel() {
        mNavigator.navigateToChangeOrderChannel(this, getScreenType());
    }

    /**
     * Call only after views are bound and fields injected, since it uses mDrawerLayout, the
     * adapter and the version label.
     */
    protected void initNavigationDrawer(Toolbar toolbar) {
        initDrawerLayout(toolbar);
        setupDrawerRecyclerView();
        showAppVersionNumber();
    }

    public abstract ScreenType getScreenType();

    private void showAppVersionNumber() {
        // Formats the version label by passing a fixed version string into the
        // drawer_menu_app_version resource.
        String appVersion = getString(R.string.drawer_menu_app_version, "1.5.1267");
        mVersionTextView.setText(appVersion);
    }

    private void initDrawerLayout(Toolbar toolbar) {
        // The two string resources fill the toggle's open and close content descriptions.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.item_channel_label, R.string.item_program_label) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Resyncing after a close keeps the toolbar indicator in step with the drawer.
                syncState();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // On open, the options menu is rebuilt, the indicator resynced, the keyboard
                // hidden and the presenter logs MENU_OPENED.
                invalidateOptionsMenu();
                syncState();
                hideKeyboard(drawerView);
                mDrawerPresenter.onDrawerOpened();
            }
        };
        // With the drawer indicator disabled, the toggle shows a fixed menu icon and stops
        // handling its taps itself, so the listener below routes them to the presenter, which
        // toggles the drawer.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ic_menu_black_24dp);
        drawerToggle.setToolbarNavigationClickListener(v -> mDrawerPresenter.onToolbarNavigationClick());
        mDrawerLayout.addDrawerListener(drawerToggle);
        mDrawerLayout.setScrimColor(ContextCompat.getColor(this, R.color.activity_background_drawer_on));
        drawerToggle.syncState();
    }

    private final View.OnClickListener onDrawerMenuItemClickListener = (view) -> {
        // Each row view must carry its DrawerMenuItem as its tag; switching on a null tag throws
        // NullPointerException.
        NavigationDrawerAdapter.DrawerMenuItem drawerMenuItem = (NavigationDrawerAdapter.DrawerMenuItem) view.getTag();

        switch (drawerMenuItem) {

            case RATE_APP:
                mDrawerPresenter.onDrawerMenuRateAppClick();
                break;
            case ADD_REMOVE_CHANNELS:
                mDrawerPresenter.onDrawerMenuAddRemoveChannelClick();
                break;
            case CHANGE_ORDER_CHANNELS:
                mDrawerPresenter.onDrawerMenuChangeOrderChannelClick();
                break;
            case OTHER_ONET_APPS:
                mDrawerPresenter.onDrawerMenuOtherOnetAppsClick();
                break;
            case CHOOSE_PROVIDER:
                mDrawerPresenter.onDrawerMenuChooseProviderClick();
                break;
            case PRIVATE_POLICY:
                mDrawerPresenter.onDrawerMenuPrivatePolicyClick();
                break;
            // PRIVACY bypasses the presenter: it opens PrivacyActivity and finishes this activity,
            // so no analytics event is sent for it.
            case PRIVACY:
                startActivity(PrivacyActivity.getIntent(this, true));
                finish();
                break;
            case NOTIFICATIONS:
                mDrawerPresenter.onDrawerMenuNotificationClick();
                break;
            default:
                break;
        }

        // Runs after every item, including PRIVACY and unmatched ones, so the drawer closes
        // whatever was tapped.
        mDrawerPresenter.onDrawerMenuItemClick();
    };

    private void setupDrawerRecyclerView() {
        // The adapter is attached only if the list view is present, but the click listener is
        // registered on the adapter either way.
        if (mMenuRecyclerView != null) {
            mMenuRecyclerView.setAdapter(mNavigationDrawerAdapter);
        }
        mNavigationDrawerAdapter.setOnItemClickListener(onDrawerMenuItemClickListener);
    }

}
