/*
 * Builds the ImageRepository used for entry images. get() takes a Picasso from its provider and
 * passes it to ApplicationModule.provideEntryImageRepository, returning the result only when it is
 * non-null. create and the constructor store the Picasso provider without resolving it.
 */
package pl.privozo.programtv.di.modules;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ApplicationModule_ProvideEntryImageRepositoryFactory
    implements Factory<ImageRepository> {
  private final ApplicationModule module;

  private final Provider<Picasso> picassoProvider;

  public ApplicationModule_ProvideEntryImageRepositoryFactory(
      ApplicationModule module, Provider<Picasso> picassoProvider) {
    this.module = module;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public ImageRepository get() {
    // Picasso is requested from the provider each time, before the module method is called.
    return provideEntryImageRepository(module, picassoProvider.get());
  }

  public static ApplicationModule_ProvideEntryImageRepositoryFactory create(
      ApplicationModule module, Provider<Picasso> picassoProvider) {
    return new ApplicationModule_ProvideEntryImageRepositoryFactory(module, picassoProvider);
  }

  public static ImageRepository provideEntryImageRepository(
      ApplicationModule instance, Picasso picasso) {
    return Preconditions.checkNotNull(
        instance.provideEntryImageRepository(picasso),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
