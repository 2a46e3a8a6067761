/*
 * Wires up the client for the Onet API as a Dagger module. One Moshi instance with the custom
 * adapters feeds two things: the request mapper, which turns a JsonRpcRequestBody into JSON text,
 * and the JSON-RPC converter factory, which wraps a Moshi converter. That converter, the base URL
 * from the config, an RxJava call adapter and the OkHttp client are put into the Retrofit named
 * OnetRetrofit. The OnetApi implementation is created from that Retrofit.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;
import pl.lordator.lib.api.onet.moshi.DataAdapter;
import pl.lordator.lib.api.onet.moshi.ExtDataAdapter;
import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.moshi.QueryAdapter;
import pl.lordator.lib.api.onet.moshi.StringToBooleanAdapter;
import pl.lordator.lib.api.onet.response.base.Query;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@dagger.Module
public class OnetApiModule {

    @Provides
    public OnetApi providesOnetApi(@Named("OnetRetrofit") Retrofit retrofit) {
        return retrofit.create(OnetApi.class);
    }

    @Provides
    @Named("OnetRetrofit")
    public Retrofit providesOnetRetrofit(Retrofit.Builder retrofitBuilder, OkHttpClient okHttpClient, OnetApiConfig onetApiConfig, JsonRpcConverterFactory jsonRpcFactory) {
        // The builder is supplied from outside, and the base URL is read from the config each time
        // this method runs.
        return retrofitBuilder
                .baseUrl(onetApiConfig.getUrl())
                .addConverterFactory(jsonRpcFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    public Moshi providesMoshi() {
        final QueryAdapter queryAdapter = new QueryAdapter();
        final ExtDataAdapter extDataAdapter = new ExtDataAdapter();
        final Moshi result = new Moshi.Builder()
                .add(DataAdapter.newFactory())
                .add(Query.class, queryAdapter)
                .add(new NestedChildrenAdapter())
                .add(new StringToBooleanAdapter())
                .add(extDataAdapter)
                .build();
        // These two adapters look up adapters for nested types through the finished Moshi, which
        // only exists after build(), so they get it here; until these calls run, their moshi field
        // is null.
        extDataAdapter.setMoshi(result);
        queryAdapter.setMoshi(result);
        return result;
    }

    @Provides
    public JsonRpcConverterFactory providesJsonRpcFactory(Moshi moshi, JsonRpcQueryMapper mapper) {
        return JsonRpcConverterFactory.create(mapper, MoshiConverterFactory.create(moshi));
    }

    @Provides
    public JsonRpcQueryMapper providesJsonRpcQueryMapper(Moshi moshi) {
        // Each call asks the captured Moshi for the JsonRpcRequestBody adapter, so request bodies
        // are written with the same custom adapters used for responses.
        return body -> moshi.adapter(JsonRpcRequestBody.class).toJson(body);
    }
}
