/*
 * Builds the gallery's internal objects: the repository comes from the configuration, the
 * GetGallery use case combines it with the two executors, and the presenter wraps the use case
 * together with the mapper and prefetch setting. The remaining methods create the activity model,
 * thumbnails view, mapper and a short animator without any configuration input. Because the module
 * has no constructor arguments, the component's builder can create it by default.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import android.animation.ValueAnimator;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

@dagger.Module
public class GalleryModule {
    @Provides
    @Singleton
    GalleryRepository provideGalleryRepository(GalleryConfiguration galleryConfiguration) {
        return galleryConfiguration.getGalleryRepository();
    }

    @Provides
    @Singleton
    GetGallery providesGetGalleryUseCase(GalleryRepository galleryRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        return new GetGallery(galleryRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Singleton
    GalleryPresenter providesGalleryPresenter(GetGallery getGallery, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GalleryModelDataMapper dataMapper, PrefetchGalleryItems prefetchGalleryItems) {
        return new GalleryPresenter(getGallery, threadExecutor, postExecutionThread, dataMapper, prefetchGalleryItems);
    }

    @Provides
    @Singleton
    ValueAnimator providesValueAnimator() {
        // Four evenly spaced values over 100 ms give about 33 ms fading from 1 to 0, about 33 ms
        // held at 0, then about 33 ms back to 1. As a singleton, one animator instance is shared
        // by every injection from a component.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f, 0f, 1f);
        valueAnimator.setDuration(100);
        return valueAnimator;
    }

    @Provides
    @Singleton
    GalleryActivityModel providesGalleryActivityModel() {
        return new GalleryActivityModel();
    }

    @Provides
    @Singleton
    GalleryThumbnailsView providesGalleryThumbnailsView() {
        return new GalleryThumbnailsView();
    }

    @Provides
    @Singleton
    GalleryModelDataMapper providesGalleryModelDataMapper(ImageUrlProvider imageUrlProvider) {
        return new GalleryModelDataMapper(imageUrlProvider);
    }
}
