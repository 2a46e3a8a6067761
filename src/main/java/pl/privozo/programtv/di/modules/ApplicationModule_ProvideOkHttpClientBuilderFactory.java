/*
 * Supplies an OkHttpClient.Builder by passing a resolved HttpLoggingInterceptor to
 * ApplicationModule.provideOkHttpClientBuilder. Each get() resolves the interceptor again and
 * calls the module again. The static provideOkHttpClientBuilder takes the interceptor directly.
 * Both throw NullPointerException if the module returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApplicationModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApplicationModule module;

  /**
   * Source of the logging interceptor, which the graph can bind through the HttpLoggin factory in
   * this package.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApplicationModule_ProvideOkHttpClientBuilderFactory(ApplicationModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {  
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  /**
   * Resolves the interceptor and then builds. Whether each call yields a new builder or a shared
   * one depends on the module and the component, not on this code.
   */
  @Override
  public OkHttpClient.Builder get() {  
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(loggingInterceptorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider without resolving either.
   */
  public static ApplicationModule_ProvideOkHttpClientBuilderFactory create(ApplicationModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {  
    return new ApplicationModule_ProvideOkHttpClientBuilderFactory(module, loggingInterceptorProvider);
  }

  /**
   * Same null-checked call for code that already holds an interceptor.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(ApplicationModule module, HttpLoggingInterceptor interceptor) {  
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(interceptor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
