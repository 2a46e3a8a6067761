/*
 * Base for platform-specific volume control, with a factory that picks an implementation by
 * PlayerUtil.isMarshmallow. Implementations report mute and unmute changes that they detect
 * through OnVolumeListener. initialize starts watching and uninitialize stops it.
 */
package pl.lordator.player.view.media.audio;

import android.content.Context;

import pl.lordator.player.util.PlayerUtil;
import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;

public abstract class VolumeManager implements Releasable, Uninitializable {

    public interface OnVolumeListener {

        void onMuted();

        void onUnmuted();

    }

    public static VolumeManager create(Context context, OnVolumeListener listener) {
        return PlayerUtil.isMarshmallow() ? new MarshmallowVolumeManager(context, listener)
                : new JellyBeanVolumeManager(context, listener);
    }

    public abstract void initialize();

    public abstract void mute();

    public abstract void unmute();

}
