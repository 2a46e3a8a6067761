package pl.privozo.programtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.Privacy;
import pl.lordator.android.privacy.internal.ConsentData;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;
import pl.privozo.programtv.privacy.PrivacyActivity;
import pl.privozo.programtv.view.splash.impl.SplashActivity;
import standin.AdServer;

/**
 * The app's start as a new user goes through it: the launcher intent opens the splash screen,
 * which sends a user who has not answered the privacy form to the privacy screen; there the user
 * answers as the consent page reports it (consent to the SDKs given or refused), and the privacy
 * screen opens the splash screen again.
 */
public final class StartFlow {

    private StartFlow() {
    }

    private static String adsUrl;

    public static SplashActivity start(boolean sdkConsent) throws IOException {
        // The splash ad retries a refused connection at once until its 3 s timeout, thousands of
        // times on this host: give it an ad server to ask unless the test brought its own.
        if (System.getProperty("splash.ad.url") == null) {
            if (adsUrl == null) {
                adsUrl = new AdServer().start() + "/_s/csr-006/csr.json";
            }
            System.setProperty("splash.ad.url", adsUrl);
        }
        Application app = ApplicationProvider.getApplicationContext();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).create();
        if (!splash.get().isFinishing()) {
            // Answered before in this process (the privacy library keeps its state): the user
            // gives the answer again in the privacy settings.
            SplashActivity screen = splash.start().resume().visible().get();
            answer(app, PrivacyActivity.getIntent(app, true), sdkConsent);
            return screen;
        }
        answer(app, shadowOf(app).getNextStartedActivity(), sdkConsent);
        splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(app).getNextStartedActivity()).create();
        return splash.start().resume().visible().get();
    }

    private static void answer(Application app, Intent privacyScreen, boolean sdkConsent) {
        // The privacy library keeps one form per process; free it from a screen an earlier test
        // left open.
        View form = AppPrivacyWrapper.getInstance().getPrivacyFormView(app);
        if (form != null && form.getParent() instanceof ViewGroup) {
            ((ViewGroup) form.getParent()).removeView(form);
        }
        ActivityController<PrivacyActivity> screen = Robolectric.buildActivity(PrivacyActivity.class, privacyScreen).setup();
        Privacy page = AppPrivacyWrapper.getInstance().getPrivacy();
        // The user submits the form; the page answers each question the library then asks.
        page.submit();
        page.consentsData(new ConsentData("PUB1", "ADP1", "EU1"));
        page.canShowPersonalizedAds(true);
        page.getPurposesConsent(8, true);
        for (String sdk : AppSdk.getAllMapping().keySet()) {
            page.getVendorConsent(sdk, sdkConsent);
        }
        // The privacy screen closes (it finishes itself after the first answer).
        screen.pause().stop().destroy();
    }
}
