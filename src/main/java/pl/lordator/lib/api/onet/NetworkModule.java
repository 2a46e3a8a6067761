/*
 * Dagger module that supplies a new Retrofit.Builder, a default OkHttpClient and a new
 * OnetApiConfig. No method is scoped, so each injection gets a fresh instance.
 */
package pl.lordator.lib.api.onet;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class NetworkModule {

  @Provides
  public Retrofit.Builder providesRetrofitBuilder() {
    return new Retrofit.Builder();
  }

  @Provides
  public OkHttpClient providesOkHttpClient() {
    return new OkHttpClient.Builder().build();
  }

  @Provides
  public OnetApiConfig providesOnetApiConfig() {
    return new OnetApiConfig();
  }

}
