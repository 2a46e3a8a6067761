package pl.privozo.programtv.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import pl.privozo.programtv.StartFlow;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.splash.impl.SplashActivity;
import standin.AdServer;

/**
 * The splash ad slot at the start: it asks the ad server stand-in (splash.ad.url) with the
 * consents the user gave, gets "no ad", keeps its empty slot and the app goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    private static AdServer ads;

    @BeforeClass
    public static void startAdServer() throws Exception {
        ads = new AdServer();
        System.setProperty("splash.ad.url", ads.start() + "/_s/csr-006/csr.json");
    }

    @AfterClass
    public static void stopAdServer() throws Exception {
        System.clearProperty("splash.ad.url");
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
}
