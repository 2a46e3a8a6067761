/*
 * Bundles the six collaborators the gallery code is given into one object: a gallery repository,
 * two executor objects, analytics, an image URL provider and a PrefetchGalleryItems value. Callers
 * read them back only through getters. Instances come from the nested builder, where each fluent
 * setter stores one value and build() hands all six to the package-private constructor. Setters
 * may be called in any order or not at all, and nothing is checked, so any component left unset
 * reaches the configuration as null.
 */
package pl.lordator.android.lib.gallery.configuration;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public class GalleryConfiguration {
    /**
     * Assigned only in the constructor; with no setters, a built configuration keeps the
     * references it was given.
     */
    private GalleryRepository galleryRepository;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutor threadExecutor;
    private Analytics analytics;
    private ImageUrlProvider imageUrlProvider;
    private PrefetchGalleryItems prefetchGalleryItems;

    /**
     * Package-private, so code outside this package creates instances through builder(); arguments
     * are stored as given, nulls included.
     */
    GalleryConfiguration(GalleryRepository galleryRepository,
                         PostExecutionThread postExecutionThread,
                         ThreadExecutor threadExecutor,
                         Analytics analytics,
                         ImageUrlProvider imageUrlProvider,
                         PrefetchGalleryItems prefetchGalleryItems) {
        this.galleryRepository = galleryRepository;
        this.postExecutionThread = postExecutionThread;
        this.threadExecutor = threadExecutor;
        this.analytics = analytics;
        this.imageUrlProvider = imageUrlProvider;
        this.prefetchGalleryItems = prefetchGalleryItems;
    }

    /**
     * Each call returns a new builder whose six fields all start as null.
     */
    public static GalleryConfigurationBuilder builder() {
        return new GalleryConfigurationBuilder();
    }

    public GalleryRepository getGalleryRepository() {
        return galleryRepository;
    }

    public PostExecutionThread getPostExecutionThread() {
        return postExecutionThread;
    }

    public ThreadExecutor getThreadExecutor() {
        return threadExecutor;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public ImageUrlProvider getImageUrlProvider() {
        return imageUrlProvider;
    }

    public PrefetchGalleryItems getPrefetchGalleryItems() {
        return prefetchGalleryItems;
    }

    public static class GalleryConfigurationBuilder {
        private GalleryRepository galleryRepository;
        private PostExecutionThread postExecutionThread;
        private ThreadExecutor threadExecutor;
        private Analytics analytics;
        private ImageUrlProvider imageUrlProvider;
        private PrefetchGalleryItems prefetchGalleryItems;

        /**
         * Package-private for the same reason as the configuration's constructor: outside callers
         * start from GalleryConfiguration.builder().
         */
        GalleryConfigurationBuilder() {
        }

        /**
         * Each setter overwrites any earlier value for its field and returns the same builder, so
         * calls can be chained.
         */
        public GalleryConfigurationBuilder analytics(Analytics analytics) {
            this.analytics = analytics;
            return this;
        }

        /**
         * Reads the builder's values at call time, so a later setter call does not alter a
         * configuration already built, and calling build() again yields a separate instance.
         */
        public GalleryConfiguration build() {
            return new GalleryConfiguration(this.galleryRepository, this.postExecutionThread, this.threadExecutor, this.analytics, this.imageUrlProvider, this.prefetchGalleryItems);
        }

        public GalleryConfigurationBuilder galleryRepository(GalleryRepository galleryRepository) {
            this.galleryRepository = galleryRepository;
            return this;
        }

        public GalleryConfigurationBuilder imageUrlProvider(ImageUrlProvider imageUrlProvider) {
            this.imageUrlProvider = imageUrlProvider;
            return this;
        }

        public GalleryConfigurationBuilder postExecutionThread(PostExecutionThread postExecutionThread) {
            this.postExecutionThread = postExecutionThread;
            return this;
        }

        public GalleryConfigurationBuilder prefetchGalleryItems(PrefetchGalleryItems prefetchGalleryItems) {
            this.prefetchGalleryItems = prefetchGalleryItems;
            return this;
        }

        public GalleryConfigurationBuilder threadExecutor(ThreadExecutor threadExecutor) {
            this.threadExecutor = threadExecutor;
            return this;
        }

        @Override
        public String toString() {
            // Lists the builder's current values through each component's own toString; string
            // concatenation prints unset fields as null.
            return "GalleryConfiguration.GalleryConfigurationBuilder(galleryRepository=" + this.galleryRepository + ", postExecutionThread=" + this.postExecutionThread + ", threadExecutor=" + this.threadExecutor + ", analytics=" + this.analytics + ", imageUrlProvider=" + this.imageUrlProvider + ", prefetchGalleryItems=" + this.prefetchGalleryItems + ")";
        }
    }
}
