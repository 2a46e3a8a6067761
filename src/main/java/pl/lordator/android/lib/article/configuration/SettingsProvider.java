/*
 * Exposes the user's video autoplay choice as one of three int constants.
 */
package pl.lordator.android.lib.article.configuration;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SettingsProvider {

    /**
     * SOURCE retention means the IntDef check is only for lint, and the annotation is dropped at
     * compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AutoPlaySettings.OFF, AutoPlaySettings.WIFI_CONNECTION, AutoPlaySettings.WIFI_OR_MOBILE_CONNECTION})
    @interface AutoPlaySettings {
        int OFF = 0;
        int WIFI_CONNECTION = 1;
        int WIFI_OR_MOBILE_CONNECTION = 2;
    }

    @AutoPlaySettings
    int getVideoAutoPlay();
}
