package pl.privozo.programtv.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.privozo.programtv.AppRun.app;
import static pl.privozo.programtv.AppRun.open;
import static pl.privozo.programtv.AppRun.started;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import pl.privozo.programtv.AppRun;
import pl.privozo.programtv.R;
import pl.privozo.programtv.StartFlow;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.splash.impl.SplashActivity;
import standin.AdServer;

/**
 * The ad slots: the splash ad at the start and the sponsoring banner of the programme details ask
 * the ad server stand-in (splash.ad.url, sponsoring.ad.url) with the consents the user gave, get
 * "no ad" and keep their empty state; the details' DFP slot keeps its placeholder (PublisherAdView
 * sends no request under Robolectric: its request is built by JavaScript in a WebView).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    private AdServer ads;

    @Before
    public void startAdServer() throws Exception {
        ads = new AdServer();
        String url = ads.start() + "/_s/csr-006/csr.json";
        System.setProperty("splash.ad.url", url);
        System.setProperty("sponsoring.ad.url", url);
    }

    @After
    public void stopAdServer() throws Exception {
        System.clearProperty("splash.ad.url");
        System.clearProperty("sponsoring.ad.url");
        ads.stop();
    }

    @Test
    public void theSplashAsksForItsAdWithTheConsentsAndGoesOnWithoutOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        TvGuideServer guide = new TvGuideServer().start();
        try {
            SplashActivity splash = StartFlow.start(true);
            Intent next = null;
            for (int i = 0; i < 300 && next == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
                next = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("the app goes on from the splash", next);
            assertEquals(1, ads.requests().size());
            String request = ads.requests().get(0);
            assertTrue(request, request.contains("slot0=splash"));
            assertTrue(request, request.contains("&adpconsent=ADP1&euconsent=EU1&pubconsent=PUB1"));
            assertEquals("", splash.partnerText.getText().toString());
        } finally {
            guide.shutdown();
        }
    }

    @Test
    public void theDetailsAdSlotsAskWithTheConsentsAndKeepTheirEmptyState() throws Exception {
        TvGuideServer guide = new TvGuideServer().start();
        // The banner asks only while its window is shown; Robolectric marks windows shown (as the
        // window manager does on a device) only with this setting.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            StartFlow.start(true);
            // As a tap on the grid's entry opens the details.
            ProgramActivity grid = open(ProgramActivity.getCallingIntent(app()));
            grid.navigateToProgramDetails(TvGuideServer.entryId(1, 1, 12));
            ProgramDetailsActivity details = open(started(ProgramDetailsActivity.class));
            // The banner shows its cached ad at once (none yet) and asks for the next one while
            // it is on screen, checking once a second.
            for (int i = 0; i < 200 && ads.requests().stream().noneMatch(r -> r.contains("area=sponsoring")); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // The "no ad" answer is handled.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

            String request = ads.requests().stream().filter(r -> r.contains("area=sponsoring")).findFirst().get();
            assertTrue(request, request.contains("slot0=flat-belkagorna"));
            assertTrue(request, request.contains("&adpconsent=ADP1&euconsent=EU1&pubconsent=PUB1"));
            assertEquals(View.GONE, details.findViewById(R.id.sponsoring_widget).getVisibility());
            View dfp = details.findViewById(R.id.dfp_middle_widget);
            assertEquals(View.INVISIBLE, dfp.findViewById(R.id.advert_label).getVisibility());
            assertEquals(View.VISIBLE, dfp.findViewById(R.id.advert_placeholder).getVisibility());
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
            AppRun.closeAll();
            guide.shutdown();
        }
    }
}
