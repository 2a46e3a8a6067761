/*
 * Builds a ChannelAdapter on each get() by resolving an ImageRepository from the stored provider
 * and handing it to ActivityModule.provideChannelAdapter.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.ChannelAdapter;

public final class ActivityModule_ProvideChannelAdapterFactory implements Factory<ChannelAdapter> {
  private final ActivityModule module;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public ActivityModule_ProvideChannelAdapterFactory(ActivityModule module, Provider<ImageRepository> imageRepositoryProvider) {
    this.module = module;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ChannelAdapter get() {
    return provideChannelAdapter(module, imageRepositoryProvider.get());
  }

  public static ActivityModule_ProvideChannelAdapterFactory create(ActivityModule module, Provider<ImageRepository> imageRepositoryProvider) {
    return new ActivityModule_ProvideChannelAdapterFactory(module, imageRepositoryProvider);
  }

  /**
   * Wraps the module call in checkNotNull, so a null adapter becomes a NullPointerException
   * carrying the stated message.
   */
  public static ChannelAdapter provideChannelAdapter(ActivityModule instance, ImageRepository repository) {
    return Preconditions.checkNotNull(instance.provideChannelAdapter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
