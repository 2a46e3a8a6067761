/*
 * Supplies a GalleryRepository through GalleryModule.providesGalleryRepository, which returns the
 * GalleryDataRepository it receives after checking it together with the OnetApiConfig. get()
 * resolves both inputs from their providers. Asking for the repository therefore also forces an
 * OnetApiConfig to be obtained, even though only the data repository is returned.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class GalleryModule_ProvidesGalleryRepositoryFactory
    implements Factory<GalleryRepository> {
  private final GalleryModule module;

  private final Provider<GalleryDataRepository> repositoryProvider;

  private final Provider<OnetApiConfig> onetApiConfigProvider;

  public GalleryModule_ProvidesGalleryRepositoryFactory(
      GalleryModule module,
      Provider<GalleryDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
  }

  @Override
  public GalleryRepository get() {
    // Both providers are called before the module method runs, so an exception while building
    // either input surfaces here before any check.
    return providesGalleryRepository(
        module, repositoryProvider.get(), onetApiConfigProvider.get());
  }

  public static GalleryModule_ProvidesGalleryRepositoryFactory create(
      GalleryModule module,
      Provider<GalleryDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    return new GalleryModule_ProvidesGalleryRepositoryFactory(
        module, repositoryProvider, onetApiConfigProvider);
  }

  public static GalleryRepository providesGalleryRepository(
      GalleryModule instance,
      GalleryDataRepository repository,
      OnetApiConfig onetApiConfig) {
    // A null result from the module throws NullPointerException rather than reaching injection
    // points.
    return Preconditions.checkNotNull(
        instance.providesGalleryRepository(repository, onetApiConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
