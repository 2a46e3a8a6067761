/*
 * Builds the ImageRepository used for channel images. get() takes a Picasso from its provider and
 * passes it to ApplicationModule.provideChannelImageRepository, and the result is null-checked
 * before it is returned. The static create method wraps providers, and the static
 * provideChannelImageRepository method takes a Picasso the caller already holds.
 */
package pl.privozo.programtv.di.modules;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ApplicationModule_ProvideChannelImageRepositoryFactory
    implements Factory<ImageRepository> {
  private final ApplicationModule module;

  private final Provider<Picasso> picassoProvider;

  public ApplicationModule_ProvideChannelImageRepositoryFactory(
      ApplicationModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageRepository get() {
    // The Picasso provider is asked again on every call, before the module method runs.
    return provideChannelImageRepository(module, picassoProvider.get());
  }

  public static ApplicationModule_ProvideChannelImageRepositoryFactory create(
      ApplicationModule module, Provider<Picasso> picassoProvider) {
    return new ApplicationModule_ProvideChannelImageRepositoryFactory(module, picassoProvider);
  }

  public static ImageRepository provideChannelImageRepository(
      ApplicationModule instance, Picasso picasso) {
    return Preconditions.checkNotNull(
        instance.provideChannelImageRepository(picasso),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
