/*
 * Shows channels grouped by category as tabs over a ViewPager and lets the user select or deselect
 * them, with a presenter making the decisions. onCreate sets the layout, injects, binds views,
 * attaches this view to the presenter and runs its setup, then configures the pager and toolbar.
 * Later the presenter calls setupViewPager with the categories, which builds the adapter, links
 * the tabs and reports page 0. Menu items and tab changes are forwarded to the presenter, which
 * calls back to select or deselect the channels of the current page, refresh the pages, navigate
 * or show snackbars. Lifecycle events are passed on as resume, pause and destroy.
 */
package pl.privozo.programtv.view.channel.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.CategorizedChannel;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.view.adapter.EditChannelsPagerAdapter;
import pl.privozo.programtv.view.channel.EditChannelAction;
import pl.privozo.programtv.view.channel.EditChannelsPresenter;
import pl.privozo.programtv.view.channel.EditChannelsView;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;
import pl.privozo.programtv.view.widget.OnetTabLayout;

public class EditChannelsActivity extends BaseActivity implements EditChannelsView, EditChannelAction {
    /**
     * Keeps two pages on each side of the current one alive; for example, with page 3 showing,
     * pages 1 to 5 stay built.
     */
    private static final int OFFSCREEN_PAGE_LIMIT = 2;

    /**
     * Stays null until setupViewPager runs, hence the null checks before most uses.
     */
    private EditChannelsPagerAdapter mEditChannelsPagerAdapter;

    @Inject
    EditChannelsPresenter mEditChannelsPresenter;

    @BindView(R.id.category_tabs)
    OnetTabLayout mCategoryTabLayout;

    @BindView(R.id.category_view_pager)
    ViewPager mCategoryViewPager;

    @BindView(R.id.snackbar_layout)
    ViewGroup mSnackbarLayout;

    @BindView(R.id.edit_channel_toolbar)
    OnetLogoToolbar mToolbar;

    public static Intent getCallingIntent(Context context, ScreenType screenType) {
        Intent intent = new Intent(context, EditChannelsActivity.class);
        // Hands the intent to the inherited overload together with the screen type the caller came
        // from.
        return getCallingIntent(intent, screenType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_channels);
        // Injection must happen before the presenter is used below, since the field is null until
        // then.
        getActivityComponent().inject(this);
        // Binding after setContentView is required, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // The view is attached before setup, so any callback the presenter makes during setup
        // reaches this activity.
        mEditChannelsPresenter.setView(this);
        mEditChannelsPresenter.setup();
        initViewPager();
        setupToolbarView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEditChannelsPresenter.resume();
    }

    @Override
    protected void onPause() {
        mEditChannelsPresenter.pause();
        // Detaches this activity from the adapter while paused; only setupViewPager sets the
        // listener again.
        if (mEditChannelsPagerAdapter != null) mEditChannelsPagerAdapter.setEditChannelActionListener(null);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mEditChannelsPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_channels, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through the presenter's back handling instead of closing the screen
        // here; unknown ids fall through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                mEditChannelsPresenter.onBackPressed();
                return true;
            case R.id.search_toolbar:
                mEditChannelsPresenter.searchPressed();
                return true;
            case R.id.select_menu_button:
                mEditChannelsPresenter.selectChannelsPressed();
                return true;
            case R.id.deselect_menu_button:
                mEditChannelsPresenter.deselectChannelsPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finishApp() {
        // Closes the screen by the same route as the system back key.
        onBackPressed();
    }

    @Override
    public void setupViewPager(List<CategorizedChannel.Category> categories) {
        // Each call builds a new adapter that replaces any earlier one, along with its listener.
        mEditChannelsPagerAdapter = new EditChannelsPagerAdapter(this, categories);
        mEditChannelsPagerAdapter.setEditChannelActionListener(this);
        mCategoryViewPager.setAdapter(mEditChannelsPagerAdapter);
        mCategoryTabLayout.setupWithViewPager(mCategoryViewPager);
        mCategoryTabLayout.setupLayout(-1);
        mCategoryTabLayout.setOnetTabLayoutInterface(this::onTabChange);
        // Reports page 0 to the presenter at once, because the pager starts there and no tab
        // change has happened yet.
        mEditChannelsPresenter.onPageSelected(0);
    }

    @Override
    public void refreshView() {
        if (mEditChannelsPagerAdapter != null) mEditChannelsPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectAllChannels() {
        if (mEditChannelsPagerAdapter != null) {
            // Acts only on the category of the page now shown; for example, on the third tab,
            // index 2, only that category's channels are selected.
            int index = mCategoryViewPager.getCurrentItem();
            CategorizedChannel.Category category = mEditChannelsPagerAdapter.getCategory(index);
            mEditChannelsPagerAdapter.selectAllChannels(category);
        }
    }

    @Override
    public void deselectAllChannels() {
        if (mEditChannelsPagerAdapter != null) {
            int index = mCategoryViewPager.getCurrentItem();
            CategorizedChannel.Category category = mEditChannelsPagerAdapter.getCategory(index);
            mEditChannelsPagerAdapter.deselectAllChannels(category);
        }
    }

    @Override
    public void showSnackbarNetworkProblem(View.OnClickListener retryListener) {
        showSnackbar(retryListener, R.string.network_problem);
    }

    @Override
    public void showSnackbarServerProblem(View.OnClickListener retryListener) {
        showSnackbar(retryListener, R.string.server_problem);
    }

    @Override
    public void showSnackbarOtherProblem(View.OnClickListener retryListener) {
        showSnackbar(retryListener, R.string.other_problem);
    }

    @Override
    public void showSnackbarOfflineProblem() {
        showInformativeSnackbar(R.string.cache_problem);
    }

    @Override
    public void navigateToChannelSearch() {
        mNavigator.navigateToSearchEditChannels(this, ScreenType.EDIT_CHANNEL);
    }

    @Override
    public String getCategoryByPage(int index) {
        // Has no null check, so it must only be called after setupViewPager has created the
        // adapter.
        return mEditChannelsPagerAdapter.getCategory(index).getName();
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void showErrorSnackbar(View.OnClickListener onClickListener, Throwable throwable) {
        // Hands the listener and error to the presenter instead of showing a snackbar here, so the
        // presenter chooses the message.
        mEditChannelsPresenter.setSnackbar(onClickListener, throwable);
    }

    private void showSnackbar(View.OnClickListener retryListener, int message) {
        // The snackbar is built lazily through the supplier given to SnackbarManager; it stays
        // until it is dismissed or its retry action is tapped.
        new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, retryListener), this)
                .show(true);
    }

    private void showInformativeSnackbar(int message) {
        // Short message with no action, used where a retry would not help.
        new SnackbarManager(() -> Snackbar.make(mSnackbarLayout, message, Snackbar.LENGTH_SHORT), this).show(true);
    }

    private void setupToolbarView() {
        setSupportActionBar(mToolbar);
        // Right after setSupportActionBar the action bar is this toolbar, so it is not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(R.string.add_remove_channel_label);
        mToolbar.hideLogo();
    }

    private void initViewPager() {
        mCategoryViewPager.setOffscreenPageLimit(OFFSCREEN_PAGE_LIMIT);
    }

    /**
     * SELECTED moves the pager and tells the presenter, RESELECTED only moves the pager, and any
     * other state is ignored.
     */
    private void onTabChange(int index, OnetTabLayout.TabSelectedState tabSelectedState) {
        switch (tabSelectedState) {
            case SELECTED:
                mCategoryViewPager.setCurrentItem(index);
                mEditChannelsPresenter.onPageSelected(index);
                break;
            case RESELECTED:
                mCategoryViewPager.setCurrentItem(index);
                break;
        }
    }
}
