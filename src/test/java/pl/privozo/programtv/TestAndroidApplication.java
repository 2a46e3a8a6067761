package pl.privozo.programtv;

import androidx.core.content.FileProvider;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;
import java.util.Map;

import pl.lordator.android.privacy.Privacy;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;

/**
 * The application as Robolectric starts it for the tests and the start command: the app itself,
 * with Fresco's native loader in its test mode and its image pipeline on Java buffers instead of
 * native memory, since the host has no device libraries. Robolectric
 * keeps static fields from one test to the next; each test is a new process of the app, so the
 * privacy library's process-wide instances start afresh as they would, and FileProvider's cache of
 * its folders (each test's own temporary ones) is emptied.
 */
public class TestAndroidApplication extends AndroidApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        clearStatic(Privacy.class);
        clearStatic(AppPrivacyWrapper.class);
        try {
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((Map<?, ?>) folders.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        Fresco.shutDown();
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
    }

    private static void clearStatic(Class<?> singleton) {
        try {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
