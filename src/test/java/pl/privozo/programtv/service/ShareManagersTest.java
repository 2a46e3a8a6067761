/*
 * Checks what the email and Twitter share managers put into the intents they start from a
 * Robolectric activity, and how the tweet text is shortened. Each test builds an entry with id
 * 1234, channel "TVP Kultura" and a 20:15 start. The started intent is read back from the
 * activity's shadow.
 */
package pl.privozo.programtv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.domain.model.Channel;
import pl.privozo.programtv.domain.model.Entry;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareManagersTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * A fully set-up activity, so that shadowOf(activity).getNextStartedActivity() records what
     * the share managers start.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Entry entry(String title) {
        Channel channel = new Channel(4);
        channel.setName("TVP Kultura");
        Entry entry = new Entry();
        entry.setId(1234);
        entry.setTitle(title);
        entry.setChannel(channel);
        // A fixed start time, so that the formatted "20:15" can be asserted.
        entry.setStartDate(new DateTime(2026, 12, 24, 20, 15));
        entry.setEndDate(new DateTime(2026, 12, 24, 22, 0));
        return entry;
    }

    @Test
    public void emailShareSendsTitleTimeChannelAndLink() {
        new EmailShareManager(app).shareEntry(entry("Kevin sam w domu"), activity);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The email goes out through a chooser; the email intent itself is the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("Kevin sam w domu", email.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = email.getStringExtra(Intent.EXTRA_TEXT);
        // The link is checked only by the entry id appearing somewhere in the body.
        assertTrue(text, text.contains("Kevin sam w domu") && text.contains("20:15")
                && text.contains("TVP Kultura") && text.contains("1234"));
    }

    @Test
    public void tweetWithoutTwitterAppOpensWebIntentWithTextAndLink() {
        // With no Twitter app installed in the Robolectric environment, the manager falls back to
        // a twitter.com view intent.
        new TwitterShareManager(app).shareEntry(entry("Kevin sam w domu"), activity);

        Intent tweet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        Uri uri = tweet.getData();
        assertEquals("twitter.com", uri.getHost());
        assertTrue(uri.getQueryParameter("text").contains("Kevin sam w domu"));
        assertTrue(uri.getQueryParameter("text").contains("TVP Kultura"));
        // The link goes in its own url query parameter, apart from the text.
        assertTrue(uri.getQueryParameter("url").contains("1234"));
    }

    @Test
    public void tweetTextOverBudgetCutsOnlyTheTitleAndEndsItWithDots() {
        // 30 repetitions of the 13-character "Bardzo długi " give a 390-character title, longer
        // than the whole tweet budget.
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            title.append("Bardzo długi ");
        }
        TwitterShareManager manager = new TwitterShareManager(app);
        // getMessage is called directly with false as its second argument, so no intent is
        // started.
        String text = manager.getMessage(entry(title.toString()), false);

        // The text must fit 280 - 23 = 257 characters, leaving room for the link.
        assertTrue(text.length() <= 280 - 23);
        // The channel and time survive in full; only the title is cut and marked with "...".
        assertTrue(text, text.contains("...") && text.contains("TVP Kultura") && text.contains("20:15"));
    }
}
