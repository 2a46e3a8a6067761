/*
 * Binds a Retrofit.Builder and a default OkHttpClient; neither binding is scoped, so each
 * injection gets a new one. It also declares an Interceptors interface that exposes a list of
 * network interceptors.
 */
package pl.privozo.programtv.di.modules;

import dagger.Provides;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkModule {

    @Provides
    public Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public interface Interceptors {
        List<Interceptor> networkInterceptors();
    }

    @Provides
    public OkHttpClient providesOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

}
