/*
 * Creates a ChannelPreviewEntryAdapter on each get() call from an ImageRepository fetched through
 * the stored provider and passed to the module.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.ChannelPreviewEntryAdapter;

public final class ActivityModule_ProvideChannelPreviewAdapterFactory implements Factory<ChannelPreviewEntryAdapter> {
  private final ActivityModule module;

  private final Provider<ImageRepository> imageEntryRepositoryProvider;

  public ActivityModule_ProvideChannelPreviewAdapterFactory(ActivityModule module, Provider<ImageRepository> imageEntryRepositoryProvider) {
    this.module = module;
    this.imageEntryRepositoryProvider = imageEntryRepositoryProvider;
  }

  @Override
  public ChannelPreviewEntryAdapter get() {
    return provideChannelPreviewAdapter(module, imageEntryRepositoryProvider.get());
  }

  public static ActivityModule_ProvideChannelPreviewAdapterFactory create(ActivityModule module, Provider<ImageRepository> imageEntryRepositoryProvider) {
    return new ActivityModule_ProvideChannelPreviewAdapterFactory(module, imageEntryRepositoryProvider);
  }

  /**
   * Static helper named after the module method, not the adapter class; it rejects a null result
   * with a NullPointerException.
   */
  public static ChannelPreviewEntryAdapter provideChannelPreviewAdapter(ActivityModule instance, ImageRepository repository) {
    return Preconditions.checkNotNull(instance.provideChannelPreviewAdapter(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
