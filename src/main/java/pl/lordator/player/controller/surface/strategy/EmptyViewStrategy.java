/*
 * Fallback returned by findStrategy when no strategy matches a controller. Every action is empty
 * and isViewValid reports false.
 */
package pl.lordator.player.controller.surface.strategy;

import pl.lordator.player.controller.surface.renderer.PlayerRenderer;

public class EmptyViewStrategy extends RenderViewStrategy {

    public EmptyViewStrategy() {
        // With a null controller, is() would throw NullPointerException, so this object cannot sit
        // in a strategy list that is searched. The null container also makes setAspectRatio do
        // nothing.
        super(null, null);
    }

    @Override
    public void initializePlayerRenderer(PlayerRenderer playerRenderer) {
        //empty
    }

    @Override
    public void releasePlayerRenderer() {
        //empty
    }

    @Override
    public void show() {
        //empty
    }

    @Override
    public void hide() {
        //empty
    }

    @Override
    public boolean isViewValid() {
        return false;
    }

    @Override
    public void createView() {
    }

    @Override
    public void removeView() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshSurface() {
    }

    @Override
    public void release() {
    }

}
