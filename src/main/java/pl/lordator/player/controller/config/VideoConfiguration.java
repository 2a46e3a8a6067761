/*
 * Settings for ordinary movies and the only configuration with the media controller enabled; it is
 * shown, the play button is visible, not live, hide timeout 5000.
 */
package pl.lordator.player.controller.config;

@SuppressWarnings("TryWithIdenticalCatches")
public class VideoConfiguration extends Configuration {
    @Override
    public int getMediaControllerHideTimeout() {
        return 5000;
    }

    @Override
    public boolean isMediaControllerEnabled() {
        return true;
    }

    @Override
    public boolean isMediaControllerVisible() {
        return true;
    }

    @Override
    public boolean isMediaLive() {
        return false;
    }

    @Override
    public boolean isPlayButtonVisible() {
        return true;
    }
}
