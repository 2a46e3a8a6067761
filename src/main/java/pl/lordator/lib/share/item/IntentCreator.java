/*
 * Static helpers that build the intents the share items use: a store-page view intent for a
 * package, and a plain-text send intent aimed at one package.
 */
package pl.lordator.lib.share.item;

import android.content.Intent;
import android.net.Uri;

import pl.lordator.lib.share.ShareMessage;

public class IntentCreator {

    private static final String TEXT_PLAIN_TYPE = "text/plain";
    private static final String PLAY_MARKET_PREFIX = "market://details?id=";

    public static Intent createGoToMarketIntent(String packageName) {
        Uri uri = Uri.parse(PLAY_MARKET_PREFIX + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent createSendIntent(String packageName, ShareMessage message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TEXT_PLAIN_TYPE);
        intent.setPackage(packageName);
        // A null title or link is left out rather than put in as a null extra.
        if (message.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, message.getTitle());
        }
        if (message.getLink() != null) {
            intent.putExtra(Intent.EXTRA_TEXT, message.getLink());
        }
        return intent;
    }
}
