// Stand-in for the TeltaTix report server (reports.teltatix.com): serves the SDK config from
// stubs/data/teltatix/config.json to a known API key and records the reports posted to it.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class TeltaTixServer extends Dispatcher {

    private final MockWebServer server = new MockWebServer();
    private final String apiKey;
    private final String config;
    private final List<String> reports = new CopyOnWriteArrayList<>();

    public TeltaTixServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        try (InputStream in = TeltaTixServer.class.getResourceAsStream("/stubs/teltatix/config.json")) {
            config = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        server.setDispatcher(this);
    }

    /** Starts on 127.0.0.1 and returns the base URL to give the SDK as its host. */
    public String start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The report bodies received so far, oldest first. */
    public List<String> reports() {
        return reports;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if ("GET".equals(request.getMethod()) && path.startsWith("/api/v1/config")) {
            if (!("apiKey=" + apiKey).equals(request.getRequestUrl().query())) {
                return new MockResponse().setResponseCode(401);
            }
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(config);
        }
        if ("POST".equals(request.getMethod()) && path.equals("/api/v1/reports")) {
            if (!apiKey.equals(request.getHeader("X-Api-Key"))) {
                return new MockResponse().setResponseCode(401);
            }
            String body = request.getBody().readUtf8();
            if (!body.startsWith("{") || !body.contains("\"events\"")) {
                return new MockResponse().setResponseCode(400);
            }
            reports.add(body);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody("{\"status\":\"ok\"}");
        }
        return new MockResponse().setResponseCode(404);
    }
}
