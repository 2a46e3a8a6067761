/*
 * Allows the TextureView strategy only when PlayerUtil.isJellyBean() holds and the item has no
 * DRM. recreate always empties the whole container, whatever the item.
 */
package pl.lordator.player.controller.surface.configuration;

import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.util.PlayerUtil;

public class MediaPlayerSurfaceConfiguration implements SurfaceConfiguration {

    private final PlaylistItem item;

    public MediaPlayerSurfaceConfiguration(PlaylistItem item) {
        this.item = item;
    }

    @Override
    public boolean isTextureStrategySupported() {
        return PlayerUtil.isJellyBean() && !item.hasDrm();
    }

    @Override
    public boolean isRecreateViewSupported() {
        return true;
    }
}
