// Stand-in for the sponsoring ad server (csr.ads.example, the banner's csr.json endpoint) and its
// tracking hits. It has no campaigns: every banner request gets an empty "ads" list, which the
// banner library reads as "no ad", and every tracking hit is accepted.
package pl.lordator.lib.sponsoring;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class SponsoringAdServer {

    static final String AD_PATH = "/_s/csr-006/csr.json";
    static final String NO_AD = "{\"ads\":[]}";

    private final MockWebServer server = new MockWebServer();

    public SponsoringAdServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path != null && path.startsWith(AD_PATH)) {
                    return new MockResponse().setHeader("Content-Type", "application/json").setBody(NO_AD);
                }
                return new MockResponse().setResponseCode(204);
            }
        });
    }

    public void start(int port) throws IOException {
        server.start(port);
    }

    public MockWebServer getServer() {
        return server;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }
}
