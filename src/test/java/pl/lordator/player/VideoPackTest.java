/*
 * Fetches a video pack and then its subtitles from a local VideoApiServer, whose URL reaches the
 * library through the fidget.api.url property set before each test and cleared after it, and
 * checks the parsed title, format count and subtitle text. The helper run attaches a listener,
 * executes the method and idles the main looper before handing back the result.
 */
package pl.lordator.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import pl.lordator.fidget.player.container.Subtitles;
import pl.lordator.fidget.player.enums.VideoClipType;
import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.fidget.stub.VideoApiServer;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.method.Method;
import pl.lordator.player.communication.method.SubtitlesMethod;
import pl.lordator.player.communication.method.VideoPackMethod;
import pl.lordator.player.config.PlayerConfig;

@RunWith(RobolectricTestRunner.class)
public class VideoPackTest {

    private final VideoApiServer server = new VideoApiServer();
    private final PlayerConfig config = new PlayerConfig.Builder("programtv", "tenant", "programtv", "artykul", "wideo-1").build();

    @Before
    public void startServer() throws Exception {
        server.start();
        System.setProperty("fidget.api.url", server.apiUrl());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("fidget.api.url");
        server.stop();
    }

    @Test
    public void videoPackAndItsSubtitlesComeFromTheVideoApi() {
        VideoPack pack = run(new VideoPackMethod(config, "wideo-1")).get();

        assertEquals("Kulisy serialu: dzień na planie", pack.getTitle());
        assertEquals(2, pack.getVideoPlayList().getVideoClips().get(VideoClipType.WIDEO).getVideoFormats().size());

        // Uses the pack from the first call, so it depends on that call having set a result.
        Subtitles subtitles = run(new SubtitlesMethod(config, pack)).get();
        assertEquals(2, subtitles.size());
        // The expected line is the first text line of the cue current at time 3_800.
        assertEquals("Zaczynamy zdjęcia.", subtitles.getCurrentSubtitlesForTime(3_800).getText().get(0));
    }

    /**
     * The reference stays empty if neither callback fires before the looper goes idle, and get()
     * then returns null. onFail throws from inside the callback.
     */
    private static <R> AtomicReference<R> run(Method<?, R> method) {
        AtomicReference<R> result = new AtomicReference<>();
        method.setListener(new Listener<R>() {
            @Override
            public void onSuccess(R value) {
                result.set(value);
            }

            @Override
            public void onFail(ErrorType errorType, String message) {
                throw new AssertionError(errorType + ": " + message);
            }
        });
        method.execute();
        // Runs whatever is queued on the main looper, so callbacks posted there arrive before the
        // result is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }
}
