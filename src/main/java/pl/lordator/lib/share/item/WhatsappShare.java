/*
 * Sends the message title and link to WhatsApp with a package-targeted send intent, or opens
 * WhatsApp's store page when the app is missing or can't handle the intent.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.Util;

public class WhatsappShare implements ItemShare {

    private static final String WHATS_APP_PACKAGE = "com.whatsapp";

    @Override
    public void show(Activity activity, ShareMessage message) {
        // The intent carries only the extras that are non-null in the message.
        Intent intent = IntentCreator.createSendIntent(WHATS_APP_PACKAGE, message);
        if (Util.isApplicationInstalled(activity, WHATS_APP_PACKAGE)
                && intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Util.gotoMarket(activity, WHATS_APP_PACKAGE);
        }
    }

    @Override
    public String getType() {
        return ItemShare.Type.WHATS_APP_SHARE;
    }
}
