/*
 * Checks that JsonRpcConverterFactory wraps Retrofit parameters marked @JsonRpcRequest into a
 * JSON-RPC request and unwraps responses of methods marked @JsonRpcResponse. It does this against
 * a MockWebServer. setUp wires the factory around Moshi's converter and a query mapper that
 * serializes a JsonRpcRequestBody with Moshi. Each test enqueues one canned response, makes one
 * call through the RxJava adapter, and inspects either the recorded request or the result or
 * failure.
 */
package pl.lordator.android.lib.converter.jsonrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import pl.lordator.android.lib.converter.jsonrpc.been.JsonRpcRequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public class JsonRpcConverterFactoryTest {

    /**
     * The POST method takes its id and method from the annotation and sends a plain map as params.
     * The GET method receives a ready JsonRpcRequestBody and sends it as the "body" query
     * parameter.
     */
    interface Api {
        @POST("rpc")
        @JsonRpcResponse
        Observable<List<String>> post(@JsonRpcRequest(id = "7", method = "getNames") @Body Map<String, String> params);

        @GET("rpc")
        @JsonRpcResponse
        Observable<List<String>> get(@Query(value = "body", encoded = true) @JsonRpcRequest JsonRpcRequestBody body);
    }

    private final MockWebServer server = new MockWebServer();
    private Api api;

    @Before
    public void setUp() throws Exception {
        server.start();
        Moshi moshi = new Moshi.Builder().build();
        // Turns a request body into the JSON string used for the GET query parameter.
        JsonRpcQueryMapper mapper = body -> moshi.adapter(JsonRpcRequestBody.class).toJson(body);
        api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(JsonRpcConverterFactory.create(mapper, MoshiConverterFactory.create(moshi)))
                .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                .build().create(Api.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void bodyParameterGoesOutAsRequestAndResultComesBack() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"jsonrpc\":\"2.0\",\"id\":\"7\",\"result\":[\"a\",\"b c\"]}"));

        // toBlocking().single() turns the Observable into a blocking call that must emit exactly
        // one value.
        List<String> result = api.post(Collections.singletonMap("q", "x")).toBlocking().single();

        assertEquals(java.util.Arrays.asList("a", "b c"), result);
        // The expected JSON pins the field order id, jsonrpc, method, params and the fixed "2.0"
        // version. A change in serialized field order fails this comparison even if the content is
        // the same.
        assertEquals("{\"id\":\"7\",\"jsonrpc\":\"2.0\",\"method\":\"getNames\",\"params\":{\"q\":\"x\"}}",
                server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void queryParameterCarriesTheUrlEncodedRequest() throws Exception {
        // A response carrying only "result" is enough here, because the test checks the outgoing
        // URL, not the returned list.
        server.enqueue(new MockResponse().setBody("{\"result\":[]}"));
        JsonRpcRequestBody body = JsonRpcRequestBody.builder().id("1").method("getList")
                .params(Collections.singletonMap("text", "a+b & c")).build();

        api.get(body).toBlocking().single();

        RecordedRequest request = server.takeRequest();
        // queryParameter decodes the URL, so equality with the raw JSON shows that '+', '&' and
        // the spaces were escaped on the way out. An unescaped '&' would end the "body" parameter
        // early.
        assertEquals("{\"id\":\"1\",\"jsonrpc\":\"2.0\",\"method\":\"getList\",\"params\":{\"text\":\"a+b & c\"}}",
                request.getRequestUrl().queryParameter("body"));
    }

    @Test
    public void errorResponseFailsWithTheServersError() {
        server.enqueue(new MockResponse().setBody(
                "{\"jsonrpc\":\"2.0\",\"id\":\"7\",\"error\":{\"code\":-32601,\"message\":\"Method not found\"}}"));

        try {
            // The blocking call rethrows the failure inside a RuntimeException, so the JSON-RPC
            // error is read from getCause().
            api.post(Collections.emptyMap()).toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            JsonRpcResponseException error = (JsonRpcResponseException) e.getCause();
            // The error's code and message come straight from the response's "error" object.
            assertEquals(-32601, error.getResponseBodyError().getCode());
            assertEquals("Method not found", error.getResponseBodyError().getMessage());
        }
    }

    @Test
    public void responseWithoutResultFailsWithoutError() {
        // A null "result" with no "error" object is still treated as a failure. The exception then
        // carries a null response body error.
        server.enqueue(new MockResponse().setBody("{\"jsonrpc\":\"2.0\",\"id\":\"7\",\"result\":null}"));

        try {
            api.post(Collections.emptyMap()).toBlocking().single();
            fail();
        } catch (RuntimeException e) {
            assertNull(((JsonRpcResponseException) e.getCause()).getResponseBodyError());
        }
    }
}
