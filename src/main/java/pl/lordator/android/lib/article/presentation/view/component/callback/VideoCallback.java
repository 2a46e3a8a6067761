/*
 * Host hooks for a video block: showing a player message, reporting player start and stop, and
 * supplying the player root view.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.player.PlayerRootView;
import pl.lordator.player.playlist.item.MessageItem;

public interface VideoCallback {

    void showMessage(MessageItem item);

    void onPlayerStarted();

    void onPlayerStopped();

    PlayerRootView getPlayerRootView();

}
