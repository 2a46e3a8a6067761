/*
 * Supplies an OperatorAdapter built by ActivityModule.provideOperatorAdapter from an
 * ImageRepository obtained at get() time. Building the factory through the constructor or create
 * only stores the module and the provider.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.OperatorAdapter;

public final class ActivityModule_ProvideOperatorAdapterFactory implements Factory<OperatorAdapter> {
  private final ActivityModule module;

  /**
   * Provider of the image repository passed to the adapter; it is queried once per get() call.
   */
  private final Provider<ImageRepository> imageRepositoryProvider;

  public ActivityModule_ProvideOperatorAdapterFactory(ActivityModule module,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public OperatorAdapter get() {
    return provideOperatorAdapter(module, imageRepositoryProvider.get());
  }

  public static ActivityModule_ProvideOperatorAdapterFactory create(ActivityModule module,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new ActivityModule_ProvideOperatorAdapterFactory(module, imageRepositoryProvider);
  }

  public static OperatorAdapter provideOperatorAdapter(ActivityModule activityModule,
      ImageRepository imageRepository) {
    // A null adapter is rejected with a NullPointerException carrying the message below, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        activityModule.provideOperatorAdapter(imageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
