package pl.lordator.player.playlist;

import pl.lordator.fidget.player.container.Subtitles;

/**
 * Implement this interface to obtain data required for playback.
 */
public interface OnPlaylistListener extends OnMessageListener {

    /**
     * Event fired after obtain the playlist data.
     *
     * @param playlist playlist
     */
    void onPlaylistProvided(Playlist playlist);

    /**
     * Event fired after obtain the subtitle data.
     *
     * @param subtitles subtitles
     */
    void onSubtitlesProvided(Subtitles subtitles);
}
