/*
 * Declares the gallery bindings: a GetGallery interactor built from the gallery repository and two
 * executors, a GalleryModelDataMapper fed by an ImageUrlProvider, and that provider itself as an
 * OcdnUrlProvider. Every binding here is singleton-scoped, so within a singleton component each
 * one is built once and reused.
 */
package pl.privozo.programtv.di.modules;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.privozo.programtv.OcdnUrlProvider;

@dagger.Module
public class GalleryModule {

    @Provides
    @Singleton
    GetGallery providesGetGallery(GalleryRepository repository, ThreadExecutor executor, PostExecutionThread thread) {
        return new GetGallery(repository, executor, thread);
    }


    @Provides
    @Singleton
    GalleryModelDataMapper providesGalleryModelDataMapper(ImageUrlProvider urlProvider) {
        return new GalleryModelDataMapper(urlProvider);
    }

    //region Repositories
    @Provides
    @Singleton
    public GalleryRepository providesGalleryRepository(GalleryDataRepository repository, OnetApiConfig config) {
        // Both arguments go through the toolkit check, but config is not used otherwise, and the
        // data repository itself is returned as the GalleryRepository.
        Preconditions.checkNonNull(repository, config);
        return repository;
    }
    //region Providers
    @Provides
    @Singleton
    ImageUrlProvider provideImageUrlProvider() {
        // A new OcdnUrlProvider is constructed on each call of this method.
        return new OcdnUrlProvider();
    }

}
