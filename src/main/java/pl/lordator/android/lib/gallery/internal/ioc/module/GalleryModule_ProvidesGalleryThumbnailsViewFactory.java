/*
 * Exposes GalleryModule.providesGalleryThumbnailsView through Dagger's Factory interface. The get
 * method calls the module on each request and turns a null result into a NullPointerException, and
 * the static proxy makes the same call without that check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;

public final class GalleryModule_ProvidesGalleryThumbnailsViewFactory
    implements Factory<GalleryThumbnailsView> {
  private final GalleryModule module;

  public GalleryModule_ProvidesGalleryThumbnailsViewFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public GalleryThumbnailsView get() {
    return Preconditions.checkNotNull(
        module.providesGalleryThumbnailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only the module is needed, because the module method takes no parameters that would need
   * resolving.
   */
  public static Factory<GalleryThumbnailsView> create(GalleryModule module) {
    return new GalleryModule_ProvidesGalleryThumbnailsViewFactory(module);
  }

  /**
   * Proxies {@link GalleryModule#providesGalleryThumbnailsView()}.
   */
  public static GalleryThumbnailsView proxyProvidesGalleryThumbnailsView(GalleryModule instance) {
    return instance.providesGalleryThumbnailsView();
  }
}
