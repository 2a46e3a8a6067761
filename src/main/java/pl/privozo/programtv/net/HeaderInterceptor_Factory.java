/*
 * Builds HeaderInterceptor objects under Dagger's Factory contract. Each get() reads a Context and
 * an authorization repository from the two providers and constructs a new interceptor. create
 * wraps the providers in a factory, while newInstance builds directly from ready values.
 */
package pl.privozo.programtv.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.AuthorizationRepository;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public HeaderInterceptor_Factory(
      Provider<Context> contextProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Context is read before the repository, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), authorizationRepositoryProvider.get());
  }

  public static HeaderInterceptor_Factory create(
      Provider<Context> contextProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new HeaderInterceptor_Factory(contextProvider, authorizationRepositoryProvider);
  }

  /** Proxies {@link HeaderInterceptor#HeaderInterceptor(Context, AuthorizationRepository)}. */
  public static HeaderInterceptor newInstance(
      Context context, AuthorizationRepository authorizationRepository) {
    return new HeaderInterceptor(context, authorizationRepository);
  }
}
