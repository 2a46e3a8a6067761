/*
 * Settings used when the player config hides the media controller: controller, play button and
 * live flag are all off, and the hide timeout is 0.
 */
package pl.lordator.player.controller.config;

public class HideAllConfiguration extends Configuration {
    @Override
    public int getMediaControllerHideTimeout() {
        return 0;
    }

    @Override
    public boolean isMediaControllerEnabled() {
        return false;
    }

    @Override
    public boolean isMediaControllerVisible() {
        return false;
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
