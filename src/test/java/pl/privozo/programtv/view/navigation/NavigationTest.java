/*
 * Drives the grid from a fresh start through three kinds of navigation, in this order: the toolbar
 * button opens the drawer, the back key raises the exit dialog, and the bottom items start the
 * channel, reminder and recommendation screens. One FromStart run holds the screen, app and server
 * for the whole test, and tearDown shuts it down afterwards.
 */
package pl.privozo.programtv.view.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import pl.privozo.programtv.AppRun;
import pl.privozo.programtv.FromStart;
import pl.privozo.programtv.R;

/** The drawer, the tab bar and the back key, from the grid a new user reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class NavigationTest {

    private FromStart run;

    @After
    public void tearDown() throws Exception {
        run.shutdown();
    }

    @Test
    public void drawerTabsAndBackFromTheGrid() throws Exception {
        run = FromStart.toGrid(0);
        Toolbar toolbar = run.screen.findViewById(R.id.program_toolbar);
        DrawerLayout drawer = run.screen.findViewById(R.id.navigation_drawer);

        // The navigation button is reached by its position among the toolbar's children.
        toolbar.getChildAt(indexOfNavigationButton(toolbar)).performClick();
        // Nothing draws here, so the drawer's slide is stepped as drawing would step it.
        run.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.LEFT);
        });
        assertTrue(AppRun.visibleTexts(run.screen.findViewById(R.id.drawer_menu_recycler_view)).contains("Zmień kolejność kanałów"));
        // The drawer is closed without animation, so it is already shut when the back key is
        // pressed.
        drawer.closeDrawer(Gravity.LEFT, false);

        run.screen.onBackPressed();
        run.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppRun.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(run.app.getString(R.string.exit_dialog_message)));
        // Dismissing the exit dialog leaves the grid in front for the clicks on the bottom items.
        ShadowDialog.getLatestDialog().dismiss();

        run.screen.findViewById(R.id.item_channel).performClick();
        run.follow("ChannelActivity");
        run.screen.findViewById(R.id.item_reminder).performClick();
        run.follow("ReminderActivity");
        run.screen.findViewById(R.id.item_recommend).performClick();
        // A one-element array lets the lambda below keep the class name it finds, because a lambda
        // may only read effectively final locals.
        String[] opened = new String[1];
        run.waitFor(() -> {
            // Each poll takes the next started intent off the queue. An intent with no component
            // is dropped, and polling goes on.
            Intent next = shadowOf(run.app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                opened[0] = next.getComponent().getShortClassName();
            }
            return opened[0] != null;
        });
        // getShortClassName drops the package prefix, so the expected name keeps its leading dot.
        assertEquals(".view.recommend.impl.RecommendActivity", opened[0]);
    }

    private static int indexOfNavigationButton(Toolbar toolbar) {
        // The first ImageButton child is taken as the navigation button. A toolbar with none fails
        // the test with an AssertionError.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return i;
            }
        }
        throw new AssertionError("no navigation button");
    }
}
