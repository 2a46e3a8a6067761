/*
 * Starts the app through StartFlow with consent to the SDKs, then checks two trackers. The
 * collector, whose address reaches the app through kropka.host for the whole class, must receive a
 * got_focus hit. Opening the channel screen must add a CHANNELS_ENTRY event to Google Analytics'
 * local hits. The property is set before any test starts the app and cleared only after the last
 * one.
 */
package pl.privozo.programtv.analytics;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.privozo.programtv.StartFlow;
import pl.privozo.programtv.TvGuideServerRule;
import pl.privozo.programtv.view.channel.impl.ChannelActivity;
import standin.KropkaCollector;

/**
 * Job 21: the app's own OnetAnalytics (ApplicationModule's trackers, Kropka pointed at the
 * collector stand-in by kropka.host) reports the start and the screens the user opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsJobTest {

    /**
     * The field is static because the class-level setup and teardown methods use it.
     */
    private static KropkaCollector collector;

    @Rule
    public final TvGuideServerRule tvGuide = new TvGuideServerRule();

    @BeforeClass
    public static void startCollector() throws Exception {
        collector = new KropkaCollector();
        System.setProperty("kropka.host", collector.start());
    }

    @AfterClass
    public static void stopCollector() throws Exception {
        System.clearProperty("kropka.host");
        collector.stop();
    }

    @Test
    public void theStartAndTheScreensOpenedReachTheTrackers() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        StartFlow.start(true);
        // This polls up to 100 times, 50 ms apart (about 5 s), and drains the main looper each
        // round so that queued work can run. It stops as soon as a focus hit arrives.
        for (int i = 0; i < 100 && collector.hits().stream().noneMatch(AnalyticsJobTest::appFocus); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // On failure, the message lists every hit the collector received.
        assertTrue(collector.hits().toString(), collector.hits().stream().anyMatch(AnalyticsJobTest::appFocus));

        // Hits already recorded are counted first, so that only those sent after the channel
        // screen opens are searched.
        int before = GoogleAnalytics.getInstance(app).getLocalHits().size();
        Robolectric.buildActivity(ChannelActivity.class, ChannelActivity.getCallingIntent(app)).setup();
        // The list is copied before subList, which gives a fixed view from the old count to the
        // end.
        List<Map<String, String>> hits = new ArrayList<>(GoogleAnalytics.getInstance(app).getLocalHits());
        List<Map<String, String>> sent = hits.subList(before, hits.size());
        assertTrue(sent.toString(), sent.stream().anyMatch(hit -> "CHANNELS_ENTRY".equals(hit.get("&el"))));
    }

    private static boolean appFocus(String hit) {
        // A focus hit has the prefix "DV=programtv/" and contains "VE=got_focus".
        return hit.startsWith("DV=programtv/") && hit.contains("VE=got_focus");
    }
}
