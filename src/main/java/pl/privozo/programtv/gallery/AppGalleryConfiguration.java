/*
 * Assembles a GalleryConfiguration from the given collaborators through its builder and plugs in
 * FrescoPrefetchGalleryItems as the prefetch step. The configuration calls prefetch with a
 * Gallery. The prefetcher then writes each usable thumbnail into Fresco's disk cache only, not
 * into memory.
 */
package pl.privozo.programtv.gallery;

import android.net.Uri;

import com.annimon.stream.Stream;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * The app's gallery configuration, returned by AndroidApplication.createGalleryConfiguration():
 * the app's gallery repository, executors, analytics and OCDN image URLs, with the gallery's
 * thumbnails prefetched into Fresco's disk cache.
 */
public final class AppGalleryConfiguration {

    /**
     * The class only holds the static create, so it is never instantiated.
     */
    private AppGalleryConfiguration() {
    }

    /**
     * Every argument goes straight to the builder. The prefetch strategy is the only thing chosen
     * here, and each call makes a new FrescoPrefetchGalleryItems.
     */
    public static GalleryConfiguration create(GalleryRepository galleryRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              Analytics analytics,
                                              ImageUrlProvider imageUrlProvider) {
        return GalleryConfiguration.builder()
                .galleryRepository(galleryRepository)
                .threadExecutor(threadExecutor)
                .postExecutionThread(postExecutionThread)
                .analytics(analytics)
                .imageUrlProvider(imageUrlProvider)
                .prefetchGalleryItems(new FrescoPrefetchGalleryItems())
                .build();
    }

    /**
     * Prefetches the thumbnails, which the strip under the pager shows all at once.
     */
    static class FrescoPrefetchGalleryItems implements PrefetchGalleryItems {
        @Override
        public void prefetch(Gallery gallery) {
            // Returns without work when the gallery has no item list or Fresco is not set up yet,
            // so the image pipeline is never asked for before initialization.
            if (gallery.getGalleryItems() == null || !Fresco.hasBeenInitialized()) {
                return;
            }
            // Skips items without an image or without a thumbnail URL. Each remaining URL is
            // parsed into its own ImageRequest and queued for disk caching with a null caller
            // context. The returned data sources are not awaited, so prefetch returns before the
            // downloads finish.
            Stream.of(gallery.getGalleryItems())
                    .filter(item -> item.getGalleryImage() != null && item.getGalleryImage().getThumbUrl() != null)
                    .forEach(item -> Fresco.getImagePipeline().prefetchToDiskCache(
                            ImageRequest.fromUri(Uri.parse(item.getGalleryImage().getThumbUrl())), null));
        }
    }
}
