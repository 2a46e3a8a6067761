/*
 * A Dagger Factory that assembles the Onet Retrofit. It hands four dependencies to
 * OnetApiModule.providesOnetRetrofit: a Retrofit.Builder, an OkHttpClient, the OnetApiConfig and
 * the JsonRpcConverterFactory. get() resolves them from providers, while the static method accepts
 * ready instances.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetRetrofitFactory implements Factory<Retrofit> {
  private final OnetApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OnetApiConfig> onetApiConfigProvider;

  private final Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating this factory
   * builds no dependency yet.
   */
  public OnetApiModule_ProvidesOnetRetrofitFactory(
      OnetApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnetApiConfig> onetApiConfigProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
    this.jsonRpcConverterFactoryProvider = jsonRpcConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called in argument order on every get(), builder first and converter
    // factory last. The module method then sets the base URL, converter, call adapter and client
    // on the builder it is given.
    return providesOnetRetrofit(
        module,
        retrofitBuilderProvider.get(),
        okHttpClientProvider.get(),
        onetApiConfigProvider.get(),
        jsonRpcConverterFactoryProvider.get());
  }

  /**
   * Static creation point that forwards the providers unchanged to the constructor.
   */
  public static OnetApiModule_ProvidesOnetRetrofitFactory create(
      OnetApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnetApiConfig> onetApiConfigProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider) {
    return new OnetApiModule_ProvidesOnetRetrofitFactory(
        module,
        retrofitBuilderProvider,
        okHttpClientProvider,
        onetApiConfigProvider,
        jsonRpcConverterFactoryProvider);
  }

  public static Retrofit providesOnetRetrofit(
      OnetApiModule module,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient okHttpClient,
      OnetApiConfig onetApiConfig,
      JsonRpcConverterFactory jsonRpcFactory) {
    // A null Retrofit from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providesOnetRetrofit(
            retrofitBuilder, okHttpClient, onetApiConfig, jsonRpcFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
