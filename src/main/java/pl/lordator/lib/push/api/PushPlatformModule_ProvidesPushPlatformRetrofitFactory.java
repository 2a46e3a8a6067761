/*
 * Supplies the push platform's Retrofit to Dagger. On each get() it pulls a Retrofit.Builder, an
 * OkHttpClient, a JsonRpcConverterFactory and a Moshi from their providers and hands them to
 * PushPlatformModule.providesPushPlatformRetrofit. The static create method builds the factory.
 * The static providesPushPlatformRetrofit does the delegation and the null check, so it can be
 * called without a factory instance.
 */
package pl.lordator.lib.push.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;

import retrofit2.Retrofit;

public final class PushPlatformModule_ProvidesPushPlatformRetrofitFactory implements Factory<Retrofit> {
  private final PushPlatformModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  public PushPlatformModule_ProvidesPushPlatformRetrofitFactory(PushPlatformModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonRpcConverterFactoryProvider = jsonRpcConverterFactoryProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here. Every get() asks all four providers again and calls the module
    // method again.
    return providesPushPlatformRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), jsonRpcConverterFactoryProvider.get(), moshiProvider.get());
  }

  public static PushPlatformModule_ProvidesPushPlatformRetrofitFactory create(PushPlatformModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<JsonRpcConverterFactory> jsonRpcConverterFactoryProvider,
      Provider<Moshi> moshiProvider) {
    return new PushPlatformModule_ProvidesPushPlatformRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider, jsonRpcConverterFactoryProvider, moshiProvider);
  }

  public static Retrofit providesPushPlatformRetrofit(PushPlatformModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient,
      JsonRpcConverterFactory jsonRpcConverterFactory, Moshi moshi) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on to the dependency graph.
    return Preconditions.checkNotNull(instance.providesPushPlatformRetrofit(retrofitBuilder, okHttpClient, jsonRpcConverterFactory, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
