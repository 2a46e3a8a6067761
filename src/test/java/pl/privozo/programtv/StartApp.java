/*
 * Launches the whole app under Robolectric against local TV-guide, splash-ad and push servers. It
 * follows each activity the app starts until none has opened for QUIET_MILLIS or MAX_MILLIS has
 * passed. It then renders the last screen to target/start-screen.png and prints that screen's
 * texts and the requests the servers received. The server URLs reach the app through system
 * properties set before the launch. The finally block stops all three servers even when the launch
 * throws.
 */
package pl.privozo.programtv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pl.lordator.lib.push.api.PushPlatformModule;
import pl.lordator.lib.push.api.PushPlatformServer;
import pl.privozo.programtv.standin.TvGuideServer;
import standin.AdServer;

/**
 * The start command (README "Start"): starts the stand-ins the start path calls (TV-guide server,
 * splash ad server, push platform) and points the app at them, launches the app as
 * Android does (AndroidApplication, then the launcher activity from the launcher intent), lets it
 * run until no further screen opens, and writes the screen it reached to target/start-screen.png
 * and that screen's visible texts to the console. It plays no user. Not part of the normal test
 * run (run it with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The loop ends after 3 s without a new screen; if screens open at 0.5 s and 2 s, it ends near
     * 5 s. 60 s caps the run in any case.
     */
    private static final long QUIET_MILLIS = 3_000;
    private static final long MAX_MILLIS = 60_000;

    @Test
    public void start() throws IOException {
        TvGuideServer server = new TvGuideServer().start();
        AdServer adServer = new AdServer();
        String adsUrl = adServer.start() + "/_s/csr-006/csr.json";
        System.setProperty("splash.ad.url", adsUrl);
        // Splash and sponsoring ads are both pointed at the same ad endpoint.
        System.setProperty("sponsoring.ad.url", adsUrl);
        PushPlatformServer pushServer = new PushPlatformServer().start();
        System.setProperty(PushPlatformModule.BASE_URL_PROPERTY, pushServer.url());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            // The package manager resolves the launcher activity declared in the manifest, as a
            // home screen would.
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = AppRun.launch(launcher);

            long started = System.currentTimeMillis();
            long lastChange = started;
            while (System.currentTimeMillis() - lastChange < QUIET_MILLIS && System.currentTimeMillis() - started < MAX_MILLIS) {
                ShadowLooper.idleMainLooper();
                // Each call takes one intent off the queue of started activities, so each started
                // screen is seen once. Intents without a component are passed over here.
                Intent next = shadowOf((android.app.Application) context).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    System.out.println("[start] opens " + next.getComponent().getShortClassName());
                    screen = AppRun.launch(next);
                    // Only a newly opened screen restarts the quiet window.
                    lastChange = System.currentTimeMillis();
                }
                // The real-time pause gives work on other threads time to post its results before
                // the next idle.
                sleep();
            }
            report(screen, server);
            System.out.println("[start] ad server calls: " + adServer.requests());
        } finally {
            server.shutdown();
            adServer.stop();
            pushServer.stop();
        }
    }

    private static void report(Activity screen, TvGuideServer server) throws IOException {
        View decor = screen.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        // Measured and laid out at an exact 1080x1920, so the decor view has a size to draw at,
        // whatever layout it had before.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("[start] screen reached: " + screen.getClass().getSimpleName()
                + (screen.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        for (String text : texts) {
            System.out.println("[start]   " + text);
        }
        System.out.println("[start] server calls: " + server.requests());
        System.out.println("[start] screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks depth-first in child order and skips every subtree that is not VISIBLE. Progress bars
     * and web views add a marker line, and texts that are blank after trimming are left out.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.ProgressBar) {
            texts.add("(progress indicator)");
        }
        if (view instanceof android.webkit.WebView) {
            texts.add("(web page " + ((android.webkit.WebView) view).getUrl() + ")");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the polling loop keeps running until its own limits end
            // it.
            Thread.currentThread().interrupt();
        }
    }
}
