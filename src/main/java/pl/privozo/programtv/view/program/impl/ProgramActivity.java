/*
 * Shows the TV program as a ViewPager of time pages with a TimeBar slider above it, and passes
 * nearly every user action to the injected ProgramPresenter. The presenter answers through the
 * ProgramView methods to draw rows, open dialogs, navigate or report errors. onCreate must inject
 * and bind views before the presenter gets the view and runs setup, because the presenter's
 * callbacks touch the bound widgets. When the presenter calls setup(...), the slider and the pager
 * are wired so that moving either one updates the other. A single isDialogShown flag lets at most
 * one dialog open through showDialog, and the pages are disabled while it is up.
 */
package pl.privozo.programtv.view.program.impl;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.AdvertSlotType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.ChannelShow;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.domain.model.ReinstallApp;
import pl.privozo.programtv.model.enumeration.FontType;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;
import pl.privozo.programtv.service.SnackbarManager;
import pl.privozo.programtv.view.adapter.ProgramPagerAdapter;
import pl.privozo.programtv.view.adapter.ProgramRowInterface;
import pl.privozo.programtv.view.dialog.ChannelPreviewDialog;
import pl.privozo.programtv.view.dialog.ReinstallAppDialog;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity;
import pl.privozo.programtv.view.program.ProgramPresenter;
import pl.privozo.programtv.view.program.ProgramView;
import pl.privozo.programtv.view.program.logic.TimeBarAdapter;
import pl.privozo.programtv.view.widget.ItemTabBar;
import pl.privozo.programtv.view.widget.ProgramSpinnerToolbar;
import pl.privozo.programtv.view.widget.timeslider.TimeBar;

import timber.log.Timber;

public class ProgramActivity extends DrawerActivity implements ProgramView, ChannelPreviewDialog.ChannelPreviewDialogInterface,
        EntryPreviewDialog.EntryPreviewDialogInterface, ProgramRowInterface, ReinstallAppDialog.ReinstallAppDialogInterface {

    /**
     * Request code passed with the fine-location prompt in checkLocationPermission.
     */
    public static final int REQUEST_CODE_LOCATION_FINE = 103;

    /**
     * Builds a plain intent with no extras that starts this screen.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ProgramActivity.class);
    }
    @Inject
    ProgramPresenter mProgramPresenter;
    @Inject
    ApplicationStorage applicationStorage;

    @BindView(R.id.program_toolbar)
    ProgramSpinnerToolbar mProgramSpinnerToolbar;
    @BindView(R.id.program_view_pager)
    ViewPager mProgramViewPager;
    @BindView(R.id.snackbar_layout)
    View mSnackbarLayout;
    @BindView(R.id.rangebar)
    TimeBar mRangeBar;
    private ProgramPagerAdapter mProgramPagerAdapter;
    private TimeBarAdapter mTimeBarAdapter;
    /**
     * Forwards the day picked in the toolbar spinner to the presenter. The lambda reads
     * mProgramPresenter only when it runs, so building it before injection is fine;
     * initToolbarView registers this same instance.
     */
    private final ProgramSpinnerToolbar.ProgramSpinnerInterface programSpinnerInterface = calendar -> mProgramPresenter.onDaySelected(calendar);

    /**
     * Set in showDialog and cleared in onDialogDismiss. Both methods are synchronized, so the
     * check and the set happen as one step.
     */
    private boolean isDialogShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks up the program views, and
        // injection must come before any presenter call below.
        setContentView(R.layout.activity_program);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Integer resource handed unchanged to the presenter's initStartHours before setup runs.
        int startHours = getResources().getInteger(R.integer.program_slider_left_hour_in_halves);
        // The pager adapter exists before setView and setup, so early presenter callbacks such as
        // showChannelShows or setup already have an adapter to fill.
        mProgramPagerAdapter = new ProgramPagerAdapter(mProgramPresenter);

        // The view must be attached before setup, since setup may call back into this activity.
        mProgramPresenter.setView(this);
        mProgramPresenter.initStartHours(startHours);
        mProgramPresenter.setup();
        mProgramPresenter.initNavigationViews(ItemTabBar.TypeItemTabBar.PROGRAM, null);

        initNavigationDrawer(mProgramSpinnerToolbar);

        // Prompts for location at most once while the stored flag is unset.
        checkLocationPermission();
        AppPrivacyWrapper.logSettings();
    }

    private void checkLocationPermission() {
        // Asks only when no earlier prompt was recorded and the permission is not already granted.
        // If either condition fails, nothing is requested.
        if (!applicationStorage.hasLocationPermissionShowed() &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_FINE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Records the prompt as shown whatever the user answered, so checkLocationPermission will
        // not ask again.
        applicationStorage.setLocationPermissionShow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter resumes after the framework and pauses or is destroyed before it, so it
        // always works while the activity is fully active.
        mProgramPresenter.resume();
    }

    @Override
    protected void onPause() {
        mProgramPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mProgramPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.PROGRAM;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_programm, menu);
        // Returning true makes the inflated search item visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the search item is handled here; every other item falls through to the drawer base
        // class.
        if (item.getItemId() == R.id.search_toolbar) {
            mProgramPresenter.onSearchClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void showChannelPreviewDialog(final int channelId, final DateTime currentChannelDateTime) {
        // Dialogs go through showDialog so the single-dialog flag is respected.
        final ChannelPreviewDialog channelPreviewDialog = ChannelPreviewDialog.newInstance(channelId, currentChannelDateTime);
        showDialog(channelPreviewDialog, ChannelPreviewDialog.TAG);
    }

    @Override
    public void showEntryPreviewDialog(final int entryId) {
        final EntryPreviewDialog entryPreviewDialog = EntryPreviewDialog.newInstance(entryId);
        showDialog(entryPreviewDialog, EntryPreviewDialog.TAG);
    }

    @Override
    public void initToolbarView(String title) {
        // The title argument is unused. The spinner toolbar becomes the action bar and receives
        // the day-selection callback.
        setSupportActionBar(mProgramSpinnerToolbar);
        mProgramSpinnerToolbar.setProgramSpinnerInterface(programSpinnerInterface);
    }

    @Override
    public synchronized void onDialogDismiss() {
        isDialogShown = false;
        setupViewToDialog(true);
        mProgramPresenter.onDialogDismissed();
    }

    @Override
    public synchronized void showDialog(DialogFragment dialogFragment, String tag) {
        if (!isDialogShown) {
            isDialogShown = true;
            setupViewToDialog(false);
            dialogFragment.show(getFragmentManager(), tag);
        }
    }

    @Override
    public void setup(List<DateTime> filterDates, DateTime currentFilterDateTime,
                      int currentPageNumber, int maxPages) {
        initRangeBar(currentFilterDateTime, currentPageNumber, maxPages);
        setupViewPager(filterDates);
    }

    @Override
    public void navigateToChannelDetails(final int channelId, final DateTime currentChannelDateTime) {
        mNavigator.navigateToChannelDetails(this, channelId, currentChannelDateTime, ScreenType.PROGRAM);
    }

    @Override
    public void navigateToProgramDetails(final int entryShowId) {
        mNavigator.navigateToProgramDetails(this, entryShowId, ScreenType.PROGRAM);
    }

    @Override
    public void navigateToSearchChannels() {
        mNavigator.navigateToSearchChannels(this, ScreenType.PROGRAM);
    }

    @Override
    public void showChannelShows(List<Object> items, boolean isCache) {
        mProgramPagerAdapter.showChannelShows(items, isCache);
    }

    @Override
    public void showOldDataWarning() {
        Toast.makeText(this, R.string.old_data_warring, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkProblem(List<Object> items, boolean isCache, AdvertSlotType pageAdvertSlot) {
        final int messageResource = R.string.network_problem;
        showSnackbar(messageResource, getOnRetryClickListener(items, isCache, pageAdvertSlot));
    }

    @Override
    public void showOtherProblem(List<Object> items, boolean isCache, AdvertSlotType pageAdvertSlot) {
        final int messageResource = R.string.other_problem;
        showSnackbar(messageResource, getOnRetryClickListener(items, isCache, pageAdvertSlot));
    }

    @Override
    public void showServerProblem(List<Object> items, boolean isCache, AdvertSlotType pageAdvertSlot) {
        final int messageResource = R.string.server_problem;
        showSnackbar(messageResource, getOnRetryClickListener(items, isCache, pageAdvertSlot));
    }

    @Override
    public void showOfflineInformative(List<Object> items, boolean isCache, AdvertSlotType pageAdvertSlot) {
        final int messageResource = R.string.cache_problem;
        showSnackbar(messageResource, getOnRetryClickListener(items, isCache, pageAdvertSlot));
    }

    @Override
    public DateTime getSliderValue(int sliderIndex) {
        if (mTimeBarAdapter != null) {
            return mTimeBarAdapter.getDateTimeLabel(String.valueOf(sliderIndex));
        } else {
            return new DateTime();
        }
    }

    @Override
    public void showReinstallAppDialog(ReinstallApp reinstallApp) {
        final ReinstallAppDialog reinstallAppDialog = ReinstallAppDialog.newInstance(reinstallApp);
        showDialog(reinstallAppDialog, ReinstallAppDialog.TAG);
    }

    @Override
    public void openAppOnGooglePlay(String playStoreUrl) {
        mNavigator.openAppOnGooglePlay(this, playStoreUrl);
    }

    @Override
    public void onDialogChannelClick(Channel channel, DateTime currentChannelDateTime) {
        mProgramPresenter.onChannelClick(channel, currentChannelDateTime);
    }

    @Override
    public void onDialogEntryClick(EntryBasic entryBasic) {
        mProgramPresenter.onEntryClick(entryBasic);
    }

    @Override
    public void refreshPage(int page) {
        mProgramViewPager.setCurrentItem(page);
        mProgramPagerAdapter.refreshPage(page);
    }

    @Override
    public void refreshVisibleItems() {
        mProgramPagerAdapter.refreshVisible();
    }

    @Override
    public void onChannelItemClickListener(ChannelShow channelShow, DateTime currentChannelDateTime) {
        mProgramPresenter.onChannelClick(channelShow.getChannel(), currentChannelDateTime);
    }

    @Override
    public void onEntryItemClickListener(EntryBasic entryBasic) {
        mProgramPresenter.onEntryClick(entryBasic);
    }

    @Override
    public boolean onChannelItemLongClickListener(ChannelShow channelShow) {
        mProgramPresenter.onChannelLongClick(channelShow);
        return true;
    }

    @Override
    public boolean onEntryItemLongClickListener(EntryBasic entryBasic) {
        mProgramPresenter.onEntryLongClick(entryBasic);
        return true;
    }

    @Override
    public void onSponsoringAdvertClick(String url) {
        // A null advert url is ignored instead of opening a browser.
        if (url != null) {
            mNavigator.openWebBrowser(this, url);
        }
    }

    @Override
    public void closeApp() {
        // Closing goes through the tab-bar presenter rather than finishing this activity directly.
        mNavigationTabBarPresenter.finishApp();
    }

    @Override
    public void installApp(String playStoreUrl) {
        mProgramPresenter.installApp(playStoreUrl);
    }

    /**
     * A new TimeBarAdapter is built on every call. Dragging the slider calls goToPage with the
     * slider index, so slider positions and pager pages share one index.
     */
    private void initRangeBar(DateTime currentFilterDateTime, int page, int maxPages) {
        mTimeBarAdapter = new TimeBarAdapter(this, currentFilterDateTime, page, maxPages);
        mRangeBar.setAdapter(mTimeBarAdapter);
        mRangeBar.setTypeface(TypefaceUtils.load(getAssets(), FontType.BOLD.getFontUri()));
        mRangeBar.setOnValueBarChangeListener((rangeBar, index, label) -> mProgramPresenter.goToPage(index));
    }

    private void setupViewPager(List<DateTime> filterDates) {
        // The date list and row callback are refreshed on every setup call. The adapter and page
        // listener are attached only the first time, when the pager has no adapter, so repeated
        // setups do not stack listeners.
        mProgramPagerAdapter.setFilterTimeList(filterDates);
        mProgramPagerAdapter.setProgramRowInterface(this);
        if (mProgramViewPager.getAdapter() == null) {
            mProgramViewPager.setAdapter(mProgramPagerAdapter);
            mProgramViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                @Override
                public void onPageSelected(final int position) {
                    mProgramPagerAdapter.onPageSelected(position);
                    Timber.d("OnPageSelected %d", position);
                    mProgramPresenter.onPageSelected(position);
                    mRangeBar.setPinIndex(position);
                }
            });
        }
    }

    private void showSnackbar(@StringRes int resid, View.OnClickListener onRetryClickListener) {
        // The snackbar is built by a supplier handed to SnackbarManager. LENGTH_INDEFINITE keeps
        // it visible until it is dismissed or replaced.
        new SnackbarManager(() -> Snackbar
                .make(mSnackbarLayout, resid, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, onRetryClickListener), this)
                .show(true);
    }

    private View.OnClickListener getOnRetryClickListener(List<Object> items, boolean isCache, AdvertSlotType pageAdvertSlot) {
        // The listener captures the failed request's arguments, so Retry resends exactly that
        // request.
        return v -> mProgramPresenter.callGetChannelShows(items, isCache, pageAdvertSlot);
    }

    private void setupViewToDialog(boolean isEnabled) {
        // false blocks scrolling and clicks on the pages while a dialog is open; true restores
        // them.
        mProgramPagerAdapter.setupViewToDialog(isEnabled);
    }

    @Override
    public void onReminderChanged() {

    }
}
