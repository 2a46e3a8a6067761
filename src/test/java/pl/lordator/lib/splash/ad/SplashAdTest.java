package pl.lordator.lib.splash.ad;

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

/**
 * The splash ad as the splash screen uses it: with no ad server to answer (its host resolves to
 * 127.0.0.1 where nothing listens), the view reports a failed download, which ends the splash's
 * wait for the ad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdTest {

    @Test
    public void unreachableAdServerEndsTheAdWait() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = new AdView(activity);
        final boolean[] ended = new boolean[1];
        adView.setAdViewListener(new AdViewListener() {
            @Override public void onPartnerTextUpdate(String text, String colorText) { }
            @Override public void onAdClick(String clickUrl) { }
            @Override public void onDisplayCompleted() { ended[0] = true; }
            @Override public void onAdViewEmpty() { ended[0] = true; }
            @Override public void onAdViewDownloadFailed() { ended[0] = true; }
        });
        AdUrlBuilder adUrlBuilder = new AdUrlBuilder("APP_TV_ANDROID", "splash", "1.5.1267", new ConsentParams(null, null, null));
        adUrlBuilder.setSlot("splash");
        adView.initialize(adUrlBuilder);
        activity.setContentView(adView);

        long deadline = System.currentTimeMillis() + 15_000;
        while (!ended[0] && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(ended[0]);
    }
}
