/*
 * Builds ApiAuthenticator objects under Dagger's Factory contract. Each get() pulls a repository
 * and credentials from the two providers and passes them to the constructor, so every call yields
 * a new authenticator. create wraps the providers in a factory, and newInstance constructs
 * directly from ready values.
 */
package pl.privozo.programtv.net;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.model.Credentials;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;

public final class ApiAuthenticator_Factory implements Factory<ApiAuthenticator> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<Credentials> credentialsProvider;

  public ApiAuthenticator_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Credentials> credentialsProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public ApiAuthenticator get() {
    // Providers are read on every call, in constructor argument order; a scoped provider returns
    // its shared instance, while an unscoped one returns a fresh object.
    return newInstance(
        authorizationRepositoryProvider.get(), credentialsProvider.get());
  }

  public static ApiAuthenticator_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<Credentials> credentialsProvider) {
    return new ApiAuthenticator_Factory(authorizationRepositoryProvider, credentialsProvider);
  }

  /** Proxies {@link ApiAuthenticator#ApiAuthenticator(AuthorizationRepository, Credentials)}. */
  public static ApiAuthenticator newInstance(
      AuthorizationRepository authorizationRepository, Credentials credentials) {
    return new ApiAuthenticator(authorizationRepository, credentials);
  }
}
