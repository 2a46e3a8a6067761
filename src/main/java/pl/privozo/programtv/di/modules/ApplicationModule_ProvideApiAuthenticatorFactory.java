/*
 * Supplies an ApiAuthenticator built by ApplicationModule.provideApiAuthenticator from an
 * AuthorizationRepository taken from its Provider. The static provideApiAuthenticator wraps that
 * call in Preconditions.checkNotNull, so a null from the module becomes a NullPointerException
 * with the message shown.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.net.ApiAuthenticator;

public final class ApplicationModule_ProvideApiAuthenticatorFactory
    implements Factory<ApiAuthenticator> {
  private final ApplicationModule module;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ApplicationModule_ProvideApiAuthenticatorFactory(
      ApplicationModule module,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.module = module;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  /**
   * The AuthorizationRepository Provider is resolved on every call rather than once, so the
   * factory keeps no authenticator or repository between calls.
   */
  @Override
  public ApiAuthenticator get() {
    return provideApiAuthenticator(module, authorizationRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideApiAuthenticatorFactory create(
      ApplicationModule module,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new ApplicationModule_ProvideApiAuthenticatorFactory(
        module, authorizationRepositoryProvider);
  }

  public static ApiAuthenticator provideApiAuthenticator(
      ApplicationModule instance, AuthorizationRepository authorizationRepository) {
    return Preconditions.checkNotNull(
        instance.provideApiAuthenticator(authorizationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
