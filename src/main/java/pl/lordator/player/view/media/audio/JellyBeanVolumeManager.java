/*
 * Volume manager for older platform versions. It mutes by setting the music stream to 0 and
 * remembering the previous level, and it restores that level on unmute. To detect outside volume
 * changes, such as hardware keys, it observes every system setting and compares the music stream
 * volume with the last value seen. It reports any change to the listener as muted or unmuted.
 */
package pl.lordator.player.view.media.audio;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public class JellyBeanVolumeManager extends VolumeManager {

    private Context context;

    private OnVolumeListener listener;

    private AudioManager audioManager;

    private SettingsObserver settingsObserver;

    /**
     * Last observed music volume; it filters out settings changes that do not touch this stream.
     */
    private int lastStreamVolume;

    /**
     * Level to restore on unmute; 0 means there is nothing to restore.
     */
    private int savedVolume;

    public JellyBeanVolumeManager(Context context, OnVolumeListener listener) {
        this.context = context;
        this.listener = listener;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The Handler binds to the constructing thread's looper, so onChange callbacks run there.
        this.settingsObserver = new SettingsObserver(new Handler());
    }

    @Override
    public void initialize() {
        if (context != null) {
            // Passing true also delivers changes to descendant URIs of the settings table.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
        }

        if (audioManager != null && listener != null) {
            // if initially muted
            this.lastStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // A stream that is already at zero at start is reported as muted.
            if (lastStreamVolume == 0) {
                listener.onMuted();
            }
        }
    }

    @Override
    public void mute() {
        if (audioManager != null) {
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // A second mute while the stream is at 0 saves nothing, so the earlier level is kept.
            // For example, volume 7 becomes 0 with 7 saved, and unmute then restores 7 and clears
            // the saved value.
            if (streamVolume > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                savedVolume = streamVolume;
            }
        }
    }

    @Override
    public void unmute() {
        if (audioManager != null) {
            if (savedVolume > 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                savedVolume = 0;
            }
        }
    }

    @Override
    public void release() {
        // Unregisters first, because uninitialize needs the context that is cleared below.
        uninitialize();

        audioManager = null;
        context = null;
        listener = null;
    }

    @Override
    public void uninitialize() {
        if (context != null) {
            context.getContentResolver().unregisterContentObserver(settingsObserver);
        }
    }

    private final class SettingsObserver extends ContentObserver {

        SettingsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public final void onChange(boolean selfChange) {
            super.onChange(selfChange);

            if (audioManager != null) {
                int currentStreamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (lastStreamVolume != currentStreamVolume) {
                    lastStreamVolume = currentStreamVolume;

                    if (listener != null) {
                        if (currentStreamVolume == 0) {
                            // Example: the app muted from 7, and the user presses up to 1. unmute
                            // then jumps to the saved 7, which fires a second change, and that one
                            // is reported as unmuted too.
                            mute();
                            listener.onMuted();
                        } else {
                            unmute();
                            listener.onUnmuted();
                        }
                    }
                }
            }
        }
    }
}
