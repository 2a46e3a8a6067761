/*
 * Contract for one share target: show sends the message through it, and getType returns its label,
 * one of the strings in Type.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;

import pl.lordator.lib.share.ShareMessage;

public interface ItemShare {
    void show(Activity activity, ShareMessage message);
    String getType();

    @interface Type {
        String FACEBOOK_SHARE = "Facebook";
        String FACEBOOK_MESSENGER_SHARE = "Messenger";
        String TWITTER_SHARE = "Twitter";
        String EMAIL_SHARE = "Email";
        String SMS_SHARE = "SMS";
        String WHATS_APP_SHARE = "WhatsApp";
    }
}
