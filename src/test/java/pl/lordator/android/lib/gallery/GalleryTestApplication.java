/*
 * Supplies the gallery library's configuration in tests by returning the app's own
 * AppGalleryConfiguration. It is built over a fixed one-gallery repository, a synchronous executor
 * and an analytics object that only records event names. onCreate prepares Fresco, BigImageViewer
 * and SimpleOcdnUrl before any activity starts, so the gallery's image views and URL rewriting
 * work under Robolectric.
 */
package pl.lordator.android.lib.gallery;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.fresco.FrescoImageLoader;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;

import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.GalleryConfigurationProvider;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.ocdn.internal.SimpleOcdnUrl;
import pl.privozo.programtv.OcdnUrlProvider;
import pl.privozo.programtv.gallery.AppGalleryConfiguration;
import rx.Observable;

/**
 * Host of the gallery library in tests: the app's gallery configuration over a repository that
 * holds one three-image gallery whose images lie on 127.0.0.1.
 */
public class GalleryTestApplication extends Application implements GalleryConfigurationProvider {

    /**
     * Three items with distinct ids, captions and descriptions; the second is the one
     * GalleryActivityTest checks after its swipe.
     */
    static final Gallery GALLERY = Gallery.builder().galleryItems(Arrays.asList(
            item("1", "Plan zdjęciowy", "Aktorzy na planie serialu."),
            item("2", "Premiera", "Obsada na premierze."),
            item("3", "Kulisy", "Za kamerą."))).build();

    /**
     * One recorder per application instance; the activity test reads its events through the
     * activity's application.
     */
    final RecordingAnalytics analytics = new RecordingAnalytics();

    @Override
    public void onCreate() {
        super.onCreate();
        // Test mode is set before Fresco.initialize so that Fresco's native library loading does
        // not run under the JVM.
        SoLoader.setInTestMode();
        Fresco.initialize(this);
        // The image viewer is given a loader backed by the Fresco instance initialized just above.
        BigImageViewer.initialize(FrescoImageLoader.with(this));
        // The OCDN URL helper is initialized with a service name and secret before any gallery URL
        // is built.
        SimpleOcdnUrl.initialize("programtv", "test-secret");
    }

    @Override
    public GalleryConfiguration createGalleryConfiguration() {
        // The repository ignores the requested id and always emits the same gallery. Runnable::run
        // executes each task at once on the calling thread, and the recording analytics receives
        // the gallery's events.
        return AppGalleryConfiguration.create(id -> Observable.just(GALLERY), Runnable::run,
                new UiExecutor(), analytics, new OcdnUrlProvider());
    }

    /** Keeps the names of the events the gallery reports. */
    static class RecordingAnalytics implements Analytics {
        final List<String> events = new ArrayList<>();

        @Override
        public void trackEvent(Event event) {
            // Only the event name is kept, in call order. The other Analytics methods record
            // nothing.
            events.add(event.getName());
        }

        @Override
        public void trackApplicationLifecycle(LifecycleEvent event) {
        }

        @Override
        public void setUserProperty(String property, String value) {
        }

        @Override
        public void initialize(Context context, AnalyticsConfiguration analyticsConfiguration) {
        }

        @Override
        public Tracker getTracker() {
            // The recorder returns itself as its tracker, but returns null for any tracker looked
            // up by class.
            return this;
        }

        @Override
        public <T extends Tracker> T getTracker(Class<T> tClass) {
            return null;
        }
    }

    private static GalleryItem item(String id, String caption, String description) {
        return GalleryItem.builder().publicationId(id).caption(caption).description(description)
                .copyright("fot. Studio")
                .galleryImage(GalleryImage.builder().width(1200).height(800)
                        .url("http://127.0.0.1/images/" + id + ".jpg").build())
                .build();
    }
}
