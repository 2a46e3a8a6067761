/*
 * Dagger Factory for ReminderRepositoryImpl: create wraps the ApplicationStorage provider, get
 * resolves it on each call, and newInstance passes the storage straight to the injected
 * constructor.
 */
package pl.privozo.programtv.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.persistence.ApplicationStorage;

public final class ReminderRepositoryImpl_Factory implements Factory<ReminderRepositoryImpl> {
  private final Provider<ApplicationStorage> appPreferenceProvider;

  public ReminderRepositoryImpl_Factory(Provider<ApplicationStorage> appPreferenceProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public ReminderRepositoryImpl get() {
    // A new repository is built on each get; any sharing of ApplicationStorage comes from the
    // provider's binding.
    return newInstance(appPreferenceProvider.get());
  }

  public static ReminderRepositoryImpl_Factory create(
      Provider<ApplicationStorage> appPreferenceProvider) {
    return new ReminderRepositoryImpl_Factory(appPreferenceProvider);
  }

  public static ReminderRepositoryImpl newInstance(ApplicationStorage appPreferences) {
    return new ReminderRepositoryImpl(appPreferences);
  }
}
