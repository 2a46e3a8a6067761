/*
 * Returns the configuration held by GalleryConfigModule and has no dependencies of its own. In the
 * component it is wrapped so that the module is queried only once.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;

public final class GalleryConfigModule_ProvideGalleryConfigurationFactory
    implements Factory<GalleryConfiguration> {
  private final GalleryConfigModule module;

  public GalleryConfigModule_ProvideGalleryConfigurationFactory(GalleryConfigModule module) {
    this.module = module;
  }

  @Override
  public GalleryConfiguration get() {
    // Throws NullPointerException with this message if the module holds a null configuration,
    // which happens when the application's createGalleryConfiguration returned null.
    return Preconditions.checkNotNull(
        module.provideGalleryConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryConfiguration> create(GalleryConfigModule module) {
    return new GalleryConfigModule_ProvideGalleryConfigurationFactory(module);
  }
}
