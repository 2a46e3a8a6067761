/*
 * Receives playback notifications from a player controller: each item's start and end, bitrate
 * changes, controller switches and the end of the playlist.
 */
package pl.lordator.player.controller;

import pl.lordator.player.playlist.item.PlaylistItem;

public interface PlayerCallback {
    void onVideoStarted(PlaylistItem item);

    void onVideoEnded(PlaylistItem item);

    void onStreamBitrateChanged(int bitrate);

    void onPlayerChanged(PlayerController playerController, PlaylistItem item);

    void onPlaylistEnded();
}
