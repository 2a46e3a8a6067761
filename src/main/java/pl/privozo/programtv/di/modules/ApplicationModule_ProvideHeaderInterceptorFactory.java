/*
 * Provides the HeaderInterceptor that the HTTP stack uses by passing an Android Context and an
 * AuthorizationRepository to ApplicationModule.provideHeaderInterceptor. get() resolves both
 * providers on every call. The static provideHeaderInterceptor takes both values directly. Both
 * paths throw NullPointerException if the module returns null.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.net.HeaderInterceptor;

public final class ApplicationModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final ApplicationModule module;

  /**
   * Android Context given to the interceptor; which Context the graph binds is decided outside
   * this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of authorization data passed as the interceptor's second argument.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public ApplicationModule_ProvideHeaderInterceptorFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  /**
   * Resolves the context first and the authorization repository second, then delegates; a null
   * interceptor fails fast at checkNotNull.
   */
  @Override
  public HeaderInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideHeaderInterceptor(contextProvider.get(), authorizationRepositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; the providers are stored unresolved.
   */
  public static ApplicationModule_ProvideHeaderInterceptorFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<AuthorizationRepository> authorizationRepositoryProvider) {  
    return new ApplicationModule_ProvideHeaderInterceptorFactory(module, contextProvider, authorizationRepositoryProvider);
  }

  /**
   * Direct path with the same null check as get().
   */
  public static HeaderInterceptor provideHeaderInterceptor(ApplicationModule module, Context context, AuthorizationRepository repository) {  
    return Preconditions.checkNotNull(
        module.provideHeaderInterceptor(context, repository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
