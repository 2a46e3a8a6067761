/*
 * Checks that one OnetAnalytics with Kropka, Gemius, Google and Firebase trackers passes both app
 * events and an activity's focus on to its trackers. It reads the hits a local Kropka collector
 * received and the hits Google Analytics kept locally. Each test gets a fresh collector in setUp,
 * starts it while building the Kropka tracker and stops it in tearDown. Kropka hits arrive
 * asynchronously, so the test polls the collector before asserting. Gemius and Firebase are only
 * registered and are not asserted on.
 */
package pl.lordator.android.lib.analytics.onet;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.firebase.FirebaseTracker;
import pl.lordator.android.lib.analytics.onet.gemius.GemiusTracker;
import pl.lordator.android.lib.analytics.onet.google.GoogleTracker;
import pl.lordator.android.lib.analytics.onet.kropka.KropkaTracker;
import standin.KropkaCollector;

@RunWith(RobolectricTestRunner.class)
public class OnetAnalyticsTest {

    private KropkaCollector collector;

    @Before
    public void setUp() {
        // A new collector per test keeps hits from earlier tests out of the assertions.
        collector = new KropkaCollector();
    }

    @After
    public void tearDown() throws Exception {
        collector.stop();
    }

    @Test
    public void eventsAndActivityFocusReachEveryTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OnetAnalytics analytics = new OnetAnalytics(app, AnalyticsConfiguration.builder()
                .applicationName("programtv").applicationVersion("1.0").build());
        // start() returns the host the collector listens on, so the Kropka tracker sends its hits
        // to this test's collector.
        analytics.addTracker(KropkaTracker.builder().dv("test_app").host(collector.start()).applicationVersion("1.0").build());
        analytics.addTracker(GemiusTracker.builder().withScriptIdentifier("script").build());
        analytics.addTracker(GoogleTracker.builder().withStringId("UA-1-1").build());
        analytics.addTracker(FirebaseTracker.builder().build());

        // Robolectric's setup runs the activity through create, start, resume and visible, which
        // produces the focus hit asserted below.
        Robolectric.buildActivity(Activity.class).setup();
        analytics.trackEvent(Event.builder().name("FIRST_VIEW_RENDERED").build());
        analytics.trackEvent(Event.builder().name("CHANNELS_ENTRY").parameter("NAME", "TVP1").build());

        // Kropka is one per process: the app's own OnetAnalytics reports the focus as well.
        for (int i = 0; i < 100 && collector.hits().stream().noneMatch(hit -> hit.contains("TINIT=")); i++) {
            // Polls at most 100 times at 50 ms, about five seconds, and stops early once a hit
            // containing TINIT= is present. On timeout the asserts still run and print all hits.
            Thread.sleep(50);
        }
        List<String> hits = collector.hits();
        assertTrue(hits.toString(), hits.stream().anyMatch(hit -> hit.contains("VE=got_focus")));
        assertTrue(hits.toString(), hits.stream().anyMatch(hit -> hit.contains("TINIT=")));
        // Only the second event is checked on the Google side: its name must appear as the event
        // label together with the tracking id given to the Google tracker.
        assertTrue(GoogleAnalytics.getInstance(app).getLocalHits().stream()
                .anyMatch(hit -> "CHANNELS_ENTRY".equals(hit.get("&el")) && "UA-1-1".equals(hit.get("&tid"))));
    }
}
