/*
 * Asks for consent to play over a mobile network and remembers the answer. show reads a flag from
 * private shared preferences; if the flag is set, playback continues at once through
 * executor.next. Otherwise a dialog offers to continue, which stores the flag and then continues,
 * or to close.
 */
package pl.lordator.player.message;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import pl.lordator.player.R;
import pl.lordator.player.playlist.item.MessageExecutor;
import pl.lordator.player.playlist.item.MessageItem;

public class MobileNetworkMessage extends MessageItem {

    @Override
    public void show(final Activity activity, final MessageExecutor executor) {
        final MobileNetworkPreferences preferences = new MobileNetworkPreferences(activity.getApplicationContext());
        // Nothing here resets the flag once it is true, so later items skip the dialog.
        if (preferences.isMobileNetworkAllowed()) {
            executor.next();
        } else {
            new Dialog(activity)
                    .withTitle(R.string.player_dialog_title_warning)
                    .withMessage(R.string.player_dialog_content_gsm)
                    .withPositiveButton(R.string.player_dialog_button_gsm_next, () -> {
                        // The flag is stored before next is called, so the consent is recorded
                        // before playback moves on.
                        preferences.allowMobileNetwork();
                        executor.next();
                    })
                    .withCloseOnDismiss(executor)
                    .withNegativeButton(R.string.player_dialog_button_gsm_close, executor::close)
                    .show();
        }
    }

    @Override
    public int getType() {
        return MOBILE_NETWORK_INFO;
    }

    static final class MobileNetworkPreferences {

        private final SharedPreferences preferences;

        public MobileNetworkPreferences(final Context context) {
            this.preferences = context.getSharedPreferences("mobile_network_pref", Context.MODE_PRIVATE);
        }

        public final boolean isMobileNetworkAllowed() {
            // Defaults to false when the key was never written, so the first show always asks.
            return preferences.getBoolean("allow_mobile_network", false);
        }

        public final void allowMobileNetwork() {
            preferences.edit().putBoolean("allow_mobile_network", true).apply();
        }
    }
}
