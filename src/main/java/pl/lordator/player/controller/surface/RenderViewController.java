/*
 * Keeps one render-view strategy per player controller inside a shared AspectRatioFrameLayout and
 * sends each per-controller call to the strategy whose is() matches that controller.
 * initializeRenderStrategy has to run for a controller first. Until then every lookup falls back
 * to an EmptyViewStrategy, so those calls do nothing instead of failing. The configuration from
 * the most recently created strategy decides two things: whether a TextureView or a SurfaceView is
 * built, and whether recreate empties the whole container. show makes the matching strategy
 * visible and hides every other one.
 */
package pl.lordator.player.controller.surface;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.player.controller.BasePlayerController;
import pl.lordator.player.controller.surface.configuration.SurfaceConfiguration;
import pl.lordator.player.controller.surface.renderer.PlayerRenderer;
import pl.lordator.player.controller.surface.strategy.EmptyViewStrategy;
import pl.lordator.player.controller.surface.strategy.RenderViewStrategy;
import pl.lordator.player.controller.surface.strategy.SurfaceViewStrategy;
import pl.lordator.player.controller.surface.strategy.TextureViewStrategy;
import pl.lordator.player.util.Releasable;

public class RenderViewController implements Releasable {

    private AspectRatioFrameLayout container;
    private List<RenderViewStrategy> strategies;
    private SurfaceConfiguration configuration;

    public RenderViewController(AspectRatioFrameLayout container) {
        this.container = container;
        strategies = new ArrayList<>();
    }

    public void initializeRenderStrategy(BasePlayerController controller, PlayerRenderer renderer,
                                         SurfaceConfiguration configuration) {
        // This scan uses the same match as findStrategy. A controller that is already known only
        // gets the new renderer, so its view and the stored configuration stay as they are.
        boolean found = false;
        for (RenderViewStrategy strategy : strategies) {
            if (strategy.is(controller)) {
                found = true;
                break;
            }
        }
        if (found) {
            findStrategy(controller).initializePlayerRenderer(renderer);
        } else {
            // Stored only when a new strategy is created. recreate therefore reads the
            // configuration passed for the latest new controller, which need not be the one being
            // recreated.
            this.configuration = configuration;
            RenderViewStrategy strategy;
            // For example, ExoPlayerSurfaceConfiguration for an item with DRM returns false here,
            // so a SurfaceView is built.
            if (configuration.isTextureStrategySupported()) {
                strategy = new TextureViewStrategy(controller, container);
            } else {
                strategy = new SurfaceViewStrategy(controller, container);
            }
            strategy.initializePlayerRenderer(renderer);
            strategies.add(strategy);
        }
    }

    public void releaseRenderStrategy(BasePlayerController controller) {
        RenderViewStrategy strategy = findStrategy(controller);
        strategy.releasePlayerRenderer();
    }

    public void setAspectRatio(BasePlayerController controller, float resolution) {
        RenderViewStrategy strategy = findStrategy(controller);
        strategy.setAspectRatio(resolution);
    }

    public void refresh(BasePlayerController controller) {
        RenderViewStrategy strategy = findStrategy(controller);
        strategy.refresh();
    }

    public void recreate(BasePlayerController controller) {
        RenderViewStrategy strategy = findStrategy(controller);
        // If no strategy has been created yet (configuration is null) or recreate is not
        // supported, only this controller's view is removed. Otherwise every strategy's view is
        // removed and the container is emptied, and then only this controller's view is added
        // again.
        if (configuration == null || !configuration.isRecreateViewSupported()) {
            strategy.removeView();
        } else {
            for (RenderViewStrategy s : strategies) {
                s.removeView();
            }
            container.removeAllViews();
        }
        strategy.createView();
    }

    public void show(BasePlayerController controller) {
        for (RenderViewStrategy strategy : strategies) {
            if (strategy.is(controller)) {
                strategy.show();
            } else {
                strategy.hide();
            }
        }
    }

    public void refreshSurface(BasePlayerController controller) {
        RenderViewStrategy strategy = findStrategy(controller);
        strategy.refreshSurface();
    }

    /**
     * Returns the first match. If nothing matches, it returns a new EmptyViewStrategy whose
     * methods do nothing, so callers never get null.
     */
    private RenderViewStrategy findStrategy(BasePlayerController controller) {
        for (RenderViewStrategy strategy : strategies) {
            if (strategy.is(controller)) {
                return strategy;
            }
        }
        return new EmptyViewStrategy();
    }

    @Override
    public void release() {
        // Each strategy is released before the list is cleared. Later lookups then yield
        // EmptyViewStrategy, and the container loses all its views.
        if (strategies != null) {
            for (RenderViewStrategy strategy : strategies) {
                strategy.release();
            }
            strategies.clear();
        }
        if (container != null) {
            container.removeAllViews();
        }
    }
}
