/*
 * Base sharing logic for programme entries. shareEntry derives a subject, a link and a formatted
 * message from the entry. When the entry has an image, it downloads the large image with Picasso,
 * saves it to a file and shares with that file attached; if the download or the save fails, it
 * shares without the file. The default share sends one image/png ACTION_SEND intent straight to
 * startActivity, and subclasses override share or shareEntry to route it differently. Attachments
 * go out as FileProvider content URIs.
 */
package pl.privozo.programtv.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.IOException;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.formatter.EntryFormatter;
import pl.privozo.programtv.utils.DateTimeConverter;
import pl.privozo.programtv.utils.FileUtils;

import timber.log.Timber;

public abstract class ShareManager {

    private static final String CHAR_JOINING = "&";
    protected static final String TYPE_IMAGE = "image/png";
    protected static final String EXTRA_SMS_BODY = "sms_body";
    /**
     * Must match the authority declared for the FileProvider in the manifest, or getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String FILE_PROVIDER_AUTHORITY = "pl.privozo.programtv.fileprovider";

    protected final Context mContext;
    // Picasso holds its target only weakly; this keeps the last one until its image arrives.
    private Target mTarget;

    public ShareManager(Context context) {
        mContext = context;
    }

    /**
     * mContext is used only for string resources; the context argument is the one that starts the
     * activity.
     */
    public void share(String subject, String deepLink, String message, File attachedFile, int entryId, Context context) {
        String fullMessage = mContext.getString(R.string.share_full_message, message, deepLink);
        Intent shareItem = new Intent(Intent.ACTION_SEND);
        shareItem.setType(TYPE_IMAGE);
        shareItem.putExtra(Intent.EXTRA_TEXT, fullMessage);
        shareItem.putExtra(EXTRA_SMS_BODY, fullMessage);
        if (attachedFile != null) {
            shareItem.putExtra(Intent.EXTRA_STREAM, getAttachmentUri(attachedFile));
            shareItem.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // No chooser is built, so the system's own resolution picks the target.
        context.startActivity(shareItem);
    }

    /**
     * A content URI of the manifest's file provider, which the receiving app is let read. A file
     * URI may not leave the app from Android 7 on.
     */
    protected Uri getAttachmentUri(File attachedFile) {
        return FileProvider.getUriForFile(mContext, FILE_PROVIDER_AUTHORITY, attachedFile);
    }

    public void shareEntry(Entry entry, Context context) {
        final String subject = getSubject(entry);
        final String longLink = getLongDynamicLink(entry);
        final String message = getMessage(entry);

        if (entry.getImageSpecification() != null) {
            // The load runs asynchronously, and share is called later from the Target's callbacks.
            Picasso.with(context).load(entry.getImageSpecification().getLargeUrl())
                    .into(getTarget(entry, context, subject, longLink, message));
        } else {
            // With no image, the share happens at once without an attachment.
            share(subject, longLink, message, null, entry.getId(), context);
        }
    }

    protected String getLongDynamicLink(Entry entry) {
        // Parameters are joined with the & separator. Only the al parameter gets the entry id, and
        // the apn parameter gets a fixed package name; the other parts are taken from string
        // resources as they are.
        StringBuilder builder = new StringBuilder("https://links.example/?");
        builder.append(mContext.getString(R.string.long_link_link)).append(CHAR_JOINING);
        builder.append(mContext.getString(R.string.long_link_al)).append(entry.getId()).append(CHAR_JOINING);
        builder.append(mContext.getString(R.string.long_link_apn_key)).append("pl.privozo.tv").append(CHAR_JOINING);
        builder.append(mContext.getString(R.string.long_link_isi)).append(CHAR_JOINING);
        builder.append(mContext.getString(R.string.long_link_ibi)).append(CHAR_JOINING);
        builder.append(mContext.getString(R.string.long_link_isu));
        return builder.toString();
    }

    protected String getSubject(Entry entry) {
        return entry.getTitle();
    }

    protected String getMessage(Entry entry) {
        String title = EntryFormatter.getFullTitleOfEntry(mContext, entry);
        // Each missing piece becomes an empty string, so the description resource always gets its
        // five arguments.
        String channel = entry.getChannel() != null ? entry.getChannel().getName() : "";
        String date = entry.getStartDate() != null ? DateTimeConverter.convertDateToDayAndMonthWithoutPipe(entry.getStartDate()) : "";
        String hour = entry.getStartDate() != null ? DateTimeConverter.convertDateToHourMin(entry.getStartDate()) : "";
        String day = entry.getStartDate() != null ? DateTimeConverter
                .convertDateToDayViewPager(entry.getStartDate(), mContext.getString(R.string.today),
                        mContext.getString(R.string.tomorrow)) : "";
        return mContext.getString(R.string.share_description, title, day,
                date, hour, channel);
    }

    protected Target getTarget(final Entry entry, final Context context, final String subject, final String deepLink, final String message) {
        // Keeping the Target in a field holds it while the load runs. A second shareEntry before
        // the first load finishes replaces the field, so the earlier target is no longer held
        // here.
        return mTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // file stays null when the save returns false or throws. The finally block shares
                // in every case, so the user still gets a share, just without the image.
                File file = null;
                try {
                    file = FileUtils.getFileFromSaveEntryImage(entry, context);
                    if (!FileUtils.saveBitmap(file, bitmap)) {
                        file = null;
                    }
                } catch (IOException e) {
                    Timber.e(e, "Erorr when save bitmap to file");
                } finally {
                    share(subject, deepLink, message, file, entry.getId(), context);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Timber.e(new Exception("Error when downalod image for entry"), "Share without image");
                share(subject, deepLink, message, null, entry.getId(), context);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
    }
}
