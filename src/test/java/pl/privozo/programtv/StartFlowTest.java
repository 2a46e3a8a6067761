/*
 * Drives the app from its launcher intent through the consent, operator, programme and details
 * screens, against a TV-guide server from the rule and an ad server made fresh for each test. The
 * tests then check what the app stored and which requests reached the servers. The follow helper
 * launches each activity the app starts and keeps the newest one in screen, until an activity of
 * the wanted class is on top and not finishing. waitFor polls a condition on that screen for up to
 * 20 s. acceptConsent reads the web view of the current screen, so it must run while screen is the
 * PrivacyActivity.
 */
package pl.privozo.programtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.util.function.Predicate;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewJavaScriptInterface;
import pl.privozo.programtv.persistence.ApplicationSharedPreferences;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.privacy.PrivacyActivity;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.operator.impl.OperatorActivity;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.widget.OnetRecyclerView;
import standin.AdServer;

/**
 * Jobs 1 and 2 from the program's start: the launcher intent, AndroidApplication's graph, the
 * stand-in TV-guide and ad servers. Each activity the app opens is started as Android would start
 * it. The consent page runs no script here, so the test plays it through the library's bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private final Application application = ApplicationProvider.getApplicationContext();
    /**
     * Each test gets its own server; its requests() entries read as "METHOD path status", which is
     * the form the assertions compare.
     */
    @Rule
    public final TvGuideServerRule tvGuide = new TvGuideServerRule();
    private AdServer adServer;
    /**
     * Starts as null. It is set only by follow, and every waitFor predicate receives it.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        adServer = new AdServer();
        // The property must be in place before the splash screen starts, so the splash ad asks
        // this server. StartFlow also leaves an existing value alone.
        System.setProperty("splash.ad.url", adServer.start() + "/_s/csr-006/csr.json");
    }

    @After
    public void tearDown() throws Exception {
        adServer.stop();
        // Clearing it lets the next test or class that uses StartFlow.start find no property and
        // start its own ad server.
        System.clearProperty("splash.ad.url");
    }

    @Test
    public void firstStartAsksConsentThenOperatorThenProgrammeAndLaterStartsGoStraightToProgramme() {
        // On a first start the splash screen sends the user to the privacy screen. Once consent is
        // given, passing a null intent only follows the activities the app opens itself.
        follow(launcher(), PrivacyActivity.class);
        acceptConsent();
        follow(null, OperatorActivity.class);
        // Index 0 assumes the splash ad is the first request this test's ad server receives.
        assertTrue(adServer.requests().get(0).contains("site=APP_TV_ANDROID"));

        RecyclerView operators = ((OnetRecyclerView) screen.findViewById(R.id.operators_recycler_view)).getRecyclerView();
        // The adapter fills only after the network call and its retry, so the count is tested
        // inside the polling loop.
        waitFor(a -> operators.getAdapter().getItemCount() == 4);
        // The first call had no token: 401, a client-credentials token, then the retry.
        assertEquals("GET /operators 401", tvGuide.server.requests().get(0));
        assertEquals("POST /auth 200", tvGuide.server.requests().get(1));
        assertEquals("GET /operators 200", tvGuide.server.requests().get(2));
        // Without measure and layout the RecyclerView creates no children, and getChildAt would
        // find no row.
        operators.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        operators.layout(0, 0, 1080, 1600);
        // Index 1 is the second row on screen.
        View satelio = operators.getChildAt(1);
        assertEquals("Satelio", ((TextView) satelio.findViewById(R.id.operator_name)).getText().toString());
        // The operator's logo is the picture its image_urls name, fetched from the server.
        ImageView logo = satelio.findViewById(R.id.operator_logo);
        // The logo arrives asynchronously through the image pipeline. Once the drawable is set,
        // the server's log must show the image request with status 200.
        waitFor(a -> logo.getDrawable() != null);
        assertTrue(tvGuide.server.requests().contains("GET /images/operator-1.png 200"));
        satelio.performClick();
        follow(null, ProgramActivity.class);

        // Clicking the row saved the choice: operator id 2, a 23-channel list, and Jedynka as the
        // first channel.
        assertEquals(Integer.valueOf(2), storage().getOperator().getId());
        assertEquals(23, storage().getChannelList().size());
        assertEquals("Jedynka", storage().getChannelList().get(0).getName());

        // A later start from the launcher goes straight to ProgramActivity. If the privacy or
        // operator screen opened instead, follow would keep waiting and fail after 20 s.
        follow(launcher(), ProgramActivity.class);
    }

    @Test
    public void skipGoesOnWithoutAnOperator() {
        startPastConsentTo(OperatorActivity.class);
        screen.findViewById(R.id.skip_button).performClick();
        follow(null, ProgramActivity.class);
        // The unknown operator -1 gets the common line-up.
        assertEquals(Integer.valueOf(-1), storage().getOperator().getId());
        // Six channels, against the 23 saved for operator 2 in the first test.
        assertEquals(6, storage().getChannelList().size());
    }

    @Test
    public void withTheServerStoppedTheOperatorScreenOffersARetry() throws Exception {
        // The server is stopped before the start, so the operators request meets a refused
        // connection.
        tvGuide.server.shutdown();
        startPastConsentTo(OperatorActivity.class);
        waitFor(a -> a.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        // A refused connection is neither a timeout nor an unknown host: the "other problem" text.
        TextView message = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(application.getString(R.string.other_problem), message.getText().toString());
        TextView retry = screen.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(application.getString(R.string.retry), retry.getText().toString());
        // The operator screen stays open so that the retry can be pressed.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deepLinkWithAnEntryIdOpensProgrammeDetails() {
        startPastConsentTo(OperatorActivity.class);
        // The id follows today's date. Example: epoch day 19 000 gives 19 000 % 10 000 = 9 000,
        // then × 100 = 900 000, then + 1 000 000 + 2 = 1 900 002. The cast applies to the
        // remainder before the multiplication.
        int entryId = 1_000_000 + (int) (LocalDate.now().toEpochDay() % 10_000) * 100 + 2;
        // setPackage keeps the implicit VIEW intent within this app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("programtv://program?entry_id=" + entryId))
                .setPackage(application.getPackageName());
        follow(link, ProgramDetailsActivity.class);
        // 0 is the default, so a missing extra cannot match entryId.
        assertEquals(entryId, screen.getIntent().getIntExtra(ProgramDetailsActivity.INTENT_ENTRY_ID, 0));
        // The details screen must also have loaded the entry from the server with status 200.
        waitFor(a -> tvGuide.server.requests().contains("GET /entry?id=" + entryId + " 200"));
    }

    private ApplicationStorage storage() {
        // A new wrapper over the default preferences reads exactly what the app wrote.
        return new ApplicationSharedPreferences(PreferenceManager.getDefaultSharedPreferences(application));
    }

    private Intent launcher() {
        return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
    }

    private void startPastConsentTo(Class<? extends Activity> target) {
        // This is the shared path for tests that only need the app past the consent screen.
        follow(launcher(), PrivacyActivity.class);
        acceptConsent();
        follow(null, target);
    }

    /** The consent page as it behaves in a browser: it loads, reports ready, and the user accepts. */
    private void acceptConsent() {
        WebView webView = screen.findViewById(pl.lordator.privacy.R.id.webview);
        ShadowWebView page = shadowOf(webView);
        // Robolectric's WebView runs no page, so the test reports the load itself using the last
        // URL the view was asked to load.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        // "Android" is the name under which the library registered its bridge on the web view.
        CmpWebViewJavaScriptInterface bridge = (CmpWebViewJavaScriptInterface) page.getJavascriptInterface("Android");
        // The calls come in the order a page would make them: ready, welcome, submit, and then the
        // answers the library asks for. Only the vendor TELTATIX is given consent here.
        bridge.eventCmpReady();
        bridge.showWelcomeScreen();
        bridge.eventOnSubmit();
        bridge.consentsData("{\"pubConsent\":\"PUB1\",\"adpConsent\":\"ADP1\",\"euConsent\":\"EU1\"}");
        bridge.canShowPersonalizedAds(true);
        bridge.getPurposesConsent(8, true);
        bridge.getVendorConsent(AppSdk.TELTATIX, true);
    }

    /**
     * Starts the intent (if any), then starts every activity the app opens until the target is on
     * top; fails after 20 s.
     */
    private void follow(Intent intent, Class<? extends Activity> target) {
        // With a null intent, follow only picks up activities the app has already started.
        if (intent != null) {
            screen = AppRun.launch(intent);
        }
        waitFor(a -> {
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // launched only once.
            Intent next = shadowOf(application).getNextStartedActivity();
            // Intents without a component are not launched.
            if (next != null && next.getComponent() != null) {
                screen = AppRun.launch(next);
            }
            // The finishing check rejects an activity that has already passed control on. The
            // splash screen is one example: it finishes as it opens the next screen.
            return target.isInstance(screen) && !screen.isFinishing();
        });
    }

    private void waitFor(Predicate<Activity> condition) {
        // The predicate reads the screen field each time it is tested, so it sees activities that
        // follow launched in the meantime.
        AppRun.waitFor(() -> condition.test(screen), 20_000);
    }
}
