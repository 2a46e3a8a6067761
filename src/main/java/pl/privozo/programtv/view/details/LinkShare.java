/*
 * Opens the system share chooser to send a URL as plain text, with an optional title. A null or
 * empty URL does nothing. If no app can handle the share, the exception is caught and logged
 * instead of crashing.
 */
package pl.privozo.programtv.view.details;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import pl.privozo.programtv.R;

import timber.log.Timber;

public class LinkShare {

    private static final String SHARE_INTENT_TYPE = "text/plain";
    private static final String TAG = "LinkShare";

    public static void startIntent(Context context, String url) {
        // Shares with no title: EXTRA_TITLE is set to null.
        startIntent(context, null, url);
    }

    public static void startIntent(Context context, String title, String url) {
        // TextUtils.isEmpty covers both null and "", so neither one starts an activity.
        if (!TextUtils.isEmpty(url)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(SHARE_INTENT_TYPE);
            shareIntent.putExtra(Intent.EXTRA_TITLE, title);
            shareIntent.putExtra(Intent.EXTRA_TEXT, url);

            try {
                // Wrapping the intent in a chooser asks the user to pick a target each time, with
                // the chooser titled by the action_share string.
                context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.action_share)));
            } catch (ActivityNotFoundException exception) {
                Timber.e(TAG, "", exception);
            }
        }
    }
}
