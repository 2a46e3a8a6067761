/*
 * Supplies an ImageRepository by taking a Picasso instance from its provider and passing it to
 * ApplicationModule.provideGeneralImageRepository. Each get() asks the provider again and repeats
 * the module call, and the static proxy does the same call for a caller that already has a
 * Picasso.
 */
package pl.privozo.programtv.di.modules;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ApplicationModule_ProvideGeneralImageRepositoryFactory
    implements Factory<ImageRepository> {

  private final ApplicationModule module;

  /**
   * Queried on each get(); whether it returns a shared Picasso depends on how that provider is
   * bound.
   */
  private final Provider<Picasso> picassoProvider;

  public ApplicationModule_ProvideGeneralImageRepositoryFactory(ApplicationModule module,
      Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageRepository get() {
    // The Picasso is resolved before the module method runs; a null repository from the module
    // ends in a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGeneralImageRepository(picassoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideGeneralImageRepositoryFactory create(ApplicationModule module,
      Provider<Picasso> picassoProvider) {
    return new ApplicationModule_ProvideGeneralImageRepositoryFactory(module, picassoProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGeneralImageRepository(Picasso)}.
   */
  public static ImageRepository provideGeneralImageRepository(ApplicationModule instance,
      Picasso picasso) {
    // Bypasses the provider and applies the same non-null rule as get().
    return Preconditions.checkNotNull(
        instance.provideGeneralImageRepository(picasso),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
