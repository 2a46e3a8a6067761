/*
 * No-op GemiusPlayerListener: every method has an empty body, so code holding this listener can
 * call any callback, in any order and with null arguments, without effect. It keeps no state,
 * needs no onCreate call before logging, and neither saves to nor reads from the Bundle.
 */
package pl.lordator.player.gemius;

import android.os.Bundle;

import com.gemius.sdk.stream.Player;

import pl.lordator.player.VideoInfo;
import pl.lordator.player.config.PlayerConfig;

public class NullGemiusPlayerListener implements GemiusPlayerListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onStartPlaying() {
    }

    @Override
    public void onStopPlaying() {
    }

    @Override
    public void onPlayerConfigProvided(PlayerConfig playerConfig) {
    }

    @Override
    public void logNewEvent(VideoInfo videoInfo) {
    }

    @Override
    public void logEvent(Player.EventType eventType) {
    }

    @Override
    public void logEvent(Player.EventType eventType, VideoInfo videoInfo) {
    }

    @Override
    public void logChangeResolutionEvent(int width, int height) {
    }

    @Override
    public void logChangeQualityEvent(int width, int height) {
    }

    @Override
    public void logVolumeChangeEvent(boolean mute) {
    }

    @Override
    public void logCloseEvent() {
    }
}
