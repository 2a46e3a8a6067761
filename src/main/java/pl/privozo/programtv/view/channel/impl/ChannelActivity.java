/*
 * Lists channels on a drawer-based screen with a search field in the toolbar. Typing schedules a
 * search after a short pause, tapping a row opens that channel's details, and sponsoring rows open
 * their URL in a browser. onCreate injects, binds, wires the adapter and click listener, then
 * calls the presenter's setView, initNavigationViews and setup, and finally sets up the drawer.
 * onResume reloads the user's channels only while the search field is closed, so returning to the
 * screen keeps any search results. Creating the options menu hands control to the presenter, and
 * initSearchView attaches the search listeners.
 */
package pl.privozo.programtv.view.channel.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.view.adapter.ChannelAdapter;
import pl.privozo.programtv.view.adapter.SponsoringRowInterface;
import pl.privozo.programtv.view.channel.ChannelPresenter;
import pl.privozo.programtv.view.channel.ChannelView;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity;
import pl.privozo.programtv.view.widget.ItemTabBar;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

/**
 * Activity for channels list view.
 */
public class ChannelActivity extends DrawerActivity implements ChannelView, SponsoringRowInterface {

    @Inject
    ChannelPresenter mChannelPresenter;

    @Inject
    ChannelAdapter mChannelAdapter;

    @BindView(R.id.channel_recycler_view)
    OnetRecyclerView mChannelRecyclerView;

    /**
     * Replaced on every keystroke, because a cancelled Timer cannot schedule new tasks.
     */
    private Timer mTimer = new Timer();

    private final SearchView.OnQueryTextListener mOnQueryTextListener = new SearchView.OnQueryTextListener() {

        // Debounce delay: a search is sent only after 700 ms without further typing.
        private static final int SEND_QUERY_DELAY_MS = 700;

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting does nothing extra, so searches come only from text changes.
            return false;
        }

        @Override
        public boolean onQueryTextChange(final String newText) {
            // Typing "a" and then "b" 200 ms later cancels the "a" task. Only "ab" is searched,
            // 700 ms after the second keystroke.
            mTimer.cancel();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // Runs on the Timer's own background thread, not the UI
                                    // thread.
                                    mChannelPresenter.searchChannels(newText);
                                }
                            },
                    SEND_QUERY_DELAY_MS);
            // Returning false leaves the SearchView's default handling in place.
            return false;
        }
    };

    private final View.OnClickListener onChannelItemClickListener = view -> {
        // Relies on each clickable row's tag holding its Channel.
        Channel channel = (Channel) view.getTag();
        mChannelPresenter.onChannelClick(channel);
    };

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ChannelActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        setupRecyclerView();

        mChannelPresenter.setView(this);
        mChannelPresenter.initNavigationViews(ItemTabBar.TypeItemTabBar.CHANNEL, getString(R.string.channel_label));
        mChannelPresenter.setup();

        // The drawer is attached to the inherited logo toolbar after the presenter has been set
        // up.
        initNavigationDrawer(mOnetLogoToolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mChannelPresenter.resume();

        // Before the menu exists, isSearchVisible is false, so the first resume always loads the
        // user's channels.
        if (!isSearchVisible()) {
            mChannelPresenter.getMyChannels();
        }
    }

    @Override
    protected void onPause() {
        mChannelPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears the adapter's reference to this activity and cancels the timer, so a pending
        // search cannot reach the presenter after it is destroyed.
        mChannelAdapter.setSponsoringRowInterface(null);
        mTimer.cancel();
        mChannelPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.CHANNEL;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_channel_search, menu);

        final MenuItem item = menu.findItem(R.id.search_toolbar);
        mSearchView = (SearchView) item.getActionView();
        // Removes the width cap so the expanded search field can span the toolbar.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);

        mChannelPresenter.onMenuCreate();

        return true;
    }

    @Override
    public void initSearchView() {
        View mSearchEditFrame = mSearchView.findViewById(R.id.search_edit_frame);

        // Global layout runs on every layout pass. The presenter is told only when the edit frame
        // becomes VISIBLE: going from GONE to VISIBLE calls onMenuItemClick once, and later passes
        // while it stays visible do not. The -1 start value means the first visible pass also
        // counts.
        mSearchEditFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int oldVisibility = -1;

            @Override
            public void onGlobalLayout() {
                int visibility = mSearchEditFrame.getVisibility();
                if (visibility != oldVisibility) {
                    if (visibility == View.VISIBLE) {
                        mChannelPresenter.onMenuItemClick();
                    }
                    oldVisibility = visibility;
                }
            }
        });

        mSearchView.setOnQueryTextListener(mOnQueryTextListener);
        mSearchView.setQueryHint(getText(R.string.search_channel_hint));
    }

    @Override
    public void showChannels(List<? extends Object> channels) {
        mChannelAdapter.swapData(channels);
    }

    @Override
    public void navigateToChannelDetails(int channelId) {
        mNavigator.navigateToChannelDetails(this, channelId, ScreenType.CHANNEL);
    }

    @Override
    public void onSponsoringAdvertClick(String url) {
        // A null URL is ignored and no browser is opened.
        if (url != null) {
            mNavigator.openWebBrowser(this, url);
        }
    }

    private boolean isSearchVisible() {
        // Returns false before onCreateOptionsMenu has assigned the search view.
        if (mSearchView == null) {
            return false;
        }
        return mSearchView.findViewById(R.id.search_edit_frame).getVisibility() == View.VISIBLE ? true : false;
    }

    private void setupRecyclerView() {
        mChannelAdapter.setSponsoringRowInterface(this);
        mChannelRecyclerView.setAdapter(mChannelAdapter);
        mChannelAdapter.setOnChannelItemClickListener(onChannelItemClickListener);
    }

    @Override
    public int getContainer() {
        return 0;
    }
}
