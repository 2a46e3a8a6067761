/*
 * Serves the Tracker binding by resolving the configuration and calling
 * GalleryConfigModule.provideTracker, which returns the configuration's Analytics object. Nothing
 * is cached here.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryConfigModule_ProvideTrackerFactory
    implements Factory<Tracker> {
  private final GalleryConfigModule module;

  private final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvideTrackerFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public Tracker get() {
    // A null from getAnalytics surfaces here as NullPointerException with this message, at the
    // moment the Tracker is first requested, for example during activity injection.
    return Preconditions.checkNotNull(
        module.provideTracker(galleryConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores references; the provider is not called until get.
   */
  public static Factory<Tracker> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvideTrackerFactory(module, galleryConfigurationProvider);
  }
}
