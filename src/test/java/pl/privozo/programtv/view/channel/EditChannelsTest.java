package pl.privozo.programtv.view.channel;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.privozo.programtv.FromStart;
import pl.privozo.programtv.R;

/** Channel management from the drawer: the stand-in's categories as pages, each with its channels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class EditChannelsTest {

    private FromStart run;

    @After
    public void tearDown() throws Exception {
        run.shutdown();
    }

    @Test
    public void editScreenFromTheDrawerShowsCategoryPages() throws Exception {
        run = FromStart.toGrid(1);
        RecyclerView menu = FromStart.list(run.screen.findViewById(R.id.drawer_menu_recycler_view));
        run.waitFor(() -> menu.getChildCount() > 1);
        menu.getChildAt(0).performClick();
        run.follow("EditChannelsActivity");
        ViewPager categories = run.screen.findViewById(R.id.category_view_pager);
        run.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 1);
        assertEquals(Arrays.asList("Wszystkie", "Filmowe", "Sportowe", "Dokumentalne", "Dla dzieci", "Muzyczne",
                "Informacyjne", "Lifestyle", "Inne"), FromStart.texts(run.screen.findViewById(R.id.category_tabs)));
    }
}
