package pl.privozo.programtv.view.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.privozo.programtv.FromStart.gridRows;

import android.app.DialogFragment;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.privozo.programtv.AppRun;
import pl.privozo.programtv.FromStart;
import pl.privozo.programtv.R;
import pl.privozo.programtv.view.dialog.ChannelPreviewDialog;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.widget.timeslider.TimeBar;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/**
 * The programme grid after a new user has chosen an operator: my channels with the show on air at
 * the page's half hour and the next one, the time slider and the day chooser, and the ad row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ProgramGridTest {

    private FromStart run;

    @After
    public void tearDown() throws Exception {
        run.shutdown();
    }

    @Test
    public void gridShowsMyChannelsAtTheChosenHalfHourAndDay() throws Exception {
        int halfHourBefore = halfHourOfNow();
        run = FromStart.toGrid(1);
        ViewPager pager = run.screen.findViewById(R.id.program_view_pager);
        run.waitFor(() -> gridRows(pager) != null && gridRows(pager).getChildCount() > 5);
        // The grid opens on the half hour of now (the start may have crossed into the next one).
        int nowPage = pager.getCurrentItem();
        assertTrue(nowPage + " at " + LocalTime.now(), nowPage == halfHourBefore || nowPage == halfHourOfNow());
        assertEquals("Jedynka", text(gridRows(pager).getChildAt(1), R.id.channel_name));
        assertShowsAt(gridRows(pager), nowPage);

        // The sponsoring row heads the first page and the ad row follows the fourth channel, as
        // the presenter decorates the list; with no ad, the sponsoring row shows nothing and the
        // ad row keeps its placeholder.
        assertEquals(Arrays.asList(1, 0, 0, 0, 0, 2, 0), rowTypes(gridRows(pager), 7));
        assertEquals(Collections.emptyList(), AppRun.visibleTexts(gridRows(pager).getChildAt(0)));
        assertEquals(View.VISIBLE, gridRows(pager).getChildAt(5).findViewById(R.id.advert_placeholder).getVisibility());
        assertEquals("Sport Arena", text(gridRows(pager).getChildAt(6), R.id.channel_name));

        int laterPage = nowPage >= 8 ? nowPage - 8 : nowPage + 8;
        TimeBar slider = run.screen.findViewById(R.id.rangebar);
        slider.setPinIndex(laterPage);
        run.waitFor(() -> pager.getCurrentItem() == laterPage && gridRows(pager) != null && gridRows(pager).getChildCount() > 5);
        assertEquals("Jedynka", text(gridRows(pager).getChildAt(1), R.id.channel_name));

        Spinner day = run.screen.findViewById(R.id.toolbar_day_spinner);
        day.setSelection(2);
        // The chosen day shows once the spinner has laid out again, which may come after the load.
        run.waitFor(() -> run.server.requests().contains("GET /channels/entries?date=1&channel_ids=%5B1%5D 200")
                && gridRows(pager) != null && gridRows(pager).getChildCount() > 5
                && AppRun.visibleTexts(run.screen.findViewById(R.id.program_toolbar)).contains("Jutro"));
    }

    @Test
    public void longPressOpensTheEntryAndTheChannelPreview() throws Exception {
        run = FromStart.toGrid(1);
        ViewPager pager = run.screen.findViewById(R.id.program_view_pager);
        run.waitFor(() -> gridRows(pager) != null && gridRows(pager).getChildCount() > 5);
        View row = gridRows(pager).getChildAt(2);
        String title = text(row, R.id.program_entry_current_title);
        String time = text(row, R.id.program_entry_current_time);

        row.findViewById(R.id.program_entry_current).performLongClick();
        run.waitFor(() -> preview(EntryPreviewDialog.TAG) != null
                && text(preview(EntryPreviewDialog.TAG), R.id.entry_title).length() > 0);
        View entryPreview = preview(EntryPreviewDialog.TAG);
        assertEquals(title, text(entryPreview, R.id.entry_title));
        assertEquals(time, text(entryPreview, R.id.entry_start_hour));
        assertEquals("Dwójka", text(entryPreview, R.id.channel_name));
        // The length comes only from entry?id= (the grid rows don't carry it).
        assertTrue(text(entryPreview, R.id.entry_during).matches("[1-9][0-9]* min"));
        assertTrue(run.server.requests().stream().anyMatch(r -> r.startsWith("GET /entry?id=")));
        ((DialogFragment) run.screen.getFragmentManager().findFragmentByTag(EntryPreviewDialog.TAG)).dismiss();
        run.waitFor(() -> preview(EntryPreviewDialog.TAG) == null);

        row.findViewById(R.id.channel_logo_layout).performLongClick();
        run.waitFor(() -> preview(ChannelPreviewDialog.TAG) != null
                && FromStart.list(preview(ChannelPreviewDialog.TAG).findViewById(R.id.channel_preview_recycler_view)).getChildCount() > 0);
        View channelPreview = preview(ChannelPreviewDialog.TAG);
        assertEquals("Dwójka", text(channelPreview, R.id.channel_preview_name));
        assertTrue(AppRun.visibleTexts(channelPreview).contains(title));
    }

    @Test
    public void gridRebindsItsRowsEveryMinute() throws Exception {
        run = FromStart.toGrid(1);
        ViewPager pager = run.screen.findViewById(R.id.program_view_pager);
        run.waitFor(() -> gridRows(pager) != null && gridRows(pager).getChildCount() > 5);

        // The user leaves the grid and comes back; the refresh timer the grid starts on its return
        // runs on a clock the test moves, and starts at once.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(run.screen);
        instrumentation.callActivityOnResume(run.screen);
        RxJavaHooks.reset();
        AtomicInteger rebinds = new AtomicInteger();
        gridRows(pager).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rebinds.incrementAndGet();
            }
        });

        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(0, rebinds.get());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        run.waitFor(() -> rebinds.get() == 1);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        run.waitFor(() -> rebinds.get() == 2);
    }

    @Test
    public void timeSliderDrawsNoLabelPastTheBarsEnd() throws Exception {
        run = FromStart.toGrid(1);
        TimeBar slider = run.screen.findViewById(R.id.rangebar);
        run.waitFor(() -> slider.getWidth() > 0);
        // The bar runs from the pin's margin to the same margin before the right edge.
        float barEnd = slider.getWidth() - slider.getMarginLeft();
        List<String> pastTheEnd = new ArrayList<>();
        slider.draw(new Canvas(Bitmap.createBitmap(slider.getWidth(), slider.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (x > barEnd + 1) {
                    pastTheEnd.add(text);
                }
            }
        });
        assertEquals(Collections.emptyList(), pastTheEnd);
    }

    private View preview(String tag) {
        DialogFragment dialog = (DialogFragment) run.screen.getFragmentManager().findFragmentByTag(tag);
        return dialog == null || dialog.getDialog() == null ? null : dialog.getDialog().getWindow().getDecorView();
    }

    /** Page i of the logical day is the half hour from 03:00 + i × 30 min. */
    private static void assertShowsAt(RecyclerView rows, int page) {
        int pageMinute = 30 * page;
        View row = rows.getChildAt(1);
        int start = minuteOfLogicalDay(text(row, R.id.program_entry_current_time));
        // The day's last show has none after it.
        int next = row.findViewById(R.id.program_entry_next).getVisibility() == View.VISIBLE
                ? minuteOfLogicalDay(text(row, R.id.program_entry_next_time)) : 1440;
        assertTrue(start + " " + next + " at " + pageMinute, start < pageMinute + 30 && next > pageMinute);
    }

    /** The half hour of now, counted from 03:00 when the logical day begins. */
    private static int halfHourOfNow() {
        return minuteOfLogicalDay(LocalTime.now().toString()) / 30;
    }

    /** Minutes from 03:00, where the stand-in's logical day begins. */
    private static int minuteOfLogicalDay(String hourMinute) {
        String[] parts = hourMinute.split(":");
        return (Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]) + 1260) % 1440;
    }

    private static List<Integer> rowTypes(RecyclerView rows, int count) {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            types.add(rows.getAdapter().getItemViewType(i));
        }
        return types;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
