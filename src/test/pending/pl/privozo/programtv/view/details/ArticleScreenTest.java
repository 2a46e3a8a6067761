package pl.privozo.programtv.view.details;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.configuration.AnalyticsConfiguration;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.analytics.onet.event.LifecycleEvent;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.block.PaymentBlockView;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.QuotationBlock;
import pl.lordator.android.lib.domain.article.model.block.list.UnorderedListBlock;
import pl.lordator.android.lib.domain.article.model.block.text.ParagraphBlock;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.privozo.programtv.ArticleConfigurationFactory;
import rx.Observable;
import rx.Scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article screen as ArticleDetailActivity hosts it: the library's ArticleFragment with the
 * app's article configuration renders title, lead and blocks, shows the paywall for a paid
 * article and the error view with retry for an unknown id.
 * PENDING: move to src/test/java once the article library compiles (player and sponsoring
 * libraries); then serve the articles from the content stand-in server through the data stack.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {

    /** Answers from the articles it holds; an unknown id fails as the data stack does. */
    static final ArticleRepository REPOSITORY = new ArticleRepository() {
        @Override public Observable<Article> article(String id) { return article(id, false, null); }
        @Override public Observable<Article> article(String id, boolean cache) { return article(id, cache, null); }
        @Override public Observable<Article> article(String id, boolean cache, pl.lordator.android.lib.domain.article.interactor.GetArticle.GetPaidArticle paid) {
            if ("free".equals(id)) {
                return Observable.just(article(id, false));
            } else if ("paid".equals(id)) {
                return Observable.just(article(id, true));
            }
            return Observable.error(new IllegalArgumentException("no article " + id));
        }
    };

    private static Article article(String id, boolean premium) {
        List<Block> blocks = new ArrayList<>(Arrays.asList(
                ParagraphBlock.builder().text("Lead artykułu").build(),
                ParagraphBlock.builder().text("Drugi akapit").build(),
                UnorderedListBlock.builder().list(Arrays.asList("pierwszy", "drugi")).build(),
                QuotationBlock.builder().lines(Arrays.asList("Cytat")).description("Autor").build()));
        return Article.builder().id(id).title("Tytuł " + id).blocks(blocks)
                .meta(Meta.builder().flags(Flags.builder().premium(premium).build()).build())
                .build();
    }

    public static class TestApp extends android.app.Application implements pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider {
        @Override
        public void onCreate() {
            super.onCreate();
            // The host leaves the native library folder unset, which SoLoader (started by Fresco)
            // needs; Fresco then decodes with its Java paths.
            getApplicationInfo().nativeLibraryDir = new java.io.File(System.getProperty("java.io.tmpdir")).getAbsolutePath();
            com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        }

        @Override
        public pl.lordator.android.lib.article.configuration.ArticleConfiguration createArticleConfiguration() {
            Scheduler main = rx.android.schedulers.AndroidSchedulers.mainThread();
            return ArticleConfigurationFactory.create(this, REPOSITORY, Runnable::run, () -> main, new NoAnalytics());
        }
    }

    private static ViewGroup open(String id) {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(ArticleFragment.createArguments(id, "", "polecane"));
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) fragment.getView();
    }

    @Test
    @org.robolectric.annotation.Config(application = TestApp.class)
    public void rendersTitleLeadAndBlocks() {
        ViewGroup screen = open("free");
        List<String> texts = texts(screen.findViewById(R.id.article_container));
        assertTrue(texts.toString(), texts.contains("Tytuł free"));
        assertTrue(texts.toString(), texts.contains("Lead artykułu"));
        assertTrue(texts.toString(), texts.contains("Drugi akapit"));
        assertTrue(texts.toString(), texts.contains("Cytat"));
        assertEquals(0, count(screen, PaymentBlockView.class));
    }

    @Test
    @org.robolectric.annotation.Config(application = TestApp.class)
    public void paidArticleShowsThePaywallInPlaceOfItsFurtherBlocks() {
        ViewGroup screen = open("paid");
        List<String> texts = texts(screen.findViewById(R.id.article_container));
        assertTrue(texts.contains("Lead artykułu"));
        assertTrue(texts.toString(), !texts.contains("Cytat"));
        assertEquals(1, count(screen, PaymentBlockView.class));
    }

    @Test
    @org.robolectric.annotation.Config(application = TestApp.class)
    public void unknownIdShowsTheErrorViewWithRetry() {
        ViewGroup screen = open("nie-ma");
        View error = screen.findViewById(R.id.article_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.VISIBLE, error.findViewById(pl.lordator.errorview.R.id.retry_button).getVisibility());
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

    static class NoAnalytics implements Analytics {
        @Override public Tracker getTracker() { return this; }
        @Override public <T extends Tracker> T getTracker(Class<T> c) { return null; }
        @Override public void trackEvent(Event event) { }
        @Override public void trackApplicationLifecycle(LifecycleEvent event) { }
        @Override public void setUserProperty(String property, String value) { }
        @Override public void initialize(Context context, AnalyticsConfiguration configuration) { }
    }

    /** Host that, like ArticleDetailActivity, lets the library create every article. */
    public static class Host extends FragmentActivity implements ArticleFragment.OnArticleListener {
        @Override public boolean canCreateNativeArticle(ArticleFragment f, Article a) { return true; }
        @Override public void onPageUrlClicked(String url, boolean internal) { }
        @Override public void onGalleryClicked(String id, String image) { }
        @Override public void onImageClicked(String image, String url) { }
        @Override public void onImageClickedTargetUrl(String url) { }
        @Override public void onTextToSpeechButtonClicked(pl.lordator.android.lib.article.presentation.model.TextToSpeechModel m, boolean u) { }
        @Override public void onTextToSpeechButtonCreated(String id, pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton b) { }
        @Override public void onTextToSpeechButtonDestroyed(String id) { }
        @Override public void onTextToSpeechVisibilityChanged(boolean v) { }
        @Override public void onAudioFromVideoButtonClicked(pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton b, pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel v) { }
        @Override public void onAudioFromVideoManagerCreated(String id, pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager m) { }
        @Override public void onAudioFromVideoManagerDestroyed(String id) { }
        @Override public void onShareClicked(ArticleFragment.ShareModel s) { }
        @Override public void onAudioFromVideoVisibilityChanged(boolean v) { }
        @Override public void onPlayerStarted() { }
        @Override public void onPlayerStopped() { }
        @Override public void onVerticalScrollChanged(int top, int bottom) { }
        @Override public void onShowAllCommentsClicked(pl.lordator.android.lib.article.presentation.model.ArticleModel m) { }
        @Override public void onRelatedClicked(pl.lordator.android.lib.article.presentation.model.ArticleModel m, pl.lordator.android.lib.article.presentation.model.related.RelatedModel r, int p) { }
        @Override public void onShareRelatedClicked(ArticleFragment.ShareModel s) { }
        @Override public void onExtraButtonClicked() { }
        @Override public void onArticleNotVisible(pl.lordator.android.lib.article.presentation.model.ArticleModel m) { }
        @Override public void onArticleVisible(pl.lordator.android.lib.article.presentation.model.ArticleModel m) { }
        @Override public void onContentRendered(ArticleFragment f) { }
        @Override public void onLoginButtonClicked() { }
        @Override public void onNotifyToolbarThatArticleLoadedError(String message) { }
        @Override public void onNotifyToolbarThatArticleLoadedSuccess(String message) { }
        @Override public void onPaywallVisibleToUser(String s) { }
        @Override public void onPurchaseButtonClicked(String s) { }
        @Override public void onRetryButtonClicked() { }
    }
}
