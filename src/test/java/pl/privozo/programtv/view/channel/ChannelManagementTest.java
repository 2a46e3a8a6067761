package pl.privozo.programtv.view.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.privozo.programtv.FromStart.gridRows;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.privozo.programtv.AppRun;
import pl.privozo.programtv.FromStart;
import pl.privozo.programtv.R;
import pl.privozo.programtv.view.program.impl.ProgramActivity;

/**
 * Channel management from the drawer: the stand-in's categories as pages with switches, select
 * all / deselect all and the alphabet bar, the channel search while editing and the search of my
 * channels, the change-order screen's drag and swipe with undo, and the grid showing each change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ChannelManagementTest {

    private FromStart run;

    @After
    public void tearDown() throws Exception {
        run.shutdown();
    }

    @Test
    public void switchingChannelsInCategoriesAndSearchChangesMyChannels() throws Exception {
        ViewPager categories = openEditChannels();
        assertEquals(Arrays.asList("Wszystkie", "Filmowe", "Sportowe", "Dokumentalne", "Dla dzieci", "Muzyczne",
                "Informacyjne", "Lifestyle", "Inne"), AppRun.visibleTexts(run.screen.findViewById(R.id.category_tabs)));

        // The first page lists every channel, the popular ones first; Jedynka is one of mine.
        View jedynka = pageRows(categories).getChildAt(3);
        assertEquals("*Jedynka", AppRun.visibleTexts(jedynka).get(0));
        CompoundButton mine = jedynka.findViewById(R.id.channel_switch);
        assertTrue(mine.isChecked());
        tap(mine);

        // Searching while editing finds channels of every category by name, Kino Klasyka too,
        // which is not one of mine and is switched on there. An empty search hides the list.
        shadowOf(run.screen).clickMenuItem(R.id.search_toolbar);
        run.follow("EditChannelSearchResultActivity");
        SearchView search = run.screen.findViewById(R.id.search_view);
        search.setQuery("Kino", false);
        RecyclerView found = FromStart.list(run.screen.findViewById(R.id.channel_recycler_view));
        run.waitFor(() -> found.getChildCount() == 3);
        assertEquals(Arrays.asList("Kino Akcji", "Kino Klasyka", "Kino Polskie"), AppRun.visibleTexts(found));
        CompoundButton klasyka = found.getChildAt(1).findViewById(R.id.channel_switch);
        assertFalse(klasyka.isChecked());
        tap(klasyka);
        search.setQuery("", false);
        run.waitFor(() -> run.screen.findViewById(R.id.channel_recycler_view).getVisibility() == View.GONE);

        // The grid shows my channels as changed: Jedynka gone, Kino Klasyka added at the end.
        ViewPager grid = openGrid();
        assertEquals("Dwójka", gridNames(grid).get(0));
        assertFalse(gridNames(grid).contains("Jedynka"));
        run.waitFor(() -> {
            gridRows(grid).scrollBy(0, 400);
            return gridNames(grid).contains("Kino Klasyka");
        });
    }

    @Test
    public void selectAllAndDeselectAllChangeMyChannels() throws Exception {
        ViewPager categories = openEditChannels();
        shadowOf(run.screen).clickMenuItem(R.id.deselect_menu_button);
        run.waitFor(() -> switchesOn(pageRows(categories)) == 0);

        categories.setCurrentItem(2, false);
        run.waitFor(() -> pageRows(categories) != null && AppRun.visibleTexts(pageRows(categories)).contains("Sport Motor"));
        shadowOf(run.screen).clickMenuItem(R.id.select_menu_button);
        run.waitFor(() -> switchesOn(pageRows(categories)) == pageRows(categories).getChildCount());

        assertEquals(Arrays.asList("Sport Arena", "Sport Extra", "Sport Motor"), gridNames(openGrid()));
    }

    @Test
    public void alphabetBarJumpsToTheFirstChannelOfALetter() throws Exception {
        ViewPager categories = openEditChannels();
        RecyclerView rows = pageRows(categories);
        RecyclerView alphabet = ((View) rows.getParent().getParent()).findViewById(com.quavoza.R.id.alphabet);
        run.waitFor(() -> AppRun.visibleTexts(alphabet).contains("H"));
        // Historia TV is the first H, shown further down the page before the jump.
        alphabet.getChildAt(AppRun.visibleTexts(alphabet).indexOf("H")).performClick();
        run.waitFor(() -> "Historia TV".equals(AppRun.visibleTexts(rows.getChildAt(0)).get(0)));
    }

    @Test
    public void searchingMyChannelsFindsOnlyMine() throws Exception {
        run = FromStart.toGrid(1);
        shadowOf(run.screen).clickMenuItem(R.id.search_toolbar);
        run.follow("ChannelSearchResultActivity");
        SearchView search = run.screen.findViewById(R.id.search_view);
        // A search that leaving the screen cut short, before its answer came, does not answer the
        // next one.
        search.setQuery("jedynka", false);
        Thread.sleep(2000);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(run.screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(run.screen);
        search.setQuery("kino", false);
        RecyclerView found = FromStart.list(run.screen.findViewById(R.id.channel_recycler_view));
        run.waitFor(() -> found.getChildCount() > 0);
        // Kino Klasyka is not on the operator's line-up, so not one of mine.
        assertEquals(Arrays.asList("Kino Akcji", "Kino Polskie"), AppRun.visibleTexts(found));
    }

    @Test
    public void changeOrderMovesByDragRemovesBySwipeWithUndoAndTheGridFollows() throws Exception {
        fromDrawer(1, "ChangeOrderChannelActivity");
        RecyclerView rows = FromStart.list(run.screen.findViewById(R.id.change_order_recycler_view));
        run.waitFor(() -> rows.getChildCount() > 3);
        assertEquals(Arrays.asList("Jedynka", "Dwójka", "Kanał Plus Jeden"), AppRun.visibleTexts(rows).subList(0, 3));

        // Jedynka dragged by its handle below Dwójka.
        View handle = rows.getChildAt(0).findViewById(R.id.reorder_layout);
        Rect at = new Rect();
        handle.getDrawingRect(at);
        rows.offsetDescendantRectToMyCoords(handle, at);
        touch(rows, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY());
        int rowHeight = rows.getChildAt(0).getHeight();
        for (int dy = 8; dy <= rowHeight * 3 / 2; dy += 8) {
            touch(rows, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() + dy);
        }
        touch(rows, MotionEvent.ACTION_UP, at.centerX(), at.centerY() + rowHeight * 3 / 2);
        run.waitFor(() -> AppRun.visibleTexts(rows).subList(0, 3).equals(Arrays.asList("Dwójka", "Jedynka", "Kanał Plus Jeden")));

        // Kanał Plus Jeden swiped away, then brought back by undo.
        View row = rows.getChildAt(2);
        int y = row.getTop() + row.getHeight() / 2;
        touch(rows, MotionEvent.ACTION_DOWN, 20, y);
        for (int x = 40; x <= rows.getWidth() * 3 / 4; x += 20) {
            touch(rows, MotionEvent.ACTION_MOVE, x, y);
        }
        touch(rows, MotionEvent.ACTION_UP, rows.getWidth() * 3 / 4, y);
        run.waitFor(() -> run.screen.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals(Arrays.asList("Dwójka", "Jedynka", "Info 24"), AppRun.visibleTexts(rows).subList(0, 3));
        assertTrue(AppRun.visibleTexts(run.screen.findViewById(R.id.snackbar_layout)).contains("Kanał usunięty"));
        run.screen.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        run.waitFor(() -> AppRun.visibleTexts(rows).subList(0, 3).equals(Arrays.asList("Dwójka", "Jedynka", "Kanał Plus Jeden")));

        assertEquals(Arrays.asList("Dwójka", "Jedynka", "Kanał Plus Jeden", "Info 24"), gridNames(openGrid()).subList(0, 4));
    }

    private static void touch(RecyclerView rows, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        rows.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    /** From the start to the grid, then the drawer's menu row that opens the named screen. */
    private void fromDrawer(int menuRow, String screen) throws Exception {
        run = FromStart.toGrid(1);
        RecyclerView menu = FromStart.list(run.screen.findViewById(R.id.drawer_menu_recycler_view));
        run.waitFor(() -> menu.getChildCount() > menuRow);
        menu.getChildAt(menuRow).performClick();
        run.follow(screen);
    }

    private ViewPager openEditChannels() throws Exception {
        fromDrawer(0, "EditChannelsActivity");
        ViewPager categories = run.screen.findViewById(R.id.category_view_pager);
        run.waitFor(() -> pageRows(categories) != null && pageRows(categories).getChildCount() > 3);
        return categories;
    }

    /** The grid, opened as the app opens it, once it lists its first channels. */
    private ViewPager openGrid() {
        run.screen = Robolectric.buildActivity(ProgramActivity.class, ProgramActivity.getCallingIntent(run.app)).setup().get();
        ViewPager grid = run.screen.findViewById(R.id.program_view_pager);
        run.waitFor(() -> gridNames(grid).size() > 2);
        return grid;
    }

    private static int switchesOn(RecyclerView rows) {
        int on = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((CompoundButton) rows.getChildAt(i).findViewById(R.id.channel_switch)).isChecked()) on++;
        }
        return on;
    }

    private static List<String> gridNames(ViewPager grid) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = gridRows(grid);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.channel_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** A finger's tap: the switch is pressed while it toggles, as the adapters require. */
    private static void tap(CompoundButton button) {
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    private static RecyclerView pageRows(ViewPager categories) {
        for (int i = 0; i < categories.getChildCount(); i++) {
            View rows = categories.getChildAt(i).findViewById(R.id.channels_recycler_view);
            if (rows != null && categories.getChildAt(i).getLeft() == categories.getScrollX()) {
                return FromStart.list(rows);
            }
        }
        return null;
    }
}
