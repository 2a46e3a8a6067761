// Stand-in for the Kropka hit collector (Kropka's HOST, "/_s/kropka/1"): accepts every hit GET
// and records its query, as the collector only counts hits.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class KropkaCollector extends Dispatcher {

    public static final String PATH = "/_s/kropka/1";

    private final MockWebServer server = new MockWebServer();
    private final List<String> hits = new CopyOnWriteArrayList<>();

    public KropkaCollector() {
        server.setDispatcher(this);
    }

    /** Starts on 127.0.0.1 and returns the collector URL to give KropkaTracker as its host. */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server.url(PATH).toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The query strings of the hits received so far. */
    public List<String> hits() {
        return hits;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (!"GET".equals(request.getMethod()) || !request.getPath().startsWith(PATH)) {
            return new MockResponse().setResponseCode(404);
        }
        hits.add(request.getRequestUrl().query());
        return new MockResponse().setResponseCode(200);
    }
}
