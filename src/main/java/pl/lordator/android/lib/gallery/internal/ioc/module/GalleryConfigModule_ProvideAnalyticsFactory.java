/*
 * Produces Analytics on every get by passing the configuration from its provider to
 * GalleryConfigModule.provideAnalytics, with no caching of its own.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryConfigModule_ProvideAnalyticsFactory
    implements Factory<Analytics> {
  private final GalleryConfigModule module;

  private final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvideAnalyticsFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public Analytics get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // handed out, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideAnalytics(galleryConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores both arguments; nothing is resolved until get.
   */
  public static Factory<Analytics> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvideAnalyticsFactory(module, galleryConfigurationProvider);
  }
}
