/*
 * Supplies ChannelSwitchCategoryAdapter instances for dependency injection. It holds providers for
 * the Context and the ImageRepository, and on each get it pulls a value from both and builds a new
 * adapter. create wraps a pair of providers, and newInstance builds an adapter directly from ready
 * values.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ChannelSwitchCategoryAdapter_Factory implements Factory<ChannelSwitchCategoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public ChannelSwitchCategoryAdapter_Factory(Provider<Context> contextProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ChannelSwitchCategoryAdapter get() {
    // This factory keeps no adapter, so every call returns a new one; whether the dependencies are
    // shared depends on the providers.
    return newInstance(contextProvider.get(), imageRepositoryProvider.get());
  }

  public static ChannelSwitchCategoryAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ImageRepository> imageRepositoryProvider) {
    return new ChannelSwitchCategoryAdapter_Factory(contextProvider, imageRepositoryProvider);
  }

  public static ChannelSwitchCategoryAdapter newInstance(Context context,
      ImageRepository imageRepository) {
    return new ChannelSwitchCategoryAdapter(context, imageRepository);
  }
}
