/*
 * Each test here drives the channel screens under Robolectric from a fresh app start. It reaches
 * the channels tab through openChannelsTab, then clicks, types or switches connectivity, and
 * checks the result on views or in run.server's request log. The run field is created inside
 * openChannelsTab and shut down after every test, so every test has to call openChannelsTab before
 * it touches run.
 */
package pl.privozo.programtv.view.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.privozo.programtv.AppRun;
import pl.privozo.programtv.FromStart;
import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;

/**
 * The channels tab lists my channels and filters them by name; a tap opens the channel's day
 * schedule, paged by day, where a tap on an entry opens its details. A day that cannot load tells
 * why, each time with the reason of that failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ChannelsTabTest {

    /**
     * Assigned by openChannelsTab and closed in tearDown, so each test gets its own app run, with
     * its own server and request log.
     */
    private FromStart run;

    @After
    public void tearDown() throws Exception {
        run.shutdown();
    }

    @Test
    public void channelsTabListsMyChannelsAndOpensADayScheduleThatPagesByDayAndOpensAnEntrysDetails() throws Exception {
        RecyclerView channels = openChannelsTab();
        List<String> names = AppRun.visibleTexts(channels);
        assertEquals("Jedynka", names.get(0));
        assertEquals("Dwójka", names.get(1));

        // Row 0 is the sponsoring row, empty without an ad.
        channels.getChildAt(1).performClick();
        run.follow("ChannelDetailsActivity");
        ViewPager days = run.screen.findViewById(R.id.channel_details_view_pager);
        // The day shown on opening is treated as today, so this waits for a date=0 request with
        // the same channel_ids value that the day-1 wait below expects.
        run.waitFor(() -> days.getAdapter() != null
                && run.server.requests().stream().anyMatch(r -> r.contains("date=0&channel_ids=%5B1%5D")));
        int today = days.getCurrentItem();
        // Paging one day forward has to send a date=1 request; the wait below matches the whole
        // log line, so it also requires status 200.
        days.setCurrentItem(today + 1);
        run.waitFor(() -> run.server.requests().contains("GET /channels/entries?date=1&channel_ids=%5B1%5D 200"));
        assertTrue(AppRun.visibleTexts(run.screen.getWindow().getDecorView()).contains("Jedynka"));

        run.waitFor(() -> entryRow(days) != null);
        View row = entryRow(days);
        // The id is read from the row's tag before the click, so it can be compared with the
        // intent extra; the default of -1 makes a missing extra fail the comparison.
        int entryId = ((EntryBasic) row.getTag()).getId();
        row.performClick();
        run.follow("ProgramDetailsActivity");
        assertEquals(entryId, run.screen.getIntent().getIntExtra(ProgramDetailsActivity.INTENT_ENTRY_ID, -1));
        run.waitFor(() -> run.server.requests().contains("GET /entry?id=" + entryId + " 200"));
    }

    @Test
    public void typingInTheChannelsTabSearchShowsOnlyMyChannelsWithThatName() throws Exception {
        RecyclerView channels = openChannelsTab();

        MenuItem search = ((Toolbar) run.screen.findViewById(R.id.onet_logo_toolbar)).getMenu().findItem(R.id.search_toolbar);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("sport", false);
        // openChannelsTab waited for more than three rows, so reaching exactly three shows the
        // filter has taken effect.
        run.waitFor(() -> channels.getChildCount() == 3);
        assertEquals(Arrays.asList("Sport Arena", "Sport Extra", "Sport Motor"), AppRun.visibleTexts(channels));
    }

    @Test
    public void aDayNotCachedOfflineSaysSoAndLaterALoadThatFailsOffersARetry() throws Exception {
        RecyclerView channels = openChannelsTab();
        ConnectivityManager connectivity = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept here so it can be restored later; setting null makes the app
        // see no network at all.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        channels.getChildAt(1).performClick();
        run.follow("ChannelDetailsActivity");
        ViewPager days = run.screen.findViewById(R.id.channel_details_view_pager);
        run.waitFor(() -> days.getAdapter() != null);
        // This day is four pages past the current one, and nothing earlier in the test has loaded
        // it.
        int farDay = days.getCurrentItem() + 4;
        days.setCurrentItem(farDay);
        run.waitFor(() -> AppRun.app().getString(R.string.cache_problem).equals(snackbarText()));

        // Online again, the server down: leaving the day and coming back loads it, and that fails.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the server shut down, the next load fails for a reason other than being offline.
        run.server.shutdown();
        // Leaving the day and coming back is what triggers the load again.
        days.setCurrentItem(farDay - 1);
        days.setCurrentItem(farDay);
        run.waitFor(() -> AppRun.app().getString(R.string.other_problem).equals(snackbarText()));
        TextView retry = run.screen.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(AppRun.app().getString(R.string.retry), retry.getText().toString());
    }

    private String snackbarText() {
        TextView text = run.screen.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null both when no snackbar exists and when it is not shown, so waitFor keeps
        // polling until a visible snackbar appears.
        return text != null && text.isShown() ? text.getText().toString() : null;
    }

    /** A shown row of the day schedule (its tag is its entry). */
    private static View entryRow(View view) {
        // isShown requires the row and all its ancestors to be visible and attached to a window.
        return AppRun.find(view, v -> v.getTag() instanceof EntryBasic && v.isShown());
    }

    /** From the start to the grid, then the tab bar's channels tab, with its list filled. */
    private RecyclerView openChannelsTab() throws Exception {
        run = FromStart.toGrid(1);
        run.screen.findViewById(R.id.item_channel).performClick();
        run.follow("ChannelActivity");
        RecyclerView channels = FromStart.list(run.screen.findViewById(R.id.channel_recycler_view));
        // Waiting for more than three rows makes sure the list has loaded, and gives the search
        // test a longer list to shrink.
        run.waitFor(() -> channels.getChildCount() > 3);
        return channels;
    }
}
