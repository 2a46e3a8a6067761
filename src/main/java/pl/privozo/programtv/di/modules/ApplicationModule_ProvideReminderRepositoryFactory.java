/*
 * Builds a ReminderRepository for the graph from two ApplicationStorage instances passed to
 * ApplicationModule.provideReminderRepository. get() resolves both providers on every call and
 * delegates to the static helper, which rejects a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.ReminderRepository;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class ApplicationModule_ProvideReminderRepositoryFactory implements Factory<ReminderRepository> {
  private final ApplicationModule module;

  /**
   * Both storage providers have the same type. The first is passed as the module's preferences
   * argument and the second as its manager argument, so swapping them in the constructor changes
   * which storage fills which role without any compile error.
   */
  private final Provider<ApplicationStorage> appPreferencesProvider;

  private final Provider<ApplicationStorage> applicationStorageProvider;

  public ApplicationModule_ProvideReminderRepositoryFactory(ApplicationModule module,
      Provider<ApplicationStorage> appPreferencesProvider,
      Provider<ApplicationStorage> applicationStorageProvider) {
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.applicationStorageProvider = applicationStorageProvider;
  }

  @Override
  public ReminderRepository get() {
    // The providers are read in field order, matching the preferences, manager order of the static
    // helper.
    return provideReminderRepository(module, appPreferencesProvider.get(), applicationStorageProvider.get());
  }

  public static ApplicationModule_ProvideReminderRepositoryFactory create(ApplicationModule module,
      Provider<ApplicationStorage> appPreferencesProvider,
      Provider<ApplicationStorage> applicationStorageProvider) {
    return new ApplicationModule_ProvideReminderRepositoryFactory(module, appPreferencesProvider, applicationStorageProvider);
  }

  public static ReminderRepository provideReminderRepository(ApplicationModule instance,
      ApplicationStorage preferences, ApplicationStorage manager) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideReminderRepository(preferences, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
