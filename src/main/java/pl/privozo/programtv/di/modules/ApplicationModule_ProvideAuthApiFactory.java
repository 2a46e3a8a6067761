/*
 * Obtains an AuthorizationApiService by giving an OkHttpClient.Builder from its Provider to
 * ApplicationModule.provideAuthApi. get resolves the builder on each call, and the static
 * provideAuthApi rejects a null service through Preconditions.checkNotNull.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.privozo.programtv.net.AuthorizationApiService;

public final class ApplicationModule_ProvideAuthApiFactory
    implements Factory<AuthorizationApiService> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public ApplicationModule_ProvideAuthApiFactory(
      ApplicationModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  /**
   * The builder is passed as received, so anything the module does to it acts on the same instance
   * the Provider returned.
   */
  @Override
  public AuthorizationApiService get() {
    return provideAuthApi(module, okHttpBuilderProvider.get());
  }

  public static ApplicationModule_ProvideAuthApiFactory create(
      ApplicationModule module, Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new ApplicationModule_ProvideAuthApiFactory(module, okHttpBuilderProvider);
  }

  public static AuthorizationApiService provideAuthApi(
      ApplicationModule instance, OkHttpClient.Builder okHttpBuilder) {
    return Preconditions.checkNotNull(
        instance.provideAuthApi(okHttpBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
