package pl.lordator.lib.splash.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import standin.AdServer;

/**
 * The splash ad as the splash screen uses it: the ad server (its stand-in, at splash.ad.url) has
 * no campaign, and the view reports an empty ad, which ends the splash's wait for the ad. (An
 * unreachable server is retried at once until the 3 s load timeout, as the library does.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdTest {

    @Test
    public void noAdEndsTheAdWait() throws Exception {
        AdServer adServer = new AdServer();
        System.setProperty("splash.ad.url", adServer.start() + "/_s/csr-006/csr.json");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = new AdView(activity);
        final String[] ended = new String[1];
        adView.setAdViewListener(new AdViewListener() {
            @Override public void onPartnerTextUpdate(String text, String colorText) { }
            @Override public void onAdClick(String clickUrl) { }
            @Override public void onDisplayCompleted() { ended[0] = "completed"; }
            @Override public void onAdViewEmpty() { ended[0] = "empty"; }
            @Override public void onAdViewDownloadFailed() { ended[0] = "failed"; }
        });
        AdUrlBuilder adUrlBuilder = new AdUrlBuilder("APP_TV_ANDROID", "splash", "1.5.1267", new ConsentParams(null, null, null));
        adUrlBuilder.setSlot("splash");
        adView.initialize(adUrlBuilder);
        activity.setContentView(adView);

        long deadline = System.currentTimeMillis() + 15_000;
        try {
            while (!"empty".equals(ended[0]) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        } finally {
            adServer.stop();
            System.clearProperty("splash.ad.url");
        }
        // The empty campaign is reported as a failure first, then as empty; both end the wait.
        assertEquals("empty", ended[0]);
        assertTrue(adServer.requests().get(0).startsWith("/_s/csr-006/csr.json?site=APP_TV_ANDROID&area=splash&slot0=splash"));
    }
}
