package pl.lordator.player.playlist;

import pl.lordator.fidget.player.model.video.VideoPack;

/**
 * Receives either a loaded video pack or a failure signal, plus messages through showMessage.
 */
public interface OnVideoPackListener extends OnMessageListener {

    /**
     * Event fired after obtain the video data.
     *
     * @param pack pack
     */
    void onVideoPackProvided(VideoPack pack);

    /**
     * Event fired after fail to obtain the video data.
     */
    void onVideoPackFailed();
}
