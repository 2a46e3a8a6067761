/*
 * Hands surfaces from the render views to a SimpleExoPlayer. After release the player reference is
 * null and every call does nothing.
 */
package pl.lordator.player.controller.surface.renderer;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class ExoPlayerRenderer extends PlayerRenderer {

    private SimpleExoPlayer player;

    public ExoPlayerRenderer(SimpleExoPlayer player) {
        this.player = player;
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (player != null) {
            // A holder without a surface detaches the video. A holder whose surface exists but is
            // not yet valid leaves the current video surface as it is.
            if (isSurfaceHolderEmpty(surfaceHolder)) {
                player.setVideoSurface(null);
            } else if (isSurfaceHolderValid(surfaceHolder)) {
                player.setVideoSurface(surfaceHolder.getSurface());
            }
        }
    }

    @Override
    public void clear() {
        if (player != null) {
            player.clearVideoSurface();
        }
    }

    @Override
    public void release() {
        // Only drops the reference; the player itself is not released here.
        player = null;
    }
}
