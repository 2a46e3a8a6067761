/*
 * Wires the push platform client for Dagger. One Moshi feeds a JSON-RPC query mapper and converter
 * factory, and these, with an RxJava call adapter and the OkHttp client, configure a Retrofit that
 * creates the PushPlatformRequests service. Those objects share one private qualifier name, so
 * they do not clash with other Retrofit or Moshi bindings. Configuration and PushPlatform are
 * singletons, and the application must bind the host and default topic strings under the names
 * declared in PushPlatform.
 */
package pl.lordator.lib.push.api;

import android.text.TextUtils;

import com.squareup.moshi.Moshi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.push.api.internal.Configuration;
import pl.lordator.lib.push.api.internal.InternalPushPlatform;
import pl.lordator.lib.push.api.internal.PushPlatformRequests;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@Module
public class PushPlatformModule {

    private static final String PUSH_PLATFORM_RETROFIT = "PushPlatformRetrofit";
    private static final String BASE_URL = "https://api-push.example/";
    /**
     * System property that points the push platform at another base URL, e.g. a local stand-in.
     */
    public static final String BASE_URL_PROPERTY = "push.platform.url";

    @Provides
    public PushPlatformRequests providesPushPlatformRequests(@Named(PUSH_PLATFORM_RETROFIT) Retrofit retrofit) {
        return retrofit.create(PushPlatformRequests.class);
    }

    @Provides
    @Named(PUSH_PLATFORM_RETROFIT)
    public Retrofit providesPushPlatformRetrofit(Retrofit.Builder builder,
                                                 OkHttpClient client,
                                                 @Named(PUSH_PLATFORM_RETROFIT) JsonRpcConverterFactory jsonRpcConverterFactory,
                                                 @Named(PUSH_PLATFORM_RETROFIT) Moshi moshi) {
        // The system property, when set, overrides the built-in base URL, and it is read each time
        // a Retrofit is provided. The JSON-RPC converter is added before the plain Moshi one
        // because Retrofit consults converter factories in order.
        return builder.baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .addConverterFactory(jsonRpcConverterFactory)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build();
    }

    @Provides
    @Singleton
    public Configuration providesConfiguration(@Named(PushPlatform.NAME_APPLICATION_HOST) String host,
                                               @Named(PushPlatform.NAME_DEFAULT_TOPIC_CODE_NAME) String defaultTopicCodeName) {

        // An empty or null host fails as soon as the configuration is first requested, not on a
        // later request. The default topic is not checked and may be null.
        if (TextUtils.isEmpty(host)) {
            throw new IllegalStateException("Application host is invalid: " + host);
        }
        Configuration configuration = new Configuration();
        configuration.setHost(host);
        configuration.setDefaultTopic(defaultTopicCodeName);
        return configuration;
    }

    @Provides
    @Named(PUSH_PLATFORM_RETROFIT)
    public JsonRpcConverterFactory providesJsonRpcFactory(@Named(PUSH_PLATFORM_RETROFIT) Moshi moshi,
                                                          @Named(PUSH_PLATFORM_RETROFIT) JsonRpcQueryMapper jsonRpcQueryMapper) {
        return JsonRpcConverterFactory.create(jsonRpcQueryMapper, MoshiConverterFactory.create(moshi));
    }

    @Provides
    @Named(PUSH_PLATFORM_RETROFIT)
    public JsonRpcQueryMapper providesJsonRpcQueryMapper(@Named(PUSH_PLATFORM_RETROFIT) Moshi moshi) {
        // Serialises a request body to a JSON string with Moshi's adapter for JsonRpcRequestBody;
        // the adapter is looked up on every call.
        return jsonRpcRequestBody -> moshi.adapter(JsonRpcRequestBody.class).toJson(jsonRpcRequestBody);
    }

    @Provides
    @Named(PUSH_PLATFORM_RETROFIT)
    public Moshi providesMoshi() {
        return new Moshi.Builder().build();
    }

    @Provides
    @Singleton
    @Named("PUSH_API")
    public L.Printer providesPushPrinter() {
        return L.flow("PUSH_API");
    }

    @Provides
    @Singleton
    public PushPlatform providesPushPlatform(InternalPushPlatform internalPushPlatform) {
        return internalPushPlatform;
    }
}
