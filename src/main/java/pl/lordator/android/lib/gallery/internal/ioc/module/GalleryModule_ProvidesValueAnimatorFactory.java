/*
 * Supplies an Android ValueAnimator from GalleryModule.providesValueAnimator. It calls the module
 * on each get and rejects null with a NullPointerException, while the static proxy makes the same
 * call unchecked.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import android.animation.ValueAnimator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryModule_ProvidesValueAnimatorFactory implements Factory<ValueAnimator> {
  private final GalleryModule module;

  public GalleryModule_ProvidesValueAnimatorFactory(GalleryModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each injection can get a different animator if the module creates
   * one per call.
   */
  @Override
  public ValueAnimator get() {
    return Preconditions.checkNotNull(
        module.providesValueAnimator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ValueAnimator> create(GalleryModule module) {
    return new GalleryModule_ProvidesValueAnimatorFactory(module);
  }

  /**
   * Proxies {@link GalleryModule#providesValueAnimator()}.
   */
  public static ValueAnimator proxyProvidesValueAnimator(GalleryModule instance) {
    return instance.providesValueAnimator();
  }
}
