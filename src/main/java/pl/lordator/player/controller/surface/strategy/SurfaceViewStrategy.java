/*
 * Renders through a SurfaceView. The constructor adds the view, and initializePlayerRenderer
 * registers for holder callbacks and hands the holder to the renderer. After that, surfaceCreated,
 * surfaceChanged and surfaceDestroyed keep the renderer's holder current. The holder field links
 * the steps: releasePlayerRenderer unregisters and clears it, and removeView releases its surface.
 */
package pl.lordator.player.controller.surface.strategy;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.surface.renderer.PlayerRenderer;
import pl.lordator.player.util.PlayerUtil;

public class SurfaceViewStrategy extends RenderViewStrategy implements SurfaceHolder.Callback {

    private PlayerRenderer renderer;
    private SurfaceHolder holder;
    private SurfaceView surfaceView;

    public SurfaceViewStrategy(BasePlayerController controller, AspectRatioFrameLayout container) {
        super(controller, container);
        createView();
    }

    @Override
    public void initializePlayerRenderer(PlayerRenderer playerRenderer) {
        // Unregisters from any earlier holder first so the callback is never added twice.
        releasePlayerRenderer();
        this.renderer = playerRenderer;
        if (surfaceView != null) {
            holder = surfaceView.getHolder();
            holder.addCallback(this);
        }
        // The holder is handed over right away. If its surface is missing the renderer detaches,
        // and if it is not yet valid the renderer waits for surfaceCreated.
        if (playerRenderer != null && holder != null) {
            playerRenderer.setSurfaceHolder(holder);
        }
    }

    @Override
    public void releasePlayerRenderer() {
        // The renderer field is kept, so a later refresh or initializePlayerRenderer can link it
        // again.
        if (holder != null) {
            holder.removeCallback(this);
            holder = null;
        }
    }

    @Override
    public void show() {
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (surfaceView != null) {
            surfaceView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isViewValid() {
        // True only while the current holder's surface is valid, so a surface that is destroyed or
        // not yet created counts as invalid.
        return holder != null && holder.getSurface().isValid();
    }

    @Override
    public void createView() {
        // No callback is registered on a view built here. After recreate, the new holder reaches
        // the renderer only through refresh or initializePlayerRenderer.
        FrameLayout container = getContainer();
        if (container != null) {
            surfaceView = new SurfaceView(container.getContext());
            container.addView(surfaceView);
        }
    }

    @Override
    public void removeView() {
        FrameLayout container = getContainer();
        if (container != null) {
            container.removeView(surfaceView);
        }
        // Releases the old surface and drops the holder, so isViewValid is false until a holder is
        // set again.
        if (holder != null && holder.getSurface() != null) {
            holder.getSurface().release();
            holder = null;
        }
    }

    @Override
    public void refresh() {
        if (surfaceView != null) {
            // Reads the current view's holder and passes it to the renderer without registering
            // callbacks.
            setHolder(surfaceView.getHolder());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        setHolder(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        setHolder(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the renderer first, which for ExoPlayerRenderer sets a null surface, and then
        // lets the renderer clear its remaining video state.
        setHolder(null);
        if (renderer != null) {
            renderer.clear();
        }
    }

    /**
     * Shared by the callbacks and refresh so the field and the renderer always point at the same
     * holder.
     */
    private void setHolder(SurfaceHolder holder) {
        this.holder = holder;
        if (renderer != null) {
            renderer.setSurfaceHolder(holder);
        }
    }

    @Override
    public void refreshSurface() {
        //not implemented
    }

    @Override
    public void release() {
        // Unregisters before the renderer goes to PlayerUtil.release, so no callback reaches it
        // during teardown. The SurfaceView stays in the container until the controller removes all
        // views.
        releasePlayerRenderer();
        PlayerUtil.release(renderer);
        renderer = null;
        surfaceView = null;
        holder = null;
    }
}
