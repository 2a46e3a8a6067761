/*
 * Builds and opens a tweet for a TV programme entry. shareEntry gathers a subject, a long dynamic
 * link and a message sized to fit the tweet limit. When the entry has an image specification,
 * Picasso loads the large image into the target returned by getTarget. Otherwise the six-argument
 * share runs at once with no file. That share fills a TweetComposer builder with the text, adds
 * the link when it parses as a URL, adds the image when a file is given, and then shows the
 * composer.
 */
package pl.privozo.programtv.service;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import pl.privozo.programtv.R;
import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.formatter.EntryFormatter;
import pl.privozo.programtv.utils.DateTimeConverter;

import timber.log.Timber;

public class TwitterShareManager extends ShareManager {

    @Inject
    public TwitterShareManager(Context context) {
        super(context);
    }

    @Override
    public void shareEntry(Entry entry, Context context) {
        // hasImage decides two things: the character budget in getMessage and whether the image
        // branch is taken.
        boolean hasImage = entry.getImageSpecification() != null;
        String title = getSubject(entry);
        String deepLink = getLongDynamicLink(entry);
        String text = getMessage(entry, hasImage);

        if (hasImage) {
            // For this branch the share is left to the target from getTarget, which receives the
            // loaded image.
            Picasso.with(context).load(entry.getImageSpecification().getLargeUrl())
                    .into(getTarget(entry, context, title, deepLink, text));
        } else {
            share(title, deepLink, text, null, entry.getId(), context);
        }
    }

    /**
     * The title is passed as the tweet text, the subject is null and the entry id is 0. No file is
     * given, so no image is attached.
     */
    public void share(String title, String dynamicLink, Context context) {
        share(null, dynamicLink, title, null, 0, context);
    }

    @Override
    public void share(String title, String deepLink, String text, File imageFile, int entryId, Context context) {
        TweetComposer.Builder tweetComposer = new TweetComposer.Builder(context).text(text);

        // A link that fails to parse is logged and skipped, so the composer still opens with the
        // text only.
        URL deepLinkURL = getDeepLinkUrl(deepLink);
        if (deepLinkURL != null) {
            tweetComposer.url(deepLinkURL);
        }

        if (imageFile != null) {
            // The file is turned into a Uri by getAttachmentUri before the builder can reference
            // it.
            Uri imageUri = getAttachmentUri(imageFile);
            tweetComposer.image(imageUri);
        }

        tweetComposer.show();
    }

    /**
     * Fills the share_description template with the title, weekday label, date, time and channel.
     * A missing channel or start date leaves those parts empty. If the result is longer than the
     * budget from getMaxCharacters, only the title is shortened, by the excess, and the template
     * is filled again. Example: a 150-character message against a budget of 140 gives extraCount
     * 10, which is passed to cutTitle.
     */
    protected String getMessage(Entry entry, boolean showImage) {
        String entryTitle = EntryFormatter.getFullTitleOfEntry(mContext, entry);
        String entryChannel = "";
        Channel channel = entry.getChannel();
        if (channel != null) {
            entryChannel = entry.getChannel().getName();
        }
        String dayAndMonth = "";
        if (entry.getStartDate() != null) {
            dayAndMonth = DateTimeConverter.convertDateToDayAndMonthWithoutPipe(entry.getStartDate());
        }
        String hourAndMinute = "";
        if (entry.getStartDate() != null) {
            hourAndMinute = DateTimeConverter.convertDateToHourMin(entry.getStartDate());
        }
        String dayOfWeek = "";
        if (entry.getStartDate() != null) {
            dayOfWeek = DateTimeConverter.convertDateToDayViewPager(entry.getStartDate(),
                    mContext.getString(R.string.today),
                    mContext.getString(R.string.tomorrow));
        }

        String message = buildMessage(entryTitle, entryChannel, dayAndMonth, hourAndMinute, dayOfWeek);
        int extraCount = message.length() - getMaxCharacters(showImage);
        if (extraCount <= 0) {
            return message;
        } else {
            entryTitle = cutTitle(entryTitle, extraCount);
        }

        return buildMessage(entryTitle, entryChannel, dayAndMonth, hourAndMinute, dayOfWeek);
    }

    private String buildMessage(String entryTitle, String entryChannel, String dayAndMonth, String hourAndMinute, String dayOfWeek) {
        return mContext.getString(R.string.share_description, entryTitle, dayOfWeek, dayAndMonth, hourAndMinute, entryChannel);
    }

    /**
     * The budget is the tweet limit minus the characters reserved for the link. When an image is
     * attached, the image's characters are subtracted too. All three numbers come from integer
     * resources.
     */
    private int getMaxCharacters(boolean showImage) {
        int baseCount = mContext.getResources().getInteger(R.integer.tweet_max_characters);
        int linkCount = mContext.getResources().getInteger(R.integer.tweet_link_characters);
        int imageCount = mContext.getResources().getInteger(R.integer.tweet_image_characters);
        return showImage ? (baseCount - linkCount - imageCount) : (baseCount - linkCount);
    }

    private URL getDeepLinkUrl(String deepLink) {
        try {
            return new URL(deepLink);
        } catch (MalformedURLException e) {
            Timber.e(e, "Error when parse String url deepLink to URL object");
            return null;
        }
    }

    /**
     * Removes extraCount, plus the dot count, plus one more character from the end of the title,
     * then wraps what is left in the tweet_title_dot string. Example: a 40-character title with
     * extraCount 10 and a dot count of 3 keeps substring(0, 26). The title must be longer than
     * that total, or substring throws.
     */
    private String cutTitle(String title, int extraCount) {
        int endDotsCount = mContext.getResources().getInteger(R.integer.tweet_title_end_dots_character);
        extraCount = extraCount + endDotsCount;
        title = title.substring(0, title.length() - 1 - extraCount);
        return mContext.getString(R.string.tweet_title_dot, title);
    }

}
