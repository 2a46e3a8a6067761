/*
 * Callbacks that a shown message uses to close or to move on to the next item.
 */
package pl.lordator.player.playlist.item;

public interface MessageExecutor {

    void close();
    void next();
}
