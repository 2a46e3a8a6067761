/*
 * Binds ChannelPreviewEntryAdapter rows for two consecutive shows and reads the texts and
 * visibilities of their holders. Each position is created with the view type the adapter reports
 * for it. A click on a row's itemView is captured through the listener, which records the view's
 * tag.
 */
package pl.privozo.programtv.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.domain.model.EntryBasic;
import pl.privozo.programtv.repository.ImageRepositoryImpl;

/**
 * The channel preview lists the shows from the chosen time: the one on air is marked "now" with
 * its length, and a tap hands the tapped entry to the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelPreviewEntryAdapterTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void previewRowsShowTimeTitleAndTheShowOnAir() {
        // Truncating to the whole minute keeps the show lengths exact minutes.
        DateTime now = new DateTime().withSecondOfMinute(0).withMillisOfSecond(0);
        // Started 10 minutes ago and ending 20 minutes ahead, so it is on air and 30 minutes long,
        // shown as "30 min".
        EntryBasic onAir = entry(1, "Fakty", now.minusMinutes(10), now.plusMinutes(20));
        EntryBasic next = entry(2, "Klan", now.plusMinutes(20), now.plusMinutes(50));
        ChannelPreviewEntryAdapter adapter = new ChannelPreviewEntryAdapter(context, new ImageRepositoryImpl(null));
        List<Object> clicked = new ArrayList<>();
        // The listener records the clicked view's tag, so each row must carry its entry as the
        // tag.
        adapter.setOnEntryItemClickListener(v -> clicked.add(v.getTag()));
        adapter.swapData(Arrays.asList(onAir, next));

        EntryShortViewHolder first = bind(adapter, 0);
        EntryShortViewHolder second = bind(adapter, 1);

        assertEquals("Fakty", first.mTitle.getText().toString());
        // The start time is formatted as HH:mm.
        assertEquals(next.getStartDate().toString("HH:mm"), second.mStartTime.getText().toString());
        assertEquals(View.VISIBLE, first.mLabelNow.getVisibility());
        assertEquals("30 min", first.mDuring.getText().toString());
        // The show that is not on air hides its length.
        assertEquals(View.GONE, second.mDuring.getVisibility());

        second.itemView.performClick();
        // assertSame requires the very entry passed to swapData, not an equal copy.
        assertSame(next, clicked.get(0));
    }

    private EntryShortViewHolder bind(ChannelPreviewEntryAdapter adapter, int position) {
        // The view type comes from the adapter for each position; the cast expects both shows to
        // use the short holder.
        EntryBasicViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return (EntryShortViewHolder) holder;
    }

    private static EntryBasic entry(int id, String title, DateTime start, DateTime end) {
        EntryBasic entry = new EntryBasic();
        entry.setId(id);
        entry.setTitle(title);
        entry.setStartDate(start);
        entry.setEndDate(end);
        return entry;
    }
}
