/*
 * Sends the message's title and link straight to the Messenger app through a package-targeted send
 * intent, and falls back to the app's store page when it isn't there.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.Util;

public class FacebookMessage implements ItemShare {

    private static final String FACEBOOK_MESSENGER_PACKAGE = "com.facebook.orca";

    @Override
    public void show(Activity activity, ShareMessage message) {
        Intent intent = IntentCreator.createSendIntent(FACEBOOK_MESSENGER_PACKAGE, message);
        // Both checks must pass; an installed app that can't take the intent also leads to the
        // store page.
        if (Util.isApplicationInstalled(activity, FACEBOOK_MESSENGER_PACKAGE)
                && intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Util.gotoMarket(activity, FACEBOOK_MESSENGER_PACKAGE);
        }
    }

    @Override
    public String getType() {
        return ItemShare.Type.FACEBOOK_MESSENGER_SHARE;
    }
}
