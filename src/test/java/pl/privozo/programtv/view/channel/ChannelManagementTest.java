package pl.privozo.programtv.view.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.privozo.programtv.FromStart;
import pl.privozo.programtv.R;
import pl.privozo.programtv.view.program.impl.ProgramActivity;

/**
 * Channel management from the drawer: the stand-in's categories as pages with switches that
 * change my channels, the channel search while editing, and the grid showing the change.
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
        run = FromStart.toGrid(1);
        RecyclerView menu = FromStart.list(run.screen.findViewById(R.id.drawer_menu_recycler_view));
        run.waitFor(() -> menu.getChildCount() > 1);
        menu.getChildAt(0).performClick();
        run.follow("EditChannelsActivity");
        ViewPager categories = run.screen.findViewById(R.id.category_view_pager);
        run.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1);
        assertEquals(Arrays.asList("Wszystkie", "Filmowe", "Sportowe", "Dokumentalne", "Dla dzieci", "Muzyczne",
                "Informacyjne", "Lifestyle", "Inne"), FromStart.texts(run.screen.findViewById(R.id.category_tabs)));

        // The first page lists every channel, the popular ones first; Jedynka is one of mine.
        run.waitFor(() -> pageRows(categories) != null && pageRows(categories).getChildCount() > 3);
        View jedynka = pageRows(categories).getChildAt(3);
        assertEquals("*Jedynka", FromStart.texts(jedynka).get(0));
        CompoundButton mine = jedynka.findViewById(R.id.channel_switch);
        assertTrue(mine.isChecked());
        tap(mine);

        // Searching while editing finds channels of every category by name, Kino Klasyka too,
        // which is not one of mine. An empty search hides the list.
        shadowOf(run.screen).clickMenuItem(R.id.search_toolbar);
        run.follow("EditChannelSearchResultActivity");
        SearchView search = run.screen.findViewById(R.id.search_view);
        search.setQuery("Kino", false);
        RecyclerView found = FromStart.list(run.screen.findViewById(R.id.channel_recycler_view));
        run.waitFor(() -> found.getChildCount() == 3);
        assertEquals(Arrays.asList("Kino Akcji", "Kino Klasyka", "Kino Polskie"), FromStart.texts(found));
        CompoundButton klasyka = found.getChildAt(1).findViewById(R.id.channel_switch);
        assertFalse(klasyka.isChecked());
        search.setQuery("", false);
        run.waitFor(() -> run.screen.findViewById(R.id.channel_recycler_view).getVisibility() == View.GONE);

        // The grid shows my channels as changed: Jedynka gone.
        run.screen = Robolectric.buildActivity(ProgramActivity.class, ProgramActivity.getCallingIntent(run.app)).setup().get();
        ViewPager grid = run.screen.findViewById(R.id.program_view_pager);
        run.waitFor(() -> gridNames(grid).size() > 3);
        assertEquals("Dwójka", gridNames(grid).get(0));
        assertFalse(gridNames(grid).contains("Jedynka"));
    }

    private static RecyclerView gridRows(ViewPager grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View page = grid.getChildAt(i);
            if (page.getLeft() == grid.getCurrentItem() * grid.getWidth()) {
                return FromStart.list(page.findViewById(R.id.program_recycler_view));
            }
        }
        return null;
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
