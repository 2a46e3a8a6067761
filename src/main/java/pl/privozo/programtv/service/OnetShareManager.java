/*
 * Opens a system chooser for sharing an entry that mixes two kinds of targets. The base intent is
 * a message/rfc822 send, so the chooser lists the apps that handle it. Apps that accept an
 * image/png send but are absent from that list are added as extra labelled intents. The Facebook
 * app among those extras is replaced by an intent that opens ProgramDetailsActivity with a
 * Facebook-share flag and the entry id, so that screen does the sharing. The text, and the
 * attachment when present, go on the base intent and on every extra intent except the Facebook
 * one.
 */
package pl.privozo.programtv.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;

public class OnetShareManager extends ShareManager {

    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    private static final String MESSAGE_TYPE = "message/rfc822";

    @Inject
    public OnetShareManager(Context context) {
        super(context);
    }

    @Override
    public void share(String subject, String deepLink, String message, File attachedFile, int entryId, Context context) {
        // The message and the link are joined through the share_full_message string resource.
        String fullMessage = mContext.getString(R.string.share_full_message, message, deepLink);

        Intent iShare = getIntentWithoutFacebook(fullMessage, attachedFile);

        PackageManager packageManager = mContext.getPackageManager();
        // Apps that handle the base intent; they are used only to keep the same apps out of the
        // extra list.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(iShare, 0);

        LabeledIntent[] intentArray = getInitialIntents(context, activities, fullMessage, attachedFile, entryId);

        // The chooser gets an empty title.
        Intent chooser = Intent.createChooser(iShare, "");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        context.startActivity(chooser);
    }

    private Intent getIntentWithoutFacebook(String fullMessage, File attachedFile) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, fullMessage);
        share.putExtra(EXTRA_SMS_BODY, fullMessage);
        share.setType(MESSAGE_TYPE);
        if (attachedFile != null) {
            share.putExtra(Intent.EXTRA_STREAM, getAttachmentUri(attachedFile));
            // Read permission goes with the content URI so the receiving app can open the
            // attachment.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return share;
    }

    /**
     * Queries every image/png send handler and turns each one that is not already served by the
     * base intent into a LabeledIntent. The result is empty when every image app is already in the
     * base list. Example: a mail app that handles both types appears once, through the base
     * intent.
     */
    private LabeledIntent[] getInitialIntents(Context context, List<ResolveInfo> resInfo, String fullMessage, File attachedFile, int entryId) {
        PackageManager packageManager = mContext.getPackageManager();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(TYPE_IMAGE);
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(share, 0);

        List<LabeledIntent> intentList = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;

            //Jesli dana aplikacja jest w bazowej wersji to pomijamy
            if (isAppOnBaseIntents(resInfo, packageName)) continue;

            if (packageName.equals(FACEBOOK_PACKAGE)) {
                // An explicit intent into this app with no action; it carries only the flag, the
                // entry id and a type, not the message or the file.
                Intent facebookIntent = new Intent(context, ProgramDetailsActivity.class);
                facebookIntent.putExtra(ProgramDetailsActivity.INTENT_SHARE_FACEBOOK, true);
                facebookIntent.putExtra(ProgramDetailsActivity.INTENT_ENTRY_ID, entryId);
                facebookIntent.setType(TYPE_IMAGE);
                intentList.add(new LabeledIntent(facebookIntent, packageName, resolveInfo.loadLabel(packageManager),
                        resolveInfo.getIconResource()));
                continue;
            }

            Intent shareItem = new Intent(Intent.ACTION_SEND);
            shareItem.setType(TYPE_IMAGE);
            shareItem.putExtra(EXTRA_SMS_BODY, fullMessage);
            shareItem.putExtra(Intent.EXTRA_TEXT, fullMessage);
            // The explicit component pins each extra intent to the exact activity that resolved.
            shareItem.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
            if (attachedFile != null) {
                shareItem.putExtra(Intent.EXTRA_STREAM, getAttachmentUri(attachedFile));
                shareItem.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intentList.add(new LabeledIntent(shareItem, packageName, resolveInfo.loadLabel(packageManager), resolveInfo.icon));

        }
        return intentList.toArray(new LabeledIntent[intentList.size()]);
    }

    /**
     * Matches by package only, so if any activity of a package handles the base intent, every
     * image activity of that package is skipped.
     */
    private boolean isAppOnBaseIntents(List<ResolveInfo> baseIntent, String currentApp) {
        for (ResolveInfo resolveInfo : baseIntent) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.equals(currentApp)) return true;
        }
        return false;
    }
}
