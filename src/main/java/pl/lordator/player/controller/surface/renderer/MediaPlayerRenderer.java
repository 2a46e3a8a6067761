/*
 * Hands surfaces from the render views to a MediaPlayer, passing the whole holder to setDisplay
 * rather than its Surface. After release every call does nothing.
 */
package pl.lordator.player.controller.surface.renderer;

import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

public class MediaPlayerRenderer extends PlayerRenderer {

    private MediaPlayer player;

    public MediaPlayerRenderer(MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        if (player != null) {
            // A holder without a surface clears the display. A holder whose surface is not yet
            // valid is ignored until a later callback delivers it.
            if (isSurfaceHolderEmpty(surfaceHolder)) {
                player.setDisplay(null);
            } else if (isSurfaceHolderValid(surfaceHolder)) {
                player.setDisplay(surfaceHolder);
            }
        }
    }

    @Override
    public void clear() {
        //not implemented
    }

    @Override
    public void release() {
        // Only drops the reference; the MediaPlayer itself is not released here.
        player = null;
    }
}
