/*
 * Dagger module supplying a new Retrofit builder and a default OkHttp client. Neither binding is
 * scoped, so each injection gets a new instance.
 */
package pl.lordator.lib.push.api;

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
}
