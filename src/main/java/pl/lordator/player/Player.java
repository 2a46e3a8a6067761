/*
 * Control surface of a video player: one of three initialize overloads supplies the config,
 * optional listener and HTTP client, after which callers drive playback, muting and release.
 */
package pl.lordator.player;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;

public interface Player {
    void initialize(PlayerConfig playerConfig);

    void initialize(PlayerConfig playerConfig, PlayerListener playerListener);

    void initialize(PlayerConfig playerConfig, PlayerListener playerListener, OkHttpClient okHttpClient);

    void setMute(boolean mute);

    boolean isMuted();

    void play();

    void release();

    int getMainStreamTime();

    void resume();

    void stop();

    void pause();

    boolean isPlaying();

    void hidePlayButton();

}
