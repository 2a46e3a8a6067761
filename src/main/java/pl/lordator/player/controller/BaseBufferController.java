/*
 * Remembers one playlist item that a subclass has started pre-buffering and reports whether a
 * given next item has the same URI; release() forgets it.
 */
package pl.lordator.player.controller;

import pl.lordator.player.playlist.item.PlaylistItem;

public abstract class BaseBufferController {

    private PlaylistItem preBufferedItem;

    protected void startBufferingVideo(PlaylistItem preBufferedItem) {
        this.preBufferedItem = preBufferedItem;
    }

    public boolean isVideoPreBuffered(PlaylistItem nextVideo) {
        return (preBufferedItem != null && nextVideo != null && preBufferedItem.getUri().equals(nextVideo.getUri()));
    }

    public void release() {
        preBufferedItem = null;
    }
}
