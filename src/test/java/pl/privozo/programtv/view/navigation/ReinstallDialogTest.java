/*
 * Checks whether the reinstall dialog appears on the programme grid, depending on Remote Config
 * values. remoteConfig parses the defaults XML, overrides the listed keys, sets the result as
 * Firebase defaults and waits for that to complete. Each test then opens ProgramActivity and looks
 * up the dialog fragment by its tag. One test checks the dialog's texts and both of its buttons,
 * and the other checks that the dialog stays absent.
 */
package pl.privozo.programtv.view.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import pl.privozo.programtv.AppRun;
import static pl.privozo.programtv.AppRun.app;
import static pl.privozo.programtv.AppRun.click;
import static pl.privozo.programtv.AppRun.open;
import static pl.privozo.programtv.AppRun.startedWithAction;
import static pl.privozo.programtv.AppRun.texts;
import static pl.privozo.programtv.AppRun.waitFor;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.R;
import pl.privozo.programtv.TvGuideServerRule;
import pl.privozo.programtv.view.dialog.ReinstallAppDialog;
import pl.privozo.programtv.view.program.impl.ProgramActivity;

/**
 * The reinstall-app dialog on the programme grid (job 18), driven by Remote Config: the fetch finds
 * no network here, so the values are the app's defaults with what a test sets in their place, as
 * the host app sets in-app values.
 */
@RunWith(RobolectricTestRunner.class)
public class ReinstallDialogTest {

    @Rule
    public final TvGuideServerRule tvGuide = new TvGuideServerRule();

    /** The app's defaults file with some values replaced, after the app has set its own. */
    private static void remoteConfig(String... keysAndValues) {
        ((AndroidApplication) app()).getApplicationComponent().remoteConfigRepository();
        // The map starts as the full set of defaults from the XML resource, so any key that is not
        // overridden keeps its default value.
        Map<String, String> values = DefaultsXmlParser.getDefaultsFromXml(app(), pl.privozo.programtv.data.R.xml.remote_config_defaults);
        // Arguments come in key, value pairs: ("show_dialog", "true", "max_version", "0.1") puts
        // two entries. An odd count throws ArrayIndexOutOfBoundsException when it reads the value
        // for the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The raw Map cast lets the String map pass where setDefaultsAsync expects a Map<String,
        // Object>.
        Task<Void> set = FirebaseRemoteConfig.getInstance().setDefaultsAsync((Map) values);
        waitFor(set::isComplete);
    }

    private static DialogFragment dialog(ProgramActivity grid) {
        // Returns null until the grid has added the dialog under ReinstallAppDialog.TAG.
        return (DialogFragment) grid.getFragmentManager().findFragmentByTag(ReinstallAppDialog.TAG);
    }

    @Test
    public void dialogShowsItsTextsAndItsButtonsOpenTheStoreOrCloseTheApp() {
        remoteConfig("show_dialog", "true", "first_button_close_app", "true");
        ProgramActivity grid = open(ProgramActivity.getCallingIntent(app()));
        // The fragment can be found before its Dialog has been created, so the test waits for both
        // before reading the window.
        waitFor(() -> dialog(grid) != null && dialog(grid).getDialog() != null);
        View shown = dialog(grid).getDialog().getWindow().getDecorView();
        String texts = texts(shown);
        assertTrue(texts, texts.contains("Nowa wersja aplikacji"));
        assertTrue(texts, texts.contains("Ta wersja aplikacji Program TV nie będzie już rozwijana."));
        assertTrue(texts, texts.contains("Zainstaluj nową aplikację Program TV ze sklepu Google Play."));
        assertTrue(texts, texts.contains("PÓŹNIEJ"));
        assertTrue(texts, texts.contains("ZAINSTALUJ"));

        click(shown.findViewById(R.id.positive_button));
        assertEquals("https://play.google.com/store/apps/details?id=pl.privozo.tv",
                startedWithAction(Intent.ACTION_VIEW).getDataString());
        // With first_button_close_app set to true, the negative button is expected to finish the
        // grid.
        click(shown.findViewById(R.id.negative_button));
        waitFor(grid::isFinishing);
    }

    @Test
    public void dialogStaysHiddenByDefaultAndAboveMaxVersion() throws Exception {
        // This screen is opened before any override, so it sees the app's own defaults.
        ProgramActivity byDefault = open(ProgramActivity.getCallingIntent(app()));
        remoteConfig("show_dialog", "true", "max_version", "0.1");
        ProgramActivity aboveMax = open(ProgramActivity.getCallingIntent(app()));
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        waitFor(fetch::isComplete);
        // A missing dialog proves nothing until pending work has run. Background work therefore
        // gets a short pause, and the main looper is drained, before the null checks.
        Thread.sleep(200);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(dialog(byDefault));
        assertNull(dialog(aboveMax));
    }
}
