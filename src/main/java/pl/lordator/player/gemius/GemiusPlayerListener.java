/*
 * Callbacks through which the player feeds Gemius audience measurement: lifecycle and playback
 * state, then log calls for new content, playback events, resolution, quality, volume and close.
 * GemiusPlayerEventSender implements them for real, and NullGemiusPlayerListener ignores them.
 */
package pl.lordator.player.gemius;

import android.os.Bundle;

import com.gemius.sdk.stream.Player;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;

public interface GemiusPlayerListener {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onStartPlaying();

    void onStopPlaying();

    void onPlayerConfigProvided(PlayerConfig playerConfig);

    void logNewEvent(VideoInfo videoInfo);

    void logEvent(Player.EventType eventType);

    void logEvent(Player.EventType eventType, final VideoInfo videoInfo);

    void logChangeResolutionEvent(final int width, final int height);

    void logChangeQualityEvent(final int width, final int height);

    void logVolumeChangeEvent(final boolean mute);

    void logCloseEvent();

}
