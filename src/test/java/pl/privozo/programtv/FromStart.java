package pl.privozo.programtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.function.BooleanSupplier;

import pl.lordator.android.privacy.internal.cmp.CmpConsentsCache;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.operator.impl.OperatorActivity;
import pl.privozo.programtv.view.widget.OnetRecyclerView;

/**
 * A new user who has answered the consent form: starts the stand-in TV-guide server, opens the
 * operator screen by the intent the splash screen opens on a first run, picks an operator there,
 * and follows the screens the app opens from then on (the programme grid first).
 */
public class FromStart {

    public final Application app = AppRun.app();
    public final TvGuideServer server;
    public Activity screen;

    public FromStart() throws Exception {
        server = new TvGuideServer().start();
        new CmpConsentsCache(app).setUserAsksForConsents();
        screen = AppRun.open(OperatorActivity.getCallingIntent(app, true));
    }

    /** From the start to the grid, with the operator at this row of the operator list. */
    public static FromStart toGrid(int operatorRow) throws Exception {
        FromStart run = new FromStart();
        RecyclerView operators = list(run.screen.findViewById(R.id.operators_recycler_view));
        run.waitFor(() -> operators.getChildCount() > operatorRow);
        operators.getChildAt(operatorRow).performClick();
        run.follow("ProgramActivity");
        return run;
    }

    /** The rows of a list, also of the app's OnetRecyclerView. */
    public static RecyclerView list(View view) {
        return view instanceof OnetRecyclerView ? ((OnetRecyclerView) view).getRecyclerView() : (RecyclerView) view;
    }

    /** The rows of the grid's page that the pager shows. */
    public static RecyclerView gridRows(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return list(page.findViewById(R.id.program_recycler_view));
            }
        }
        return null;
    }

    /** Waits until the app opens the named screen and opens it as Android would. */
    public Activity follow(String simpleName) {
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = AppRun.open(next);
            }
            return screen.getClass().getSimpleName().equals(simpleName);
        });
        return screen;
    }

    /** AppRun's wait, 15 s, telling on a timeout what the screen shows and what the server got. */
    public void waitFor(BooleanSupplier condition) {
        try {
            AppRun.waitFor(condition, 15_000);
        } catch (AssertionError e) {
            throw new AssertionError("timed out on " + screen.getClass().getSimpleName() + " showing " + AppRun.visibleTexts(screen.getWindow().getDecorView())
                    + " after " + server.requests(), e);
        }
    }

    public void shutdown() throws Exception {
        server.shutdown();
    }
}
