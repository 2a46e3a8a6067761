/*
 * Supplies the gallery's external dependencies, all taken from one GalleryConfiguration that the
 * host application creates. The constructor fetches that configuration once from the application
 * context. Each @Singleton method then returns one part of it, receiving the configuration as a
 * parameter from the component rather than reading the field.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.GalleryConfigurationProvider;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@dagger.Module
public class GalleryConfigModule {

    private final GalleryConfiguration galleryConfiguration;

    /**
     * The application context, not the context passed in, must implement
     * GalleryConfigurationProvider. The check runs before the cast and carries a message naming
     * the required interface.
     */
    public GalleryConfigModule(Context context) {
        Preconditions.checkState(
                context.getApplicationContext() instanceof GalleryConfigurationProvider,
                "Application class must implement " + GalleryConfigurationProvider.class.getName());
        // createGalleryConfiguration runs only here, once per module instance, so every binding
        // below reads the same configuration.
        this.galleryConfiguration = ((GalleryConfigurationProvider) context.getApplicationContext())
                .createGalleryConfiguration();
    }

    @Provides
    @Singleton
    public GalleryConfiguration provideGalleryConfiguration() {
        return galleryConfiguration;
    }

    @Provides
    @Singleton
    public PostExecutionThread providePostExecutionThread(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getPostExecutionThread();
    }

    @Provides
    @Singleton
    public ThreadExecutor providesThreadExecutor(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getThreadExecutor();
    }

    @Provides
    @Singleton
    ImageUrlProvider providesImageUrlProvider(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getImageUrlProvider();
    }

    @Provides
    @Singleton
    PrefetchGalleryItems providesPrefetchGalleryItems(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getPrefetchGalleryItems();
    }

    @Provides
    @Singleton
    public Analytics provideAnalytics(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getAnalytics();
    }

    /**
     * Tracker is served by getAnalytics, the same call that backs the Analytics binding. The
     * object returned as Analytics therefore also serves as the Tracker.
     */
    @Provides
    @Singleton
    public Tracker provideTracker(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getAnalytics();
    }
}
