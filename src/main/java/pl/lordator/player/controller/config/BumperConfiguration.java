/*
 * Fixed settings for bumpers: the media controller is shown but disabled, the play button is
 * hidden, the stream is not live, and the hide timeout is 1000.
 */
package pl.lordator.player.controller.config;

public class BumperConfiguration extends Configuration {
    @Override
    public int getMediaControllerHideTimeout() {
        return 1000;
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
        return false;
    }

    @Override
    public boolean isPlayButtonVisible() {
        return false;
    }
}
