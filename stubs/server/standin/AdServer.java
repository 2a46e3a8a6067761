// Stand-in for the "csr.json" ad server that the splash ad and the sponsoring banner ask: records
// every request (with the consent parameters it carries) and always answers "no ad" (one ad of
// type "empty", which the splash reads as an empty campaign and the banner as no ad). The splash
// ad reaches it through the system property splash.ad.url, the sponsoring banner through
// sponsoring.ad.url (each start() + "/_s/csr-006/csr.json"). DFP needs none: PublisherAdView
// builds its request in JavaScript in a WebView, which Robolectric does not run, and sends nothing.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class AdServer extends Dispatcher {

    private final MockWebServer server = new MockWebServer();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    public AdServer() {
        server.setDispatcher(this);
    }

    /** Starts on 127.0.0.1 and returns the base URL ("http://127.0.0.1:port"). */
    public String start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        return url.substring(0, url.length() - 1);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Path and query of every ad request received so far. */
    public List<String> requests() {
        return requests;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request.getPath());
        if (request.getPath().contains("/csr.json")) {
            return new MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("{\"ads\":[{\"type\":\"empty\"}]}");
        }
        return new MockResponse().setResponseCode(404);
    }
}
