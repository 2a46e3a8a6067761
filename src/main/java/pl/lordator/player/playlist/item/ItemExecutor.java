/*
 * Set of handlers that an Item's execute picks from, one method for each kind of item.
 */
package pl.lordator.player.playlist.item;

public interface ItemExecutor {

    void play(AdsItem adsItem);

    void play(PlaylistItem playlistItem);

    void showMessage(MessageItem messageItem);

}
