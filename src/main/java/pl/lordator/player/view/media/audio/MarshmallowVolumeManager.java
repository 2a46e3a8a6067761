/*
 * Volume manager for newer platform versions. It mutes and unmutes the music stream through
 * adjustStreamVolume flags, so the system keeps the volume level itself. It listens for
 * volume-changed broadcasts from initialize until uninitialize, and reports music stream changes
 * to the listener.
 */
package pl.lordator.player.view.media.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

public class MarshmallowVolumeManager extends VolumeManager {

    private Context context;

    private VolumeKeyReceiver volumeKeyReceiver;

    private AudioManager audioManager;

    private OnVolumeListener listener;

    /**
     * Sentinel that no real volume matches, so the first matching broadcast is always reported.
     */
    private int lastStreamVolume = Integer.MIN_VALUE;

    public MarshmallowVolumeManager(Context context, OnVolumeListener volumeListener) {
        // The receiver is registered on the application context rather than on the caller's
        // context.
        this.context = context.getApplicationContext();
        this.listener = volumeListener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void initialize() {
        volumeKeyReceiver = new VolumeKeyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Matches the system broadcast for any stream's volume change; the receiver then filters
        // for the music stream.
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(volumeKeyReceiver, intentFilter);
    }

    @Override
    public void mute() {
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        }
    }

    @Override
    public void unmute() {
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
    }

    @Override
    public void uninitialize() {
        // Clearing the receiver makes repeated calls no-ops.
        if (context != null && volumeKeyReceiver != null) {
            context.unregisterReceiver(volumeKeyReceiver);
            volumeKeyReceiver = null;
        }
    }

    @Override
    public void release() {
        // Runs before the context is cleared, since unregistering needs it.
        uninitialize();

        context = null;
        listener = null;
        audioManager = null;
    }

    /**
     * {@link BroadcastReceiver} for catching hardware key events.
     */
    public class VolumeKeyReceiver extends BroadcastReceiver {

        public VolumeKeyReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras carry no stream data and are ignored.
            if (intent != null && intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                // Only a volume change on the music stream is compared here.
                if (extras.getInt("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC
                        && extras.containsKey("android.media.EXTRA_VOLUME_STREAM_VALUE")) {
                    int streamVolume = extras.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");
                    // Repeats of the same volume are ignored; the last value is updated only when
                    // a listener exists.
                    if (listener != null && streamVolume != lastStreamVolume) {
                        // Zero is reported without calling mute. A nonzero value first clears any
                        // system mute so the stream plays at the new level.
                        if (streamVolume == 0) {
                            listener.onMuted();
                        } else {
                            unmute();
                            listener.onUnmuted();
                        }

                        lastStreamVolume = streamVolume;
                    }
                }
            }
        }
    }
}
