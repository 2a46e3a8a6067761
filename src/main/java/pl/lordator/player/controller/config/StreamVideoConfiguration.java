/*
 * Settings for live streams: the controller is shown but disabled, isMediaLive is true, the play
 * button is visible, and the hide timeout is 5000.
 */
package pl.lordator.player.controller.config;

public class StreamVideoConfiguration extends Configuration {
    @Override
    public int getMediaControllerHideTimeout() {
        return 5000;
    }

    @Override
    public boolean isMediaControllerEnabled() {
        return false;
    }

    @Override
    public boolean isMediaControllerVisible() {
        return true;
    }

    @Override
    public boolean isMediaLive() {
        return true;
    }

    @Override
    public boolean isPlayButtonVisible() {
        return true;
    }
}
