package pl.lordator.player.config;

import java.util.Locale;

/**
 * The kind of device the video API is asked for formats of; sent by its lowercase name.
 */
public enum Device {
    MOBILE, TABLET, TV;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
