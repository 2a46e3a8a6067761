/*
 * Covers three scenarios, each opening a screen from its own calling intent while
 * TvGuideServerRule runs for the test. The preview dialog on the reminder screen sets an alarm and
 * shares by email, Twitter and Facebook. Programme details share through a chooser. The grid's
 * drawer items start store pages, the privacy policy page and the privacy settings screen. Started
 * activities are read back through Robolectric's shadow application, and shared intents are
 * checked by assertShared and assertAttachedForReading.
 */
package pl.privozo.programtv.view.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import pl.privozo.programtv.AppRun;
import static pl.privozo.programtv.AppRun.app;
import static pl.privozo.programtv.AppRun.click;
import static pl.privozo.programtv.AppRun.open;
import static pl.privozo.programtv.AppRun.started;
import static pl.privozo.programtv.AppRun.startedWithAction;
import static pl.privozo.programtv.AppRun.texts;
import static pl.privozo.programtv.AppRun.waitFor;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.privozo.programtv.R;
import pl.privozo.programtv.TvGuideServerRule;
import pl.privozo.programtv.privacy.PrivacyActivity;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter.DrawerMenuItem;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.dialog.impl.EntryPreviewDialog;
import pl.privozo.programtv.view.program.impl.ProgramActivity;
import pl.privozo.programtv.view.reminder.impl.ReminderActivity;
import pl.privozo.programtv.view.webview.impl.PrivatePolicyActivity;

/**
 * Sharing (job 14), the drawer's privacy policy and privacy settings (17) and its store links
 * (19), run from the app's own screens and intents with the stand-in TV guide.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareAndDrawerTest {

    /**
     * The entry that every share here is about. assertShared computes the same id again because it
     * is static and cannot read this field.
     */
    private final int filmTomorrow = TvGuideServer.entryId(1, 1, 12);
    @Rule
    public final TvGuideServerRule tvGuide = new TvGuideServerRule();

    @Test
    public void previewDialogSetsAReminderAndSharesByEmailFacebookAndTwitter() {
        // Android starts the manifest's providers with the app; the Facebook SDK starts in its own.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        // Android grants the manifest's normal permissions at install.
        shadowOf(app()).grantPermissions(android.Manifest.permission.INTERNET);
        ReminderActivity reminders = open(ReminderActivity.getCallingIntent(app()));
        reminders.showEntryPreviewDialog(filmTomorrow);
        // The dialog exists before its entry has loaded, so the wait lasts until the title shows
        // in the dialog's window.
        waitFor(() -> dialog(reminders, EntryPreviewDialog.TAG) != null
                && texts(dialog(reminders, EntryPreviewDialog.TAG).getDialog().getWindow().getDecorView()).contains("Film fabularny wieczoru"));
        View preview = dialog(reminders, EntryPreviewDialog.TAG).getDialog().getWindow().getDecorView();

        // Setting the reminder is checked only by an alarm being scheduled with AlarmManager.
        click(preview.findViewById(R.id.reminder_layout));
        waitFor(() -> shadowOf((android.app.AlarmManager) app().getSystemService(android.content.Context.ALARM_SERVICE)).peekNextScheduledAlarm() != null);

        click(preview.findViewById(R.id.share_button_email));
        // The entry's picture is fetched first; the share follows.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // the subject, the text and the picture.
        Intent email = startedWithAction(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Film fabularny wieczoru", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertShared(email.getStringExtra(Intent.EXTRA_TEXT));
        assertAttachedForReading(email);

        click(preview.findViewById(R.id.share_button_twitter));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Decoding turns percent escapes back into characters, but Uri.decode leaves '+' as it is,
        // which is why the expected title keeps its plus signs.
        String tweet = Uri.decode(startedWithAction(Intent.ACTION_VIEW).getDataString());
        assertTrue(tweet, tweet.startsWith("https://twitter.com/intent/tweet?text=Film+fabularny+wieczoru"));
        assertTrue(tweet, tweet.contains("20:15") && tweet.contains("Jedynka"));
        assertTrue(tweet, tweet.contains("url=https://links.example/?") && tweet.contains("entry_id=" + filmTomorrow));

        click(preview.findViewById(R.id.share_button_facebook));
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, unlike the peek used in the wait
        // above.
        Intent facebook = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        // The link sits inside nested extras, so the whole Bundle is turned into a string and
        // searched.
        String shared = String.valueOf(facebook.getExtras());
        assertTrue(shared, shared.contains("link=https://links.example/?") && shared.contains("entry_id=" + filmTomorrow));
    }

    @Test
    public void detailsShareOpensTheChooserWithTheEntry() {
        ProgramActivity grid = open(ProgramActivity.getCallingIntent(app()));
        grid.navigateToProgramDetails(filmTomorrow);
        // The details screen is built from the intent the grid started, which the grid does not
        // build into a running activity itself.
        ProgramDetailsActivity details = open(started(ProgramDetailsActivity.class));
        // Visible content marks the entry as loaded, so the share menu item has an entry to share.
        waitFor(() -> details.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);

        shadowOf(details).clickMenuItem(R.id.share_toolbar);
        // The share waits for the entry's picture; a garbage collection meanwhile must not lose it.
        System.gc();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // As with email, the text and picture are read from the intent wrapped inside the chooser.
        Intent chooser = startedWithAction(Intent.ACTION_CHOOSER);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertShared(share.getStringExtra(Intent.EXTRA_TEXT));
        assertAttachedForReading(share);
    }

    /** The picture goes as a content URI that the receiver is let read; a file URI may not leave the app. */
    private static void assertAttachedForReading(Intent share) {
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", picture.getScheme());
        // The file name is the title with its spaces removed, placed under a Pictures directory.
        assertTrue(picture.toString(), picture.getPath().endsWith("/Pictures/Filmfabularnywieczoru.png"));
        // The read grant is one bit of the intent's flags, tested with a mask.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void drawerOpensPrivacyPolicyPrivacySettingsAndStoreLinks() {
        ProgramActivity grid = open(ProgramActivity.getCallingIntent(app()));

        click(drawerItem(grid, DrawerMenuItem.RATE_APP));
        // Each store item starts one VIEW intent, which is read back and compared with the
        // expected address.
        assertEquals("https://play.google.com/store/apps/details?id=pl.privozo.tv&hl=pl", startedWithAction(Intent.ACTION_VIEW).getDataString());
        click(drawerItem(grid, DrawerMenuItem.OTHER_ONET_APPS));
        assertEquals("https://play.google.com/store/apps/dev?id=6501632418003808652", startedWithAction(Intent.ACTION_VIEW).getDataString());

        click(drawerItem(grid, DrawerMenuItem.PRIVATE_POLICY));
        PrivatePolicyActivity policy = open(started(PrivatePolicyActivity.class));
        WebView page = policy.findViewById(R.id.web_view_privacy_policy);
        // The policy page loads from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy/PrivacyPolicy.html", shadowOf(page).getLastLoadedUrl());

        click(drawerItem(grid, DrawerMenuItem.PRIVACY));
        // The privacy item only starts PrivacyActivity. The intent is checked here and then used
        // to build that activity by hand.
        Intent settings = started(PrivacyActivity.class);
        assertTrue(settings.getBooleanExtra(PrivacyActivity.SHOW_SETTING_SCREEN, false));
        // setup takes the activity through create, start and resume, so its consent WebView has
        // loaded a page by the next line.
        org.robolectric.android.controller.ActivityController<PrivacyActivity> privacy =
                Robolectric.buildActivity(PrivacyActivity.class, settings).setup();
        WebView consentPage = privacy.get().findViewById(pl.lordator.privacy.R.id.webview);
        // The URL is also the assertion message, so a failure shows which page was loaded.
        assertTrue(shadowOf(consentPage).getLastLoadedUrl(), shadowOf(consentPage).getLastLoadedUrl().startsWith("https://cmp.example/"));
        // Closing the screen hands the shared consent form back, as leaving it does.
        privacy.pause().stop().destroy();
    }

    private static DialogFragment dialog(Activity host, String tag) {
        // Returns null when no fragment has that tag.
        return (DialogFragment) host.getFragmentManager().findFragmentByTag(tag);
    }

    private static void assertShared(String text) {
        assertTrue(text, text.contains("Film fabularny wieczoru"));
        assertTrue(text, text.contains("20:15"));
        assertTrue(text, text.contains("Jedynka"));
        assertTrue(text, text.contains("https://links.example/?"));
        assertTrue(text, text.contains(String.valueOf(TvGuideServer.entryId(1, 1, 12))));
    }

    private static View drawerItem(Activity activity, DrawerMenuItem item) {
        // Drawer items are matched by their view tag, which is the DrawerMenuItem itself, and are
        // searched from the window's root. The test clicks them without opening the drawer.
        View found = AppRun.find(activity.getWindow().getDecorView(), view -> item.equals(view.getTag()));
        if (found == null) {
            throw new AssertionError("no drawer item " + item);
        }
        return found;
    }

}
