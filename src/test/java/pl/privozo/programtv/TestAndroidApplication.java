package pl.privozo.programtv;

import com.facebook.soloader.SoLoader;

/**
 * The application as Robolectric starts it for the tests and the start command: the app itself,
 * with Fresco's native loader in its test mode, since the host has no device libraries.
 */
public class TestAndroidApplication extends AndroidApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
