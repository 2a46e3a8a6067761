/*
 * Base for one controller's render view inside the shared container. It holds the controller used
 * for matching and the container that views and the aspect ratio go into. Subclasses build and
 * remove the view and link its surface to a PlayerRenderer.
 */
package pl.lordator.player.controller.surface.strategy;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.surface.renderer.PlayerRenderer;
import pl.lordator.player.util.Releasable;

public abstract class RenderViewStrategy implements Releasable {

    private BasePlayerController controller;
    private AspectRatioFrameLayout container;

    public RenderViewStrategy(BasePlayerController controller, AspectRatioFrameLayout container) {
        this.controller = controller;
        this.container = container;
    }

    /**
     * Calls equals on the stored controller, so this needs a non-null controller.
     */
    public boolean is(BasePlayerController controller) {
        return this.controller.equals(controller);
    }

    public abstract void initializePlayerRenderer(PlayerRenderer playerRenderer);

    public abstract void releasePlayerRenderer();

    public abstract void show();

    public abstract void hide();

    public abstract boolean isViewValid();

    public abstract void createView();

    public abstract void removeView();

    /**
     * The container is shared by all strategies, so the last call from any controller sets the
     * ratio. The call is skipped when the container is null.
     */
    public void setAspectRatio(float resolution) {
        if (container != null) {
            container.setAspectRatio(resolution);
        }
    }

    protected AspectRatioFrameLayout getContainer() {
        return container;
    }

    public abstract void refresh();

    public abstract void refreshSurface();

}
