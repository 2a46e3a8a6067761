/*
 * Dagger factory that builds ReminderAdapter instances from a Context provider and an
 * ImageRepository provider.
 */
package pl.privozo.programtv.view.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.repository.ImageRepository;

public final class ReminderAdapter_Factory implements Factory<ReminderAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  public ReminderAdapter_Factory(
      Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public ReminderAdapter get() {
    // Queries both providers on every call, so each get returns a new adapter built from whatever
    // the providers supply at that moment.
    return newInstance(contextProvider.get(), imageRepositoryProvider.get());
  }

  public static ReminderAdapter_Factory create(
      Provider<Context> contextProvider, Provider<ImageRepository> imageRepositoryProvider) {
    return new ReminderAdapter_Factory(contextProvider, imageRepositoryProvider);
  }

  /**
   * Constructs the adapter directly from the given dependencies, without going through any
   * providers.
   */
  public static ReminderAdapter newInstance(Context context, ImageRepository imageRepository) {
    return new ReminderAdapter(context, imageRepository);
  }
}
