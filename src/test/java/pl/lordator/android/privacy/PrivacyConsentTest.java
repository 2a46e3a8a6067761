package pl.lordator.android.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import pl.lordator.android.privacy.internal.cmp.CmpWebViewJavaScriptInterface;
import pl.lordator.privacy.R;

/**
 * The consent form as the app's first start meets it. Under Robolectric no page script runs, so
 * the test plays the consent page: it finishes loading and answers through the "Android" bridge
 * exactly as the page's window.dlApi callbacks would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyConsentTest {

    private final Application application = ApplicationProvider.getApplicationContext();

    /** The host side of the library, as an app implements it. */
    private static class HostWrapper extends PrivacyWrapper {
        Map<String, Boolean> hiddenWith;

        @Override
        public void hide(PrivacyFormView privacyFormView, Map<String, Boolean> sdkConsents) {
            hiddenWith = sdkConsents;
            super.hide(privacyFormView, sdkConsents);
        }

        @Override public String getBrandingSite() { return "APP_TV_ANDROID"; }
        @Override public int getThemeColor(Context context) { return Color.BLUE; }
        @Override public String getPrivacyActivitySimpleName() { return "PrivacyActivity"; }
        @Override public Typeface getTypeface() { return Typeface.DEFAULT; }
        @Override public void startPrivacyActivity(Context context) { }
    }

    @Test
    public void acceptingOnTheConsentPageStoresTheConsentsAndClosesTheForm() {
        HostWrapper wrapper = new HostWrapper();
        wrapper.initialize(application);
        assertTrue("a new user is asked", wrapper.wantShowPrivacyView());

        PrivacyFormView form = wrapper.getPrivacyFormView(application);
        // The host's privacy screen shows the form.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(form);
        WebView webView = form.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(webView);
        assertTrue(page.getLastLoadedUrl().startsWith("https://cmp.example/preview/index.html"));
        assertTrue(page.getLastLoadedUrl().contains("APP_TV_ANDROID"));

        // The page has loaded; the library attaches its bridge and the page reports it is ready.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        CmpWebViewJavaScriptInterface bridge = (CmpWebViewJavaScriptInterface) page.getJavascriptInterface("Android");
        assertNotNull(bridge);
        form.showConsentsWelcomeScreen();
        bridge.eventCmpReady();
        bridge.showWelcomeScreen();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The user accepts: the page reports the submit and answers each question the library asks.
        bridge.eventOnSubmit();
        bridge.consentsData("{\"pubConsent\":\"PUB1\",\"adpConsent\":\"ADP1\",\"euConsent\":\"EU1\"}");
        bridge.canShowPersonalizedAds(true);
        bridge.getPurposesConsent(8, true);
        bridge.getVendorConsent(AppSdk.TELTATIX, true);

        assertEquals(Boolean.TRUE, wrapper.hiddenWith.get(AppSdk.TELTATIX));
        assertFalse("answered once, not asked again", wrapper.wantShowPrivacyView());
        assertTrue(wrapper.isSDKConsent(AppSdk.TELTATIX));
        assertTrue(wrapper.canShowPersonalizedAds());
        assertEquals("PUB1", wrapper.getConsentsData().getPubConsent());
        assertEquals("EU1", wrapper.getConsentsData().getEuConsent());
    }
}
