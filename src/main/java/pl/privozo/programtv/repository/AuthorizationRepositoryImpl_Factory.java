/*
 * Dagger factory for AuthorizationRepositoryImpl that keeps one provider for the API service and
 * one for storage. Each get() takes a value from both providers and passes them to newInstance,
 * which calls the injected constructor. create is a static shortcut for the constructor.
 */
package pl.privozo.programtv.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class AuthorizationRepositoryImpl_Factory
    implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<AuthorizationApiService> authApiServiceProvider;

  private final Provider<ApplicationStorage> appPreferencesProvider;

  public AuthorizationRepositoryImpl_Factory(
      Provider<AuthorizationApiService> authApiServiceProvider,
      Provider<ApplicationStorage> appPreferencesProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // Both providers are queried on every call, so each get() builds a new repository and this
    // factory caches nothing.
    return newInstance(
        authApiServiceProvider.get(), appPreferencesProvider.get());
  }

  public static AuthorizationRepositoryImpl_Factory create(
      Provider<AuthorizationApiService> authApiServiceProvider,
      Provider<ApplicationStorage> appPreferencesProvider) {
    return new AuthorizationRepositoryImpl_Factory(authApiServiceProvider, appPreferencesProvider);
  }

  /** Proxies {@link AuthorizationRepositoryImpl#AuthorizationRepositoryImpl}. */
  public static AuthorizationRepositoryImpl newInstance(
      AuthorizationApiService authApiService, ApplicationStorage appPreferences) {
    return new AuthorizationRepositoryImpl(authApiService, appPreferences);
  }
}
