/*
 * Builds the shared screen for searching channels. It inflates the search layout, binds the list,
 * toolbar and search field, and turns typing into delayed calls on the injected presenter. Each
 * text change cancels the pending Timer. Non-empty text schedules a fresh one that calls
 * searchChannels after 700 ms, while cleared text goes straight to searchEmptyString. Lifecycle
 * callbacks forward resume, pause and destroy to the presenter, which subclasses inject in their
 * own onCreate before any of these reach it, and subclasses also supply the list adapter through
 * setupRecyclerView.
 */
package pl.privozo.programtv.view.search.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.analytics.ScreenType;
import pl.privozo.programtv.view.search.ChannelBasicSearchPresenter;
import pl.privozo.programtv.view.search.ChannelSearchView;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

public abstract class ChannelBasicSearchResultActivity<T extends ChannelBasicSearchPresenter> extends BaseActivity implements ChannelSearchView {

    @Inject
    protected T mChannelBasicSearchPresenter;

    @BindView(R.id.channel_recycler_view)
    protected OnetRecyclerView mChannelRecyclerView;

    @BindView(R.id.snackbar_layout)
    protected ViewGroup mSnackbarLayout;

    @BindView(R.id.channel_toolbar)
    Toolbar mChannelToolbar;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    /**
     * Replaced by a new instance on every scheduled search, because a cancelled Timer cannot
     * schedule again. Through onQueryTextChange it holds at most one pending search task.
     */
    private Timer mTimer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it
        // and fails if one is absent.
        setContentView(R.layout.activity_search_channel_results);
        ButterKnife.bind(this);

        initToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the presenter the subclass injected during onCreate, which always runs before
        // onResume.
        mChannelBasicSearchPresenter.resume();
    }

    @Override
    protected void onPause() {
        mChannelBasicSearchPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first drops a pending search so it cannot reach the presenter after destroy.
        mTimer.cancel();
        mChannelBasicSearchPresenter.destroy();
        super.onDestroy();
    }

    @Override
    public int getContainer() {
        return 0;
    }

    @Override
    public void showNoCriteria() {
        mChannelRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void navigateToChannelDetails(int channelId) {
        mNavigator.navigateToChannelDetails(this, channelId, ScreenType.SEARCH_PROGRAM);
    }

    private void initToolbar() {
        // setSupportActionBar must run first: before it, getSupportActionBar returns null and the
        // next line would throw.
        setSupportActionBar(mChannelToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mChannelToolbar.setNavigationOnClickListener(v -> onBackPressed());
        mSearchView.setOnQueryTextListener(mOnQueryTextListener);
        mSearchView.setQueryHint(getText(R.string.search_channel_hint));
        // Together with setIconified(false), this keeps the field expanded instead of collapsed to
        // an icon, so typing can start at once.
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setIconified(false);
        mSearchView.setFocusable(true);
        mSearchView.requestFocusFromTouch();
        // The listener hides the icon again on every focus change, and the direct call below hides
        // it right away.
        mSearchView.setOnFocusChangeListener((view, hasFocus) -> hideSearchViewIcon());
        hideSearchViewIcon();
    }

    private void hideSearchViewIcon() {
        final ImageView icon = mSearchView.findViewById(R.id.search_mag_icon);
        icon.setVisibility(View.GONE);
        icon.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
    }

    public abstract void setupRecyclerView();

    private final SearchView.OnQueryTextListener mOnQueryTextListener = new SearchView.OnQueryTextListener() {

        private static final int SEND_QUERY_DELAY_MS = 700;

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Returning false leaves submit to SearchView's default handling, so submitting does
            // not bypass the delayed search.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Drops any earlier scheduled search, so only the last text typed within 700 ms is
            // searched. For example, typing "t" and then "tv" 300 ms apart sends only "tv", 700 ms
            // after the second key.
            mTimer.cancel();
            if (TextUtils.isEmpty(newText)) {
                // Empty text skips the delay and tells the presenter at once, after the pending
                // search was already cancelled above.
                mChannelBasicSearchPresenter.searchEmptyString();
                return false;
            }
            startTimer(newText);
            return false;
        }

        private void startTimer(final String newText) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not on the main thread.
                    mChannelBasicSearchPresenter.searchChannels(newText);
                }
            }, SEND_QUERY_DELAY_MS);
        }
    };
}
