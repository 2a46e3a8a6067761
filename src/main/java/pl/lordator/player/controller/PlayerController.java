/*
 * Contract for a controller that plays a whole playlist or a single item. It handles pause,
 * resume, stop, seeking and volume, and reports position, duration, buffering, preparation and the
 * current item. It also takes media timer ticks and offers a configuration snapshot and supported
 * formats. release and releasePlayer are separate operations.
 */
package pl.lordator.player.controller;

import pl.lordator.player.controller.config.Configuration;
import pl.lordator.player.playlist.Playlist;
import pl.lordator.player.playlist.item.PlaylistItem;
import pl.lordator.player.timer.OnMediaTimerListener;
import pl.lordator.player.util.Releasable;

public interface PlayerController extends OnMediaTimerListener, Releasable {

    void play(Playlist playlist);

    void next();

    void play(PlaylistItem playlistItem);

    void pause(boolean clearScreen);

    void resume(boolean checkPlayerCreated);

    void stop();

    @Override
    void release();

    void releasePlayer();

    int getVolume();

    PlaylistItem getActualPlaylistItem();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long position);

    boolean isPrepared();

    boolean isPlaying();

    int getBufferPercentage();

    boolean isBuffering();

    Configuration getConfiguration();

    void refreshSurface();

    Formats getSupportedFormats();
}
