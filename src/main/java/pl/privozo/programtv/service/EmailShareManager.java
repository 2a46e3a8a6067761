package pl.privozo.programtv.service;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import javax.inject.Inject;

import pl.privozo.programtv.R;

/**
 * Shares an entry by e-mail: a message/rfc822 ACTION_SEND with the title as subject, the
 * description with the link as body and the entry image, when there is one, as attachment.
 */
public class EmailShareManager extends ShareManager {

    private static final String MESSAGE_TYPE = "message/rfc822";

    @Inject
    public EmailShareManager(Context context) {
        super(context);
    }

    @Override
    public void share(String subject, String deepLink, String message, File attachedFile, int entryId, Context context) {
        String fullMessage = mContext.getString(R.string.share_full_message, message, deepLink);
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType(MESSAGE_TYPE);
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, fullMessage);
        if (attachedFile != null) {
            email.putExtra(Intent.EXTRA_STREAM, getAttachmentUri(attachedFile));
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        context.startActivity(Intent.createChooser(email, mContext.getString(R.string.share_email_chooser_title)));
    }
}
