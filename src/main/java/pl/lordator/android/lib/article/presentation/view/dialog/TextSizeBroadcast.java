/*
 * Relays an integer text size factor between components of the same app through a
 * LocalBroadcastManager. sendTextSizeFactor puts the value into an Intent with a fixed action, and
 * onReceive reads it back and passes it to the listener given to register. One instance both sends
 * and receives, so it must be registered before the broadcasts it should observe are sent.
 * unregister clears the listener and removes the receiver.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

public class TextSizeBroadcast extends BroadcastReceiver {
    /**
     * sendTextSizeFactor and onReceive must use this same key; if the extra is absent, onReceive
     * reads the default 0.
     */
    private final static String KEY_TEXT_SIZE_FACTOR = "text_size_factor";
    private final static String ACTION_NAME = "text_size_action";
    private final LocalBroadcastManager localBroadcastManager;
    private TextSizeBroadcast.OnTextSizeListener onTextSizeListener;

    @Inject
    TextSizeBroadcast(final LocalBroadcastManager localBroadcastManager) {
        this.localBroadcastManager = localBroadcastManager;
    }

    public void register(TextSizeBroadcast.OnTextSizeListener listener) {
        this.onTextSizeListener = listener;
        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_NAME));
    }

    public void unregister() {
        onTextSizeListener = null;
        localBroadcastManager.unregisterReceiver(this);
    }

    public void sendTextSizeFactor(int textSizeFactor) {
        Intent intent = new Intent(ACTION_NAME);
        intent.putExtra(KEY_TEXT_SIZE_FACTOR, textSizeFactor);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The listener may be null, for example when register was given null; the broadcast is
        // then ignored.
        if (null != onTextSizeListener) {
            onTextSizeListener.onTextSizeFactorChanged(intent.getIntExtra(KEY_TEXT_SIZE_FACTOR, 0));
        }
    }

    public interface OnTextSizeListener {
        void onTextSizeFactorChanged(int textSizeFactor);
    }
}
