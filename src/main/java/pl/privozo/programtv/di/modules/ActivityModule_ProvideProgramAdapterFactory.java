/*
 * Supplies a ProgramAdapter built by ActivityModule.provideProgramAdapter from an ImageRepository
 * fetched when get() runs. A null adapter from the module throws a NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.ProgramAdapter;

public final class ActivityModule_ProvideProgramAdapterFactory implements Factory<ProgramAdapter> {
  private final ActivityModule module;

  /**
   * Provider of the ImageRepository that the module receives as its imageRepository argument; it
   * is queried once per get() call.
   */
  private final Provider<ImageRepository> imageChannelRepositoryProvider;

  public ActivityModule_ProvideProgramAdapterFactory(ActivityModule module,
      Provider<ImageRepository> imageChannelRepositoryProvider) {
    this.module = module;
    this.imageChannelRepositoryProvider = imageChannelRepositoryProvider;
  }

  @Override
  public ProgramAdapter get() {
    return provideProgramAdapter(module, imageChannelRepositoryProvider.get());
  }

  public static ActivityModule_ProvideProgramAdapterFactory create(ActivityModule module,
      Provider<ImageRepository> imageChannelRepositoryProvider) {
    return new ActivityModule_ProvideProgramAdapterFactory(module, imageChannelRepositoryProvider);
  }

  /**
   * Static form taking a repository that is already resolved. Because get() calls it too, both
   * paths apply the same null check.
   */
  public static ProgramAdapter provideProgramAdapter(ActivityModule activityModule,
      ImageRepository imageRepository) {
    return Preconditions.checkNotNull(
        activityModule.provideProgramAdapter(imageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
