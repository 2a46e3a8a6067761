/*
 * Supplies the ImageUrlProvider binding by calling GalleryModule.provideImageUrlProvider, which
 * takes no inputs.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModule_ProvideImageUrlProviderFactory
    implements Factory<ImageUrlProvider> {
  private final GalleryModule module;

  public GalleryModule_ProvideImageUrlProviderFactory(GalleryModule module) {
    this.module = module;
  }

  @Override
  public ImageUrlProvider get() {
    return provideImageUrlProvider(module);
  }

  public static GalleryModule_ProvideImageUrlProviderFactory create(GalleryModule module) {
    return new GalleryModule_ProvideImageUrlProviderFactory(module);
  }

  public static ImageUrlProvider provideImageUrlProvider(GalleryModule instance) {
    // Each call runs the module method, which constructs a new OcdnUrlProvider; a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideImageUrlProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
