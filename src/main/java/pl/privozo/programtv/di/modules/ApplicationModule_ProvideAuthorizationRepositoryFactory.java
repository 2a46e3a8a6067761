/*
 * Assembles an AuthorizationRepository from an AuthorizationApiService and an ApplicationStorage,
 * both drawn from Providers, by calling ApplicationModule.provideAuthorizationRepository. get
 * resolves the two Providers on every call, the API service first, and forwards them to the static
 * provideAuthorizationRepository, which turns a null result into a NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class ApplicationModule_ProvideAuthorizationRepositoryFactory
    implements Factory<AuthorizationRepository> {
  private final ApplicationModule module;

  private final Provider<AuthorizationApiService> authApiServiceProvider;

  private final Provider<ApplicationStorage> appPreferencesProvider;

  /**
   * Only stores the module and the two Providers. Resolution waits until get, so constructing this
   * factory does not touch the API service or the storage.
   */
  public ApplicationModule_ProvideAuthorizationRepositoryFactory(
      ApplicationModule module,
      Provider<AuthorizationApiService> authApiServiceProvider,
      Provider<ApplicationStorage> appPreferencesProvider) {
    this.module = module;
    this.authApiServiceProvider = authApiServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return provideAuthorizationRepository(
        module, authApiServiceProvider.get(), appPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideAuthorizationRepositoryFactory create(
      ApplicationModule module,
      Provider<AuthorizationApiService> authApiServiceProvider,
      Provider<ApplicationStorage> appPreferencesProvider) {
    return new ApplicationModule_ProvideAuthorizationRepositoryFactory(
        module, authApiServiceProvider, appPreferencesProvider);
  }

  /**
   * Direct entry point for callers holding both instances. The null check is the only work done
   * besides the module call.
   */
  public static AuthorizationRepository provideAuthorizationRepository(
      ApplicationModule instance,
      AuthorizationApiService authApiService,
      ApplicationStorage appPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAuthorizationRepository(authApiService, appPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
