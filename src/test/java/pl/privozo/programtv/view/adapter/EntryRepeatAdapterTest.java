/*
 * Covers two pieces of the reminder UI under Robolectric: EntryRepeatAdapter's reminder icon for
 * each repeat row, given the reminders already set, and the reminder setter dialog layout, whose
 * buttons carry ReminderTimeType tags. Repeats are parsed from JSON with Gson. A no-op
 * ImageRepository keeps image loading out of the rows.
 */
package pl.privozo.programtv.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.EntryRepeat;
import pl.privozo.programtv.domain.model.Reminder;
import pl.privozo.programtv.domain.model.enumeration.ReminderTimeType;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.service.ReminderManager;

@RunWith(RobolectricTestRunner.class)
public class EntryRepeatAdapterTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Both load methods do nothing, so binding a row loads no image.
     */
    private final ImageRepository noImages = new ImageRepository() {
        @Override public void loadImage(String url, ImageView imageView) { }
        @Override public void loadImage(String url, ImageView imageView, int error) { }
    };

    /**
     * The start is written with Joda's DateTime.toString(), an ISO 8601 form, and the channel is a
     * nested object with id 2.
     */
    private EntryRepeat repeat(int id, DateTime start) {
        return new Gson().fromJson("{\"id\":" + id + ",\"title\":\"Ranczo\",\"start_date\":\"" + start + "\""
                + ",\"channel\":{\"id\":2,\"name\":\"TVP1\"}}", EntryRepeat.class);
    }

    @Test
    public void repeatRowsShowSetRemindersAndDimRepeatsTooCloseToRemind() {
        // One repeat is a day ahead; the other is 3 minutes ahead, closer than the 5-minute
        // shortest lead.
        EntryRepeat reminded = repeat(1, DateTime.now().plusDays(1));
        EntryRepeat tooClose = repeat(2, DateTime.now().plusMinutes(3));
        // It shares its title, start date and channel id 2 with the first repeat, but has no id
        // set.
        Entry remindedEntry = new Entry();
        remindedEntry.setTitle("Ranczo");
        remindedEntry.setStartDate(reminded.getStartDate());
        remindedEntry.setChannel(new Channel(2));

        // The ReminderManager gets a null use case; this test creates no reminders.
        EntryRepeatAdapter adapter = new EntryRepeatAdapter(app, new ReminderManager(app, null), noImages);
        // A no-op listener, so the test can check which icons get a click listener.
        adapter.setOnReminderClickListener(v -> { });
        adapter.setData(Arrays.asList(reminded, tooClose),
                Collections.singletonList(new Reminder(ReminderTimeType.MIN_15, remindedEntry)));
        FrameLayout parent = new FrameLayout(app);

        // Each row is created from scratch with no convertView, under a FrameLayout parent.
        ImageView first = adapter.getView(0, null, parent).findViewById(R.id.repeat_reminder_icon);
        ImageView second = adapter.getView(1, null, parent).findViewById(R.id.repeat_reminder_icon);

        // getCreatedFromResId tells which drawable resource the icon was set from.
        assertEquals(R.drawable.ic_reminder_button_on, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertTrue(first.isEnabled() && first.hasOnClickListeners());
        assertEquals(R.drawable.ic_reminder_button_off, shadowOf(second.getDrawable()).getCreatedFromResId());
        // A repeat too close to remind about shows the off icon, is disabled and has no click
        // listener.
        assertFalse(second.isEnabled() || second.hasOnClickListeners());
    }

    @Test
    public void reminderSetterButtonsCarryTheirMinutes() {
        // Inflated without a root, so only the layout's own views and tags are checked.
        View dialog = LayoutInflater.from(app).inflate(R.layout.dialog_reminder_setter, null);

        // getTag returns ReminderTimeType constants, not strings, and each button maps to its own
        // lead.
        assertEquals(ReminderTimeType.MIN_5, dialog.findViewById(R.id.reminder_button_5_min).getTag());
        assertEquals(ReminderTimeType.MIN_10, dialog.findViewById(R.id.reminder_button_10_min).getTag());
        assertEquals(ReminderTimeType.MIN_15, dialog.findViewById(R.id.reminder_button_15_min).getTag());
        assertEquals(ReminderTimeType.MIN_30, dialog.findViewById(R.id.reminder_button_30_min).getTag());
        // The minutes label sits inside each button, so it is looked up within the 30-minute
        // button.
        TextView label = dialog.findViewById(R.id.reminder_button_30_min).findViewById(R.id.reminder_button_label_min);
        assertEquals("30 min", label.getText().toString());
    }
}
