/*
 * Wraps GalleryModule.providesGalleryActivityModel as a Dagger Factory. The get method calls the
 * module method each time and throws a NullPointerException if it returns null, while the static
 * proxy calls the same method with no null check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;

public final class GalleryModule_ProvidesGalleryActivityModelFactory
    implements Factory<GalleryActivityModel> {
  private final GalleryModule module;

  public GalleryModule_ProvidesGalleryActivityModelFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryActivityModel get() {
    return Preconditions.checkNotNull(
        module.providesGalleryActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The returned factory keeps no cached instance, so each get calls the module method again.
   */
  public static Factory<GalleryActivityModel> create(GalleryModule module) {
    return new GalleryModule_ProvidesGalleryActivityModelFactory(module);
  }

  /**
   * Proxies {@link GalleryModule#providesGalleryActivityModel()}.
   */
  public static GalleryActivityModel proxyProvidesGalleryActivityModel(GalleryModule instance) {
    return instance.providesGalleryActivityModel();
  }
}
