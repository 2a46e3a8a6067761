/*
 * Base class for adapters that pass a Surface or SurfaceHolder from a render view to a player. The
 * two helpers sort a holder into empty, valid or neither for setSurfaceHolder.
 */
package pl.lordator.player.controller.surface.renderer;

import android.view.Surface;
import android.view.SurfaceHolder;

import pl.lordator.player.util.Releasable;

public abstract class PlayerRenderer implements Releasable {

    public abstract void setSurface(Surface surface);

    public abstract void setSurfaceHolder(SurfaceHolder surfaceHolder);

    public abstract void clear();

    protected boolean isSurfaceHolderEmpty(SurfaceHolder holder) {
        return holder == null || holder.getSurface() == null;
    }

    protected boolean isSurfaceHolderValid(SurfaceHolder holder) {
        // The subclasses test isSurfaceHolderEmpty first, so on their paths getSurface() is
        // non-null when this runs.
        return holder != null && holder.getSurface().isValid();
    }

}
