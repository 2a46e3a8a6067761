/*
 * Renders through a TextureView. The constructor adds the view, initializePlayerRenderer registers
 * as its listener, and each SurfaceTexture received is wrapped in a new Surface for the renderer.
 * The kept surfaceTexture outlives view detaches. While it is held, onSurfaceTextureDestroyed
 * returns false so the view does not free it, and sets needsRefresh. refreshSurface then puts the
 * same texture back into the view. releasePlayerRenderer forgets the texture, and release frees
 * it.
 */
package pl.lordator.player.controller.surface.strategy;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.surface.renderer.PlayerRenderer;
import pl.lordator.player.util.PlayerUtil;

public class TextureViewStrategy extends RenderViewStrategy implements TextureView.SurfaceTextureListener {

    private PlayerRenderer renderer;
    private TextureView textureView;
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private boolean needsRefresh;

    public TextureViewStrategy(BasePlayerController controller, AspectRatioFrameLayout container) {
        super(controller, container);
        createView();
    }

    @Override
    public void initializePlayerRenderer(PlayerRenderer renderer) {
        this.renderer = renderer;
        // textureView must be non-null here. It is null when the container was null and after
        // release.
        textureView.setSurfaceTextureListener(this);
        // There are three cases. If the view already has a texture, it is wrapped. If the view has
        // none but one was kept, it is put back into the view and wrapped. If neither, nothing
        // happens until onSurfaceTextureAvailable.
        if (textureView.isAvailable()) {
            attachSurfaceTexture(textureView.getSurfaceTexture());
        } else if(surfaceTexture != null) {
            refreshSurface();
            attachSurfaceTexture(surfaceTexture);
        }
    }

    private void attachSurfaceTexture(SurfaceTexture surfaceTexture) {
        // The texture is stored even without a renderer. A Surface is created only when a renderer
        // exists, and the previous one is released first so just one wrapper stays alive.
        this.surfaceTexture = surfaceTexture;
        if (renderer != null) {
            releaseSurface();
            surface = new Surface(surfaceTexture);
            renderer.setSurface(surface);
            needsRefresh = false;
        }
    }

    @Override
    public void refreshSurface() {
        // Acts only when the view destroyed its texture while this object kept it. For example,
        // after the view is detached and re-added, or after recreate, the kept texture is handed
        // back to the view.
        if (textureView != null && surfaceTexture != null && needsRefresh) {
            textureView.setSurfaceTexture(surfaceTexture);
            needsRefresh = false;
        }
    }

    @Override
    public void releasePlayerRenderer() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        // Forgetting the texture makes onSurfaceTextureDestroyed return true, so the view frees
        // it, and the next onSurfaceTextureAvailable attaches a fresh one.
        needsRefresh = false;
        surfaceTexture = null;
    }

    @Override
    public void show() {
        if (textureView != null) {
            textureView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hide() {
        if (textureView != null) {
            textureView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isViewValid() {
        // Stays true while a texture is kept, even if the view is currently detached.
        return textureView != null && surfaceTexture != null;
    }

    @Override
    public void createView() {
        FrameLayout container = getContainer();
        if (container != null) {
            textureView = new TextureView(container.getContext());
            container.addView(textureView);
        }
    }

    @Override
    public void removeView() {
        FrameLayout container = getContainer();
        if (container != null) {
            container.removeView(textureView);
        }
    }

    @Override
    public void refresh() {
        refreshSurface();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new texture is ignored while one is kept, so the renderer keeps its current Surface.
        if (this.surfaceTexture == null) {
            attachSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        //not implemented
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the TextureView this object still owns the texture and the view
        // must not release it. Returning true lets the view release it.
        needsRefresh = true;
        return this.surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        //not implemented
    }

    @Override
    public void release() {
        // Saved first because releasePlayerRenderer nulls surfaceTexture. The listener is removed
        // before the texture is freed, so no callback arrives during teardown.
        SurfaceTexture keptTexture = surfaceTexture;
        releasePlayerRenderer();
        PlayerUtil.release(renderer);
        if (keptTexture != null) {
            keptTexture.release();
        }
        releaseSurface();
        renderer = null;
        textureView = null;
    }

    private void releaseSurface() {
        if (surface != null) {
            surface.release();
        }
        surface = null;
    }

}
