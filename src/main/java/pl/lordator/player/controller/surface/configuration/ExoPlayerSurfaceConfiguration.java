/*
 * Chooses surface behaviour from whether the playlist item has DRM. Without DRM a TextureView may
 * be used. With DRM a SurfaceView is chosen and recreate empties the whole container.
 */
package pl.lordator.player.controller.surface.configuration;

import pl.lordator.player.playlist.item.PlaylistItem;

public class ExoPlayerSurfaceConfiguration implements SurfaceConfiguration {

    private final PlaylistItem item;

    public ExoPlayerSurfaceConfiguration(PlaylistItem item) {
        this.item = item;
    }

    @Override
    public boolean isTextureStrategySupported() {
        return !item.hasDrm();
    }

    @Override
    public boolean isRecreateViewSupported() {
        return item.hasDrm();
    }
}
