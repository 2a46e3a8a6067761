package pl.privozo.programtv;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.rules.ExternalResource;

import pl.privozo.programtv.standin.TvGuideServer;

/**
 * The stand-in TV-guide server for each test of a class: started (and the app pointed at it)
 * before the test; after it, the screens the test opened with AppRun.open are closed and the
 * server stopped.
 */
public class TvGuideServerRule extends ExternalResource {

    public final TvGuideServer server = new TvGuideServer();

    @Override
    protected void before() throws IOException {
        server.start();
    }

    @Override
    protected void after() {
        AppRun.closeAll();
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
