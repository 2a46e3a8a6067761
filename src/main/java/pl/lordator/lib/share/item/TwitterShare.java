/*
 * Shares a message as a tweet by opening a web intent URL built from the encoded title and link.
 * The view intent is first aimed at the Twitter app when it is installed. If that targeted intent
 * resolves to nothing, the package is cleared and any handler, such as a browser, is tried. When
 * neither resolves, nothing is started.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.Util;

public class TwitterShare implements ItemShare {

    private static final String TWITTER_PACKAGE = "com.twitter.android";
    private static final String TWITTER_URL_PATTERN = "https://twitter.com/intent/tweet?text=%s&url=%s";


    private static final String UTF_8 = "UTF-8";

    @Override
    public void show(Activity activity, ShareMessage message) {
        //Twitter share
        String twitterUrl = createTwitterText(message.getTitle(), message.getLink());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl));
        if (Util.isApplicationInstalled(activity, TWITTER_PACKAGE)) {
            intent.setPackage(TWITTER_PACKAGE);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            // Clearing the package widens the lookup to any app that can open the https URL.
            intent.setPackage(null);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Both parts are URL-encoded before formatting, e.g. title "a b" gives text=a+b. A null part
     * is written as an empty value.
     */
    private String createTwitterText(String title, String link) {
        return String.format(TWITTER_URL_PATTERN, title == null ? "" : urlEncode(title),
                link == null ? "" : urlEncode(link));
    }

    /**
     * Null input passes through unchanged, but the null checks in createTwitterText mean it never
     * receives null there.
     */
    private String urlEncode(String text) {
        if (text != null) {
            try {
                text = URLEncoder.encode(text, UTF_8);
            } catch (UnsupportedEncodingException e) {
            }
        }
        return text;
    }

    @Override
    public String getType() {
        return ItemShare.Type.TWITTER_SHARE;
    }
}
