/*
 * Fallback settings from Configuration.create when there is no item or no branch matches:
 * controller hidden and disabled, play button visible, not live, timeout 0.
 */
package pl.lordator.player.controller.config;

public class EmptyConfiguration extends Configuration {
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
        return true;
    }
}
