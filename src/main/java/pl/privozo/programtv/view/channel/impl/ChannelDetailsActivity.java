/*
 * Shows one channel's schedule as day pages in a tabbed ViewPager. onCreate reads the channel id
 * and an optional start DateTime from the intent extras, injects dependencies, binds views, then
 * drives the presenter in a fixed order: setView, setup, navigation, getChannel, and finally
 * either setupWithOffset or setupEntries. The presenter calls back into showEntries, setupToolbar
 * and the dialog methods. While the activity is resumed, a Timer asks the presenter every minute
 * to refresh the current page; onPause cancels it. Entry clicks, long clicks and sponsoring clicks
 * go to the presenter, and only one dialog is shown at a time, with pager swiping blocked
 * meanwhile.
 */
package pl.privozo.programtv.view.channel.impl;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.DayChannelDetailsAdapter;
import pl.privozo.programtv.view.adapter.SponsoringRowInterface;
import pl.privozo.programtv.view.channel.ChannelDetailsPresenter;
import pl.privozo.programtv.view.channel.ChannelDetailsView;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity;
import pl.privozo.programtv.view.widget.ItemTabBar;
import pl.privozo.programtv.view.widget.OnetLogoToolbar;
import pl.privozo.programtv.view.widget.OnetTabLayout;

import timber.log.Timber;

public class ChannelDetailsActivity extends NavigationTabBarActivity implements ChannelDetailsView, EntryPreviewDialog.EntryPreviewDialogInterface {

    /**
     * The key is prefixed with the class name, so it cannot clash with extras that other code puts
     * under a plain name.
     */
    private static final String BUNDLE_DATE_TIME = ChannelDetailsActivity.class.getCanonicalName() + "DateTime";
    /**
     * 60 * 1000 = 60000 ms: the first refresh comes one minute after the timer starts, then once
     * every minute.
     */
    private static final int AUTO_REFRESH_INTERVAL_MS = 60 * 1000;
    /**
     * Keeps one day page on each side of the visible one alive.
     */
    private static final int MAX_OFFSET_PAGE = 1;

    @Inject
    ChannelDetailsPresenter mChannelDetailsPresenter;

    @Inject
    @Named("channel")
    ImageRepository mImageChannelRepository;

    @BindView(R.id.channel_details_view_pager)
    ViewPager mChannelDetailsViewPager;
    @BindView(R.id.channel_details_tabs)
    OnetTabLayout mTabLayout;
    @BindView(R.id.channel_details_toolbar)
    OnetLogoToolbar mChannelDetailsToolbar;

    private boolean isDialogShown;

    private DayChannelDetailsAdapter mDayChannelDetailsAdapter;

    private int mChannelId;

    private Timer mAutoRefreshTimer;

    /**
     * The clicked view's tag must hold an EntryBasic, or the cast throws.
     */
    private final View.OnClickListener mOnEntryItemClickListener = view -> {
        EntryBasic entryItem = (EntryBasic) view.getTag();
        mChannelDetailsPresenter.onEntryClick(entryItem);
    };

    private final View.OnLongClickListener mOnEntryItemLongClickListener = view -> {
        EntryBasic entryBasic = (EntryBasic) view.getTag();
        mChannelDetailsPresenter.onEntryLongClick(entryBasic);
        // Returning true consumes the long press, so the normal click listener does not also fire.
        return true;
    };

    private final SponsoringRowInterface mSponsoringRowInterface = new SponsoringRowInterface() {
        @Override
        public void onSponsoringAdvertClick(String url) {
            mChannelDetailsPresenter.onSponsoringAdvertClick(url);
        }
    };

    /**
     * Without a date extra, setupPresenter falls back to setupEntries.
     */
    public static Intent getCallingIntent(Context context, int channelId, ScreenType screenType) {
        Intent intent = new Intent(context, ChannelDetailsActivity.class);
        intent.putExtra(Channel.BUNDLE, channelId);
        return getCallingIntent(intent, screenType);
    }

    /**
     * Unlike the other two overloads, this one does not pass the intent through the screen-type
     * helper, so the intent carries only the id and the date.
     */
    public static Intent getCallingIntent(Context context, int channelId, DateTime dateTime) {
        Intent intent = new Intent(context, ChannelDetailsActivity.class);
        intent.putExtra(Channel.BUNDLE, channelId);
        intent.putExtra(BUNDLE_DATE_TIME, dateTime);
        return intent;
    }

    public static Intent getCallingIntent(Context context, int channelId, DateTime dateTime, ScreenType screenType) {
        Intent intent = new Intent(context, ChannelDetailsActivity.class);
        intent.putExtra(Channel.BUNDLE, channelId);
        intent.putExtra(BUNDLE_DATE_TIME, dateTime);
        return getCallingIntent(intent, screenType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_details);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        // Must come before the presenter calls, because getChannel needs mChannelId.
        readArgument(getIntent().getExtras());

        mChannelDetailsPresenter.setView(this);
        mChannelDetailsPresenter.setup();
        mChannelDetailsPresenter.initNavigationViews(ItemTabBar.TypeItemTabBar.CHANNEL, null);
        mChannelDetailsPresenter.getChannel(mChannelId);
        // Runs last, after the view is set and the channel has been requested.
        setupPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is null until showEntries has run for the first time.
        if (mDayChannelDetailsAdapter != null) {
            mDayChannelDetailsAdapter.refresh();
        }
        mChannelDetailsPresenter.resume();
        // Starts a fresh timer on each resume, since the one cancelled in onPause cannot be
        // reused.
        createTimer();
    }

    @Override
    protected void onPause() {
        mChannelDetailsPresenter.pause();
        // A cancelled java.util.Timer cannot schedule again, which is why createTimer always
        // builds a new one.
        mAutoRefreshTimer.cancel();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mChannelDetailsPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back and the toolbar's home button both call the presenter's finishApp instead of the
        // default back handling.
        mChannelDetailsPresenter.finishApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                mChannelDetailsPresenter.finishApp();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void initToolbarView(String channelName) {
        setSupportActionBar(mChannelDetailsToolbar);
    }

    @Override
    public void setupToolbar(Channel channel) {
        mChannelDetailsToolbar.setTitle(channel.getName());
        // If there is no image specification, the toolbar logo is hidden instead of loaded.
        if (channel.getImageSpecification() != null) {
            mImageChannelRepository.loadImage(channel.getImageSpecification().getMediumUrl(), mChannelDetailsToolbar.getImageLogo());
        } else {
            mChannelDetailsToolbar.hideLogo();
        }
        // getSupportActionBar is non-null only after initToolbarView has called
        // setSupportActionBar, so that call must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void showEntries(List<DateTime> daysList, int startPosition) {
        // Each call builds a new adapter, attaches it to the pager and tabs, and only then jumps
        // to startPosition.
        setupAdapter(daysList);
        setupViewPager();
        mChannelDetailsViewPager.setCurrentItem(startPosition);
    }

    @Override
    public void refreshPage(int position) {
        // Needs showEntries to have created the adapter first.
        mDayChannelDetailsAdapter.refreshPage(position);
    }

    @Override
    public void onReminderChanged() {
        if (mDayChannelDetailsAdapter != null) {
            mDayChannelDetailsAdapter.refresh();
        }
    }

    @Override
    public void onDialogDismiss() {
        // Clears the flag and re-enables swiping before telling the presenter, so the presenter
        // may open another dialog right away.
        isDialogShown = false;
        setupViewToDialog(true);
        mChannelDetailsPresenter.onDialogDismissed();
    }

    @Override
    public void showDialog(DialogFragment dialog, String tag) {
        // Further dialog requests are ignored while one is shown, until onDialogDismiss resets the
        // flag.
        if (!isDialogShown) {
            isDialogShown = true;
            setupViewToDialog(false);
            // Uses the framework fragment manager, because the dialog is an
            // android.app.DialogFragment.
            dialog.show(getFragmentManager(), tag);
        }
    }

    @Override
    public void showEntryPreviewDialog(int entryId) {
        showDialog(EntryPreviewDialog.newInstance(entryId), EntryPreviewDialog.TAG);
    }

    @Override
    public void navigateToProgramDetails(int programId) {
        mNavigator.navigateToProgramDetails(this, programId, ScreenType.CHANNEL_DETAILS);
    }

    private void setupPresenter() {
        // A date in the intent decides whether the presenter starts at that offset or from its
        // default entries.
        DateTime dateTime = getDateTimeOffset();

        if (dateTime != null) {
            mChannelDetailsPresenter.setupWithOffset(dateTime);
        } else {
            mChannelDetailsPresenter.setupEntries();
        }
    }

    private DateTime getDateTimeOffset() {
        Bundle extras = getIntent().getExtras();
        DateTime dateTime = null;

        if (extras != null && extras.containsKey(BUNDLE_DATE_TIME)) {
            // The DateTime was put into the intent as a Serializable, so it is read back the same
            // way.
            dateTime = (DateTime) extras.getSerializable(BUNDLE_DATE_TIME);
        }

        return dateTime;
    }

    private void setupAdapter(List<DateTime> daysList) {
        mDayChannelDetailsAdapter = new DayChannelDetailsAdapter(this, daysList);
        mDayChannelDetailsAdapter.setChannelId(mChannelId);
        mDayChannelDetailsAdapter.setOnEntryItemClickListener(mOnEntryItemClickListener);
        mDayChannelDetailsAdapter.setOnEntryItemLongClickListener(mOnEntryItemLongClickListener);
        mDayChannelDetailsAdapter.setSponsoringRowInterface(mSponsoringRowInterface);
    }

    private void setupViewPager() {
        mChannelDetailsViewPager.setOffscreenPageLimit(MAX_OFFSET_PAGE);
        mChannelDetailsViewPager.setAdapter(mDayChannelDetailsAdapter);
        mTabLayout.setupWithViewPager(mChannelDetailsViewPager);
        mTabLayout.setupLayout(-1);
        // Routes the custom tab layout's selection events to onTabChange.
        mTabLayout.setOnetTabLayoutInterface((position, tabSelectedState) -> {
            ChannelDetailsActivity.this.onTabChange(position, tabSelectedState);
        });
    }

    // While a dialog is shown, pager touches are swallowed so pages can't be swiped.
    private void setupViewToDialog(boolean enable) {
        // Needs the adapter to exist, so it only works once showEntries has run.
        mDayChannelDetailsAdapter.setupViewToDialog(enable, 0);
        if (enable) {
            mChannelDetailsViewPager.setOnTouchListener(null);
        } else {
            // A touch listener that returns true consumes every event, so the pager cannot be
            // swiped.
            mChannelDetailsViewPager.setOnTouchListener((v, event) -> true);
        }
    }

    private void onTabChange(int position, OnetTabLayout.TabSelectedState tabSelectedState) {
        switch (tabSelectedState) {
            // On a new selection, the timer is restarted so the next auto-refresh comes a full
            // minute after the switch, and the presenter is told about the page; a reselection
            // only re-shows the page.
            case SELECTED:
                mDayChannelDetailsAdapter.setCurrentPageVisible(position, true);
                mChannelDetailsViewPager.setCurrentItem(position);
                createTimer();
                mChannelDetailsPresenter.onPageSelected(position);
                break;
            case RESELECTED:
                mDayChannelDetailsAdapter.setCurrentPageVisible(position, true);
                mChannelDetailsViewPager.setCurrentItem(position);
                break;
            case UNSELECTED:
                mDayChannelDetailsAdapter.setCurrentPageVisible(position, false);
                break;
        }
    }

    private void readArgument(Bundle bundle) {
        if (bundle == null) {
            // Fails at once if there are no extras. If the extras lack the id, getInt returns 0.
            throw new RuntimeException("Needed Channel id parameter not found!");
        }

        mChannelId = bundle.getInt(Channel.BUNDLE);
    }

    private void createTimer() {
        // Cancels any previous timer, so only one refresh schedule runs at a time.
        if (mAutoRefreshTimer != null) {
            mAutoRefreshTimer.cancel();
        }

        mAutoRefreshTimer = new Timer();
        // A new RefreshTask is made each time, because a TimerTask cannot be scheduled twice.
        mAutoRefreshTimer.scheduleAtFixedRate(new RefreshTask(), AUTO_REFRESH_INTERVAL_MS, AUTO_REFRESH_INTERVAL_MS);
    }

    /**
     * run executes on the Timer's own background thread, not the UI thread, and calls the
     * presenter from there.
     */
    private class RefreshTask extends TimerTask {
        @Override
        public void run() {
            // The refresh is skipped while the pager field is null.
            if (mChannelDetailsViewPager != null) {
                int position = mChannelDetailsViewPager.getCurrentItem();
                Timber.d("synchronize entires per channel page: %d", position);
                mChannelDetailsPresenter.refreshEntries(position);
            }
        }
    }
}
