/*
 * Shows the Facebook SDK share dialog for a link post built from the message title and link.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.net.Uri;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import pl.lordator.lib.share.ShareMessage;

public class FacebookShare implements ItemShare {

    @Override
    public void show(Activity activity, ShareMessage message) {

        // A new dialog is made on each call, bound to the given activity.
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.show(new ShareLinkContent.Builder()
                .setContentTitle(message.getTitle())
                .setContentUrl(Uri.parse(message.getLink()))
                .build());
    }

    @Override
    public String getType() {
        return ItemShare.Type.FACEBOOK_SHARE;
    }
}
