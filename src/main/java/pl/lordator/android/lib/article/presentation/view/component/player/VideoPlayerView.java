/*
 * Contract for an inline video player that VideoBlocksRenderer starts, pauses, checks for
 * visibility and main-video status, and sends audio commands to.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.view.View;

public interface VideoPlayerView {

    boolean isInitialized();

    boolean isMainVideo();

    void play();

    void resume();

    void pause();

    View getView();

    void stopAudio();

    void startAudio(String requestingClassName);

    void pauseAudio(String binderId);
}
