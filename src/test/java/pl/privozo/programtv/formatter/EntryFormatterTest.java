/*
 * Builds an Entry from JSON with a title, an episode title and a part number. It checks that the
 * full title joins them as "Klan – Powrót, cz. 2", with the separators and the part label taken
 * from the app's string resources through the context.
 */
package pl.privozo.programtv.formatter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.domain.model.Entry;

@RunWith(RobolectricTestRunner.class)
public class EntryFormatterTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void titleTakesEpisodeAndPartFromTheStringResources() {
        Entry entry = new Gson().fromJson(
                "{\"id\":7,\"title\":\"Klan\",\"title_episode\":\"Powrót\",\"part_number\":\"2\"}", Entry.class);

        assertEquals("Klan – Powrót, cz. 2", EntryFormatter.getFullTitleOfEntry(context, entry));
    }
}
