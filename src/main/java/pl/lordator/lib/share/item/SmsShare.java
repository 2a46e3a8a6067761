/*
 * Opens the SMS app on a new message whose body is the share link, but only when some activity
 * handles the intent; otherwise nothing happens.
 */
package pl.lordator.lib.share.item;

import android.app.Activity;
import android.content.Intent;

import pl.lordator.lib.share.ShareMessage;

public class SmsShare implements ItemShare {

    private static final String SMS_TYPE = "vnd.android-dir/mms-sms";
    private static final String SMS_BODY = "sms_body";

    @Override
    public void show(Activity activity, ShareMessage message) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(SMS_TYPE);
        // Only the link goes in the body; the title isn't sent.
        intent.putExtra(SMS_BODY, message.getLink());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public String getType() {
        return ItemShare.Type.SMS_SHARE;
    }
}
