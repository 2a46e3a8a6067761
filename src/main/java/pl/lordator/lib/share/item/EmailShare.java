/*
 * Opens an email composer through a chooser, with the message title as subject and its link as
 * body.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import pl.lordator.lib.share.ShareMessage;

public class EmailShare implements ItemShare {

    private static final String MAIl_TO = "mailto";
    private static final String EMPTY = "";

    @Override
    public void show(Activity activity, ShareMessage message) {
        // The mailto URI has an empty address, so the user picks recipients in the mail app.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(MAIl_TO, EMPTY, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, message.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, message.getLink());
        Intent chooser = Intent.createChooser(intent, message.getLink());
        // If nothing resolves the chooser, the call returns quietly without starting anything.
        if (chooser.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(chooser);
        }
    }

    @Override
    public String getType() {
        return ItemShare.Type.EMAIL_SHARE;
    }
}
