/*
 * Two flags that RenderViewController reads to choose the view type and how recreate behaves.
 */
package pl.lordator.player.controller.surface.configuration;

public interface SurfaceConfiguration {

    boolean isTextureStrategySupported();

    boolean isRecreateViewSupported();
}
