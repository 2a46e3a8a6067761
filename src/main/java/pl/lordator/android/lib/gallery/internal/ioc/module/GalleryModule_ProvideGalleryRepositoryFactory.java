/*
 * Supplies a GalleryRepository to Dagger by calling GalleryModule.provideGalleryRepository with a
 * configuration that it asks its provider for on each get call. The static create method builds
 * the factory from a module and a provider. The static proxy calls the module method directly with
 * a configuration the caller already holds, so it skips both the provider and the null check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryModule_ProvideGalleryRepositoryFactory
    implements Factory<GalleryRepository> {
  private final GalleryModule module;

  private final Provider<GalleryConfiguration> configurationProvider;

  public GalleryModule_ProvideGalleryRepositoryFactory(
      GalleryModule module, Provider<GalleryConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public GalleryRepository get() {
    // If the module returns null, this throws a NullPointerException with this message, so the
    // null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideGalleryRepository(configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryRepository> create(
      GalleryModule module, Provider<GalleryConfiguration> configurationProvider) {
    return new GalleryModule_ProvideGalleryRepositoryFactory(module, configurationProvider);
  }

  /**
   * Proxies {@link GalleryModule#provideGalleryRepository(GalleryConfiguration)}.
   */
  public static GalleryRepository proxyProvideGalleryRepository(
      GalleryModule instance, GalleryConfiguration configuration) {
    return instance.provideGalleryRepository(configuration);
  }
}
