package pl.lordator.player.playlist;

import pl.lordator.player.playlist.item.MessageItem;

/**
 * Base for listeners that must also show messages produced during playback setup.
 */
public interface OnMessageListener {
    /**
     * Metoda wyświetlająca komunikaty
     * @param messageItem message
     */
    void showMessage(MessageItem messageItem);
}
