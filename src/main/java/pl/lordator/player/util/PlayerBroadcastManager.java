/*
 * Keeps one active player in the app by using local broadcasts. initialize first sends a
 * synchronous broadcast that makes every registered instance uninitialize, and only then registers
 * this one. Because of that order, an instance never receives its own broadcast and tears itself
 * down. release unregisters and drops both references.
 */
package pl.lordator.player.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class PlayerBroadcastManager extends BroadcastReceiver implements Releasable {
    private final static String PLAYER_BROADCAST_ACTION = "player_broadcast_action";

    private Uninitializable uninitializable;
    private Context context;

    public PlayerBroadcastManager(Uninitializable uninitializable, Context context) {
        this.uninitializable = uninitializable;
        // Keeps the application context, so no activity is held.
        this.context = context.getApplicationContext();
    }

    public void initialize() {
        stopOtherPlayers();
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(this, new IntentFilter(PLAYER_BROADCAST_ACTION));
    }

    public void stopOtherPlayers() {
        // sendBroadcastSync calls the registered receivers before it returns, so other players are
        // stopped by the time initialize registers.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(new Intent(PLAYER_BROADCAST_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The null check covers broadcasts that arrive after release.
        if (intent != null && PLAYER_BROADCAST_ACTION.equals(intent.getAction()) && uninitializable != null) {
            uninitializable.uninitialize();
        }
    }

    @Override
    public void release() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        uninitializable = null;
        // After this, initialize and stopOtherPlayers cannot be used, because the context is gone.
        context = null;
    }
}
