/*
 * Provides a RestApiService by giving an OkHttpClient.Builder, an ApiAuthenticator and a
 * HeaderInterceptor to ApplicationModule.provideRestApi. The constructor and create only store the
 * module and providers. get() resolves all three on each call and passes them through the static
 * helper, which turns a null result into a NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.privozo.programtv.net.ApiAuthenticator;
import pl.privozo.programtv.net.HeaderInterceptor;
import pl.privozo.programtv.net.RestApiService;

public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApiService> {
  private final ApplicationModule module;

  /**
   * This holds a provider of an OkHttp builder, not a built client. Configuring and building the
   * client is left to the module method that receives it.
   */
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<ApiAuthenticator> apiAuthenticatorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public ApplicationModule_ProvideRestApiFactory(ApplicationModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<ApiAuthenticator> apiAuthenticatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.apiAuthenticatorProvider = apiAuthenticatorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public RestApiService get() {
    // A builder, an authenticator and an interceptor are requested on every call. Whether services
    // share them depends on how those providers are bound.
    return provideRestApi(module, okHttpBuilderProvider.get(), apiAuthenticatorProvider.get(), headerInterceptorProvider.get());
  }

  public static ApplicationModule_ProvideRestApiFactory create(ApplicationModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<ApiAuthenticator> apiAuthenticatorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, okHttpBuilderProvider, apiAuthenticatorProvider, headerInterceptorProvider);
  }

  public static RestApiService provideRestApi(ApplicationModule instance,
      OkHttpClient.Builder okHttpClientBuilder, ApiAuthenticator apiAuthenticator,
      HeaderInterceptor headerInterceptor) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRestApi(okHttpClientBuilder, apiAuthenticator, headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
