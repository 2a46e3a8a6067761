/*
 * Supplies a ReminderAdapter by resolving an ImageRepository from its Provider and passing it to
 * ActivityModule.provideReminderAdapter. get does this on every call, and the static
 * provideReminderAdapter throws a NullPointerException with the given message if the module
 * returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.ReminderAdapter;

public final class ActivityModule_ProvideReminderAdapterFactory implements Factory<ReminderAdapter> {
  private final ActivityModule module;

  private final Provider<ImageRepository> imageChannelRepositoryProvider;

  public ActivityModule_ProvideReminderAdapterFactory(
      ActivityModule module, Provider<ImageRepository> imageChannelRepositoryProvider) {
    this.module = module;
    this.imageChannelRepositoryProvider = imageChannelRepositoryProvider;
  }

  /**
   * The repository is fetched from the Provider on each call rather than once at construction, so
   * the factory holds no adapter or repository of its own.
   */
  @Override
  public ReminderAdapter get() {
    return provideReminderAdapter(module, imageChannelRepositoryProvider.get());
  }

  public static ActivityModule_ProvideReminderAdapterFactory create(
      ActivityModule module, Provider<ImageRepository> imageChannelRepositoryProvider) {
    return new ActivityModule_ProvideReminderAdapterFactory(
        module, imageChannelRepositoryProvider);
  }

  public static ReminderAdapter provideReminderAdapter(
      ActivityModule instance, ImageRepository imageChannelRepository) {
    return Preconditions.checkNotNull(
        instance.provideReminderAdapter(imageChannelRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
