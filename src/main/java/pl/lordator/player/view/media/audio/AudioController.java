/*
 * Keeps one mute flag in step across the sound button, the device volume through a platform
 * VolumeManager, the PlayerConfig and an OnAudioListener. Button clicks and setMute go through
 * updateState, which applies the volume, updates the button, saves the flag and notifies the
 * listener. Mute changes reported by the VolumeManager only update the flag and the button, so
 * they are neither applied again nor saved. initialize loads the saved flag, uninitialize restores
 * sound and drops the config, and release drops the remaining references.
 */
package pl.lordator.player.view.media.audio;

import android.view.View;
import android.widget.ImageButton;

import pl.lordator.player.R;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;

/**
 * Controller for managing audio behavior.
 */
public class AudioController implements Releasable, Uninitializable, VolumeManager.OnVolumeListener {

    public interface OnAudioListener {

        void onAudioToggled(boolean audio);

    }

    private OnAudioListener audioListener;

    private PlayerConfig playerConfig;

    private ImageButton soundButton;

    private VolumeManager volumeManager;

    private boolean muted;

    public AudioController(View controlsView, OnAudioListener listener) {
        this.audioListener = listener;
        // The factory picks the implementation that fits the running platform version.
        this.volumeManager = VolumeManager.create(controlsView.getContext(), this);

        this.soundButton = (ImageButton) controlsView.findViewById(R.id.sound_button);
        this.soundButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View button) {
                muted = !muted;
                updateState();
            }

        });
    }

    public void initialize(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;

        // The saved config value takes precedence over any mute state from before.
        this.muted = playerConfig.isMute();

        updateState();

        if (volumeManager != null) {
            // Called after updateState, so the volume manager starts watching once the saved flag
            // has been applied; an implementation may then report a muted stream right away.
            volumeManager.initialize();
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMute(boolean mute) {
        muted = mute;

        updateState();
    }

    @Override
    public void onMuted() {
        // Only the button changes here. The volume already changed at the system level, and the
        // config and listener are left untouched.
        muted = true;
        updateButton();
    }

    @Override
    public void onUnmuted() {
        muted = false;
        updateButton();
    }

    public boolean canUnmuteOnFullscreen() {
        // Defaults to true while no config is set.
        return playerConfig == null || playerConfig.isUnmuteOnFullscreen();
    }

    private void updateState() {
        applyVolume();
        updateButton();
        saveMute();
        notifyAudioToggled();
    }

    private void applyVolume() {
        if (volumeManager != null) {
            if (muted) {
                volumeManager.mute();
            } else {
                volumeManager.unmute();
            }
        }
    }

    private void updateButton() {
        if (soundButton != null) {
            soundButton.setSelected(muted);
        }
    }

    private void saveMute() {
        if (playerConfig != null) {
            playerConfig.setMute(muted);
        }
    }

    private void notifyAudioToggled() {
        if (audioListener != null) {
            audioListener.onAudioToggled(muted);
        }
    }

    @Override
    public void uninitialize() {
        // Restores sound on the device when the player goes away. Because it does not save or
        // notify, the config keeps its stored mute value.
        if (muted) {
            muted = false;
            applyVolume();
            updateButton();
        }

        if (volumeManager != null) {
            volumeManager.uninitialize();
        }

        playerConfig = null;
    }

    @Override
    public void release() {
        audioListener = null;
        if (volumeManager != null) {
            volumeManager.release();
            volumeManager = null;
        }

        soundButton = null;
    }

}
