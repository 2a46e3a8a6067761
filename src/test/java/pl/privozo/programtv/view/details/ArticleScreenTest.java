package pl.privozo.programtv.view.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.piasy.biv.view.BigImageView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.android.lib.gallery.GalleryItemFragment;
import pl.lordator.android.lib.gallery.presentation.model.GalleryItemBundler;
import pl.lordator.fidget.stub.VideoApiServer;
import pl.lordator.lib.api.onet.OnetContentStandIn;
import pl.lordator.player.PlayerView;
import pl.privozo.programtv.domain.model.Recommend;
import pl.privozo.programtv.standin.TvGuideServer;
import pl.privozo.programtv.view.details.impl.ProgramDetailsActivity;
import pl.privozo.programtv.view.dialog.article.ArticlePreviewDialog;
import pl.privozo.programtv.view.recommend.impl.RecommendActivity;
import pl.privozo.programtv.AppRun;

/**
 * Recommendations and article detail (job 15) from the app's own graph, on the TV-guide and
 * content stand-ins: the recommendations tab lists the server's items, an ENTRY opens programme
 * details, a long press on a LINK previews it and shares its address, and a click opens the article
 * in ArticleDetailActivity, rendered by the article library, with its 16:9 header picture, whose
 * toolbar shares the article's address; opened again it comes from the local
 * store; a paid article shows the paywall; an unknown id the error view with retry. The gallery
 * of an article (job 16) opens from its header with its images (decoded as the host draws them),
 * captions and OCDN image URLs; its
 * video block plays the clip of the video stand-in and reports the player's events there, and a
 * blocked video shows the player's error message. A video article has its clip as the header.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {

    private static final String ADDRESS = "https://tv.stand-in.example/serial-kryminalny-wraca";

    private static TvGuideServer tvGuide;
    private static OnetContentStandIn content;
    private static VideoApiServer video;

    /** Before the application starts, which reads the servers' addresses. */
    @BeforeClass
    public static void startServers() throws Exception {
        tvGuide = new TvGuideServer().start();
        content = new OnetContentStandIn();
        content.start();
        System.setProperty("onet.api.url", content.url());
        System.setProperty("ocdn.host", URI.create(content.url()).getAuthority());
        video = new VideoApiServer();
        video.start();
        System.setProperty("fidget.api.url", video.apiUrl());
    }

    @AfterClass
    public static void stopServers() throws Exception {
        System.clearProperty("onet.api.url");
        System.clearProperty("ocdn.host");
        System.clearProperty("fidget.api.url");
        video.stop();
        content.shutdown();
        tvGuide.shutdown();
    }

    @Test
    public void linkRecommendationOpensTheArticleWhichIsThenServedFromTheStore() {
        Application app = ApplicationProvider.getApplicationContext();
        Activity recommendations = Robolectric.buildActivity(RecommendActivity.class,
                RecommendActivity.getCallingIntent(app)).setup().get();
        RecyclerView list = ((pl.privozo.programtv.view.widget.OnetRecyclerView) recommendations
                .findViewById(pl.privozo.programtv.R.id.recommend_recycler_view)).getRecyclerView();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null);
        View entry = waitFor(() -> item(list, Recommend.RecommendType.ENTRY));
        entry.performClick();
        assertEquals(ProgramDetailsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View link = waitFor(() -> find(list, "Serial kryminalny wraca z nowym sezonem"));
        assertNotNull(find(list, "Galeria zdjęć z gali otwarcia."));
        while (!(link.getTag() instanceof Recommend)) {
            link = (View) link.getParent();
        }
        // A long press previews the article; its share gives the article's address with the UTM tags.
        link.performLongClick();
        android.app.DialogFragment preview = waitFor(() -> (android.app.DialogFragment)
                recommendations.getFragmentManager().findFragmentByTag(ArticlePreviewDialog.TAG));
        AppRun.click(preview.getDialog().findViewById(pl.privozo.programtv.R.id.share_button_email));
        assertEquals(ADDRESS + "?utm_source=programtv_app&utm_medium=referral&utm_campaign=share_from_preview",
                sharedText());
        preview.dismiss();
        link.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());

        Activity articleScreen = openActivity(opened);
        List<String> texts = texts(articleScreen.findViewById(R.id.article_container));
        assertTrue(texts.toString(), texts.contains("Serial kryminalny wraca z nowym sezonem"));
        assertTrue(texts.toString(), texts.contains("Obsada"));
        assertTrue(texts.toString(), texts.contains("To najmroczniejszy sezon, jaki nakręciliśmy."));
        // The image header is 16:9 of its width, its picture as high, with its caption.
        View header = first(articleScreen.getWindow().getDecorView(), "ImageHeaderView");
        assertTrue(header.getWidth() > 0);
        assertEquals(Math.round(header.getWidth() * 9f / 16), header.getHeight());
        assertEquals(header.getHeight(), first(header, "SimpleDraweeView").getHeight());
        assertTrue(texts.toString(), texts.contains("Nowy sezon serialu"));
        // The toolbar's share gives the article's canonical address, with one scheme.
        shadowOf(articleScreen).clickMenuItem(pl.privozo.programtv.R.id.share_toolbar);
        assertEquals(ADDRESS + "?utm_source=programtv_app&utm_medium=referral&utm_campaign=share_from_detail",
                sharedText());

        int requests = content.requestCount();
        texts = texts(open(opened).findViewById(R.id.article_container));
        assertTrue(texts.toString(), texts.contains("Obsada"));
        assertEquals(requests, content.requestCount());

        // Turned (recreated), the screen's share still shares the article.
        ActivityController<ArticleDetailActivity> turned =
                Robolectric.buildActivity(ArticleDetailActivity.class, opened).setup();
        turned.recreate();
        waitFor(() -> {
            View container = turned.get().findViewById(R.id.article_container);
            return container != null && texts(container).contains("Obsada") ? container : null;
        });
        shadowOf(turned.get()).clickMenuItem(pl.privozo.programtv.R.id.share_toolbar);
        assertEquals(ADDRESS + "?utm_source=programtv_app&utm_medium=referral&utm_campaign=share_from_detail",
                sharedText());
    }

    @Test
    public void paidArticleShowsThePaywallAndUnknownIdTheErrorViewWithRetry() {
        Application app = ApplicationProvider.getApplicationContext();
        View paid = open(ArticleDetailActivity.getCallingIntent(app, "kulisy-programu-premium", "tv-stand-in"));
        waitFor(() -> count(paid, PaymentBlockView.class) > 0 ? paid : null);
        List<String> texts = texts(paid.findViewById(R.id.article_container));
        assertTrue(texts.toString(), texts.contains("Kulisy programu na żywo"));
        assertTrue(texts.toString(), !texts.contains("Za kamerami pracuje ponad czterdzieści osób."));

        View unknown = open(ArticleDetailActivity.getCallingIntent(app, "nie-ma-takiego", "tv-stand-in"));
        View error = waitFor(() -> {
            View view = unknown.findViewById(R.id.article_error);
            return view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertEquals(View.VISIBLE, error.findViewById(pl.lordator.errorview.R.id.retry_button).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryOfTheArticleOpensWithItsImagesAndCaptions() {
        Application app = ApplicationProvider.getApplicationContext();
        View article = open(ArticleDetailActivity.getCallingIntent(app, "festiwal-filmowy-galeria", "tv-stand-in"));
        View header = waitFor(() -> first(article, "GalleryHeaderView"));
        // The header's picture fills it; each item heading is its counter with the title under it.
        assertEquals(header.getHeight(), first(header, "SimpleDraweeView").getHeight());
        View counter = find(article, "Zdjęcie 1 z 2");
        View title = find(article, "Otwarcie festiwalu");
        assertEquals(counter.getWidth(), title.getWidth());
        assertEquals(counter.getBottom(), title.getTop());
        header.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), opened.getComponent().getClassName());

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, opened).setup().get();
        ViewPager pager = waitFor(() -> {
            ViewPager view = gallery.findViewById(pl.lordator.android.lib.gallery.R.id.gallery_pager);
            return view.getAdapter() != null && view.getAdapter().getCount() > 0 ? view : null;
        });
        TextView caption = gallery.findViewById(pl.lordator.android.lib.gallery.R.id.gallery_caption);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Gala otwarcia", caption.getText().toString());
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        assertEquals("Zwycięzcy konkursu głównego", caption.getText().toString());
        // The picture has no copyright note, so no copyright shows (not the picture's address).
        assertEquals("", ((TextView) gallery.findViewById(pl.lordator.android.lib.gallery.R.id.gallery_copyright)).getText().toString());

        GalleryItem shown = GalleryItemBundler.readGalleryItem(gallery.getSupportFragmentManager().getFragments()
                .get(1).getArguments().getBundle(GalleryItemFragment.ARG_GALLERY_ITEM));
        assertTrue(shown.getGalleryImage().getUrl(),
                shown.getGalleryImage().getUrl().startsWith(content.url() + "programtv-transforms/1/"));
        // The page shows the image that the content server sends for that transform, decoded as it draws.
        BigImageView image = gallery.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(pl.lordator.android.lib.gallery.R.id.item_gallery_image);
        SubsamplingScaleImageView page = waitFor(() -> image.getMainView() instanceof SubsamplingScaleImageView
                ? (SubsamplingScaleImageView) image.getMainView() : null);
        Canvas screen = new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            page.draw(screen);
            return page.isImageLoaded() ? page : null;
        });
    }

    @Test
    public void videoBlockPlaysTheClipAndReportsThePlayersEvents() {
        addAvcDecoder();
        View article = open(ArticleDetailActivity.getCallingIntent(ApplicationProvider.getApplicationContext(),
                "kulisy-serialu-wideo", "tv-stand-in"));
        PlayerView player = waitFor(() -> players(article).size() == 2 ? players(article).get(0) : null);
        View play = player.findViewById(pl.lordator.player.R.id.play_image_button);
        assertTrue(play.isShown() && play.getWidth() > 0);
        play.performClick();
        // Robolectric's network is mobile data: the player asks once before playing.
        waitFor(ArticleScreenTest::shownDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> player.isPlaying() ? player : null, 10);
        // Kropka's and media stats' events of the start, posted to the video API in batches.
        String events = waitFor(() -> {
            String posted = video.postedEvents.toString();
            return posted.contains("\"event\":\"PLAYING_START\"") && posted.contains("\"event\":\"playbackstart\"")
                    ? posted : null;
        });
        assertTrue(events, events.contains("\"detailData.oid\":\"wideo-1\""));
        // The one-second clip ends and the player closes its session.
        waitFor(() -> player.isInitialized() ? null : player, 10);
    }

    @Test
    public void blockedVideoShowsThePlayersErrorMessage() {
        View article = open(ArticleDetailActivity.getCallingIntent(ApplicationProvider.getApplicationContext(),
                "kulisy-serialu-wideo", "tv-stand-in"));
        PlayerView blocked = waitFor(() -> players(article).size() == 2 ? players(article).get(1) : null);
        blocked.findViewById(pl.lordator.player.R.id.play_image_button).performClick();

        AlertDialog dialog = waitFor(ArticleScreenTest::shownDialog);
        assertEquals("Ten materiał wideo nie jest dostępny w aplikacji.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void videoArticleShowsItsClipAsTheHeader() {
        View article = open(ArticleDetailActivity.getCallingIntent(ApplicationProvider.getApplicationContext(),
                "zwiastun-sezonu", "tv-stand-in"));
        waitFor(() -> first(article, "MvpHeaderView"));
    }

    /**
     * The device's part: an H.264 decoder in Robolectric's codec list, which hands the samples on
     * as they come.
     */
    private static void addAvcDecoder() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel31;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("stand-in.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
        ShadowMediaCodec.addDecoder("stand-in.avc.decoder",
                new ShadowMediaCodec.CodecConfig(10_000, 10_000, (in, out) -> out.put(in)));
    }

    private static AlertDialog shownDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** The article's players, in the order of their blocks. */
    private static List<PlayerView> players(View view) {
        List<PlayerView> out = new ArrayList<>();
        if (view instanceof PlayerView) {
            out.add((PlayerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(players(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Opens the article screen and waits until the library has rendered the article or its error. */
    private static View open(Intent intent) {
        return openActivity(intent).getWindow().getDecorView();
    }

    private static String sharedText() {
        return AppRun.startedWithAction(Intent.ACTION_CHOOSER).<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                .getStringExtra(Intent.EXTRA_TEXT);
    }

    private static Activity openActivity(Intent intent) {
        Activity activity = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        return waitFor(() -> {
            View container = root.findViewById(R.id.article_container);
            View error = root.findViewById(R.id.article_error);
            boolean done = (container != null && !texts(container).isEmpty())
                    || (error != null && error.getVisibility() == View.VISIBLE);
            return done ? activity : null;
        });
    }

    private static <T> T waitFor(Supplier<T> condition) {
        return waitFor(condition, 0);
    }

    /** Waits for the condition; the clock moves on by the step each round (the player's time runs on it). */
    private static <T> T waitFor(Supplier<T> condition, long stepMillis) {
        long deadline = System.currentTimeMillis() + 10_000;
        T value;
        while ((value = condition.get()) == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }

    /** A shown list item of the type. */
    private static View item(View view, Recommend.RecommendType type) {
        return AppRun.find(view, v -> v.getTag() instanceof Recommend && ((Recommend) v.getTag()).getRecommendType() == type && v.isShown());
    }

    /** The first view of the class of that simple name. */
    private static View first(View view, String type) {
        return AppRun.find(view, v -> v.getClass().getSimpleName().equals(type));
    }

    private static View find(View view, String text) {
        return AppRun.find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString().trim());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Views of the type that are not hidden. */
    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) && view.getVisibility() == View.VISIBLE ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }
}
