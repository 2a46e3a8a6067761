package pl.lordator.lib.push.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

/**
 * Stand-in for the push platform (api-push): getHostTopics answers the topics each application
 * host offers (stubs/push/host-topics.json); getUserTopics and subscribeToTopic are JSON-RPC calls
 * that read and replace the topics kept per push token. Serves on 127.0.0.1; point the app at it
 * with the system property {@link PushPlatformModule#BASE_URL_PROPERTY} = {@link #url()}.
 */
public class PushPlatformServer extends Dispatcher {

    private static final Moshi MOSHI = new Moshi.Builder().build();
    private static final JsonAdapter<Map<String, Object>> MAP =
            MOSHI.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Object> hostTopics;
    private final Map<String, List<Object>> subscriptions = new ConcurrentHashMap<>();

    public PushPlatformServer() throws IOException {
        try (InputStream in = PushPlatformServer.class.getResourceAsStream("/stubs/push/host-topics.json")) {
            hostTopics = MAP.fromJson(Okio.buffer(Okio.source(in)));
        }
        server.setDispatcher(this);
    }

    public PushPlatformServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /**
     * Code names of the topics the token is subscribed to; null for a token never subscribed.
     */
    public List<String> topicsOf(String token) {
        List<Object> topics = subscriptions.get(token);
        if (topics == null) {
            return null;
        }
        List<String> codeNames = new ArrayList<>();
        for (Object topic : topics) {
            codeNames.add((String) ((Map<?, ?>) topic).get("codeName"));
        }
        return codeNames;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        try {
            String path = request.getPath().substring(1);
            Map<String, Object> body = MAP.fromJson(request.getBody().readUtf8());
            if ("getHostTopics".equals(path)) {
                Object topics = hostTopics.get(body.get("host"));
                return json(MOSHI.adapter(Object.class).toJson(topics != null ? topics : Collections.emptyList()));
            }
            Map<?, ?> params = (Map<?, ?>) body.get("params");
            if (!path.equals(body.get("method")) || params == null) {
                return rpcError(body.get("id"), -32601, "Method not found: " + body.get("method"));
            }
            String token = (String) params.get("token");
            switch (path) {
                case "getUserTopics":
                    // A token the platform never saw has no topic list at all.
                    return rpcResult(body.get("id"), subscriptions.get(token));
                case "subscribeToTopic":
                    subscriptions.put(token, new ArrayList<>((List<?>) params.get("topics")));
                    return rpcResult(body.get("id"), true);
                default:
                    return rpcError(body.get("id"), -32601, "Method not found: " + path);
            }
        } catch (IOException | RuntimeException e) {
            return rpcError(null, -32700, "Parse error: " + e);
        }
    }

    private static MockResponse rpcResult(Object id, Object result) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("jsonrpc", "2.0");
        response.put("id", id);
        response.put("result", result);
        return json(MAP.serializeNulls().toJson(response));
    }

    private static MockResponse rpcError(Object id, int code, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("jsonrpc", "2.0");
        response.put("id", id);
        response.put("error", error);
        return json(MAP.serializeNulls().toJson(response));
    }

    private static MockResponse json(String text) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(text);
    }
}
