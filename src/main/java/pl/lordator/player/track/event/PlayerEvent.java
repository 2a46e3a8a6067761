/*
 * Immutable pairing of a player action type with the playlist item it concerns; MainStatsManager
 * reads the item to pick which filler setup runs.
 */
package pl.lordator.player.track.event;

import pl.lordator.player.playlist.item.PlaylistItem;

public class PlayerEvent {

    private final Type type;
    private final PlaylistItem playlistItem;

    public PlayerEvent(Type type, PlaylistItem playlistItem) {
        this.type = type;
        this.playlistItem = playlistItem;
    }

    public Type getType() {
        return type;
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }

    public enum Type{
        PLAY,
        PAUSE,
        RESUME,
        STOP,
        STARTED,
        ENDED
    }
}
