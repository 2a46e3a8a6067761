/*
 * Host contract for switching a player view into and out of fullscreen.
 */
package pl.lordator.player;

public interface BasePlayerRootView {
    void exitFullscreen();

    boolean isFullscreen();

    void setFullscreen(BasePlayerView fullscreenView, boolean fullscreen);
}
