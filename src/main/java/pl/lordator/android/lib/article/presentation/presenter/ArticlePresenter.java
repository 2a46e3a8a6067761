/*
 * Drives a single article screen: it loads an article once through a reactive chain, lets the view
 * veto it, maps it into a presentation model and then switches the view between progress, retry,
 * adult and content states. The last chosen state is stored in a field so resume() can replay it
 * after the view is reattached. Content is rendered at most once per presenter; paywall handling,
 * payable-content setup and the "loaded" analytics event are each gated by flags for visibility,
 * render status and configuration. Every view call is null-checked because the view can be absent
 * before setView() or after destroy().
 */
package pl.lordator.android.lib.article.presentation.presenter;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.baseui.presenter.BasePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ArticlePresenter
    extends BasePresenter<ArticleView, ArticleModel>
    implements TextSizeBroadcast.OnTextSizeListener, PaywallBehaviour {

    /**
     * Screen states recorded by the show* methods and replayed by restoreState(); STATE_CONTENT is
     * reached only through the default branch there.
     */
    private static final int STATE_PROGRESS = 0;
    private static final int STATE_RETRY = 1;
    private static final int STATE_CONTENT = 2;
    private static final int STATE_ADULT = 3;

    private final ArticleProvider articleProvider;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final ArticleModelDataMapper articleModelDataMapper;
    private final TextSizeBroadcast textSizeBroadcast;
    private final Tracker tracker;
    private final ArticleConfiguration.ArticleMapper articleMapper;

    private ArticleView articleView;
    private String area;
    private boolean isLooged;
    private String lastSlotName;

    private ArticleModel article;
    private int state;
    /**
     * Blocks a second load while one is running or after success; only showError() clears it,
     * which lets a retry call load() again.
     */
    private boolean isUseCaseExecuted;
    private final boolean isContentPayable;
    private final boolean isAdultViewEnable;
    private boolean isVisibleToUser;
    /**
     * Set the first time render() hands the model to the view, so renderContent runs once;
     * showPaywall reads it to choose its path.
     */
    private boolean isArticleRendered;
    /**
     * Raised by showError() and cleared by the next render(), which then asks the view to refresh
     * its content visibility once.
     */
    private boolean errorOccured;

    @Inject
    ArticlePresenter(ArticleConfiguration articleConfiguration,
                     ArticleProvider articleProvider,
                     ThreadExecutor threadExecutor,
                     PostExecutionThread postExecutionThread,
                     ArticleModelDataMapper articleModelDataMapper,
                     TextSizeBroadcast textSizeBroadcast,
                     Analytics analytics,
                     ArticleConfiguration.ArticleMapper articleMapper) {
        // Configuration is read once here, so later configuration changes do not reach an existing
        // presenter.
        isContentPayable = articleConfiguration.isContentPayable();
        isAdultViewEnable = articleConfiguration.isAdultViewEnable();
        this.articleProvider = articleProvider;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.articleModelDataMapper = articleModelDataMapper;
        this.textSizeBroadcast = textSizeBroadcast;
        this.tracker = analytics.getTracker();
        this.articleMapper = articleMapper;

        // The presenter listens for text size changes from construction on; destroy() unregisters
        // it.
        textSizeBroadcast.register(this);
    }

    @Override
    public void setView(ArticleView articleView) {
        this.articleView = articleView;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setIsLogged(boolean isLogged) {
        this.isLooged = isLogged;
    }

    public void setLastSlotName(String lastSlotName) {
        this.lastSlotName = lastSlotName;
    }

    /**
     * Any call after a started or successful load does nothing, because execute() returns early.
     */
    public void load(String articleId, String listLastModified) {
        execute(articleId, listLastModified);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        restoreState();
    }

    @Override
    public void destroy() {
        textSizeBroadcast.unregister();
        articleView = null;
    }

    private void execute(String articleId, String listLastModified) {
        if (isUseCaseExecuted) {
            return;
        }

        // Progress is shown, and STATE_PROGRESS recorded, before subscribing, so a resume during
        // loading shows the spinner again.
        showProgress();

        // Fetch and mapping run on the thread executor, the article is first passed to the view
        // filter, then mapped twice (to a presentation model, then through the configured mapper),
        // and the result is delivered on the post-execution scheduler. A vetoed article gives an
        // empty stream, so onNext and onError are not called and the state stays at progress.
        articleProvider.provideArticle(articleId, listLastModified)
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(Schedulers.from(threadExecutor))
            .flatMap(this::checkArticleFilters)
            .map(inputArticle -> articleModelDataMapper.map(inputArticle, articleId, area, lastSlotName, isLooged))
            .map(articleMapper::map)
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(new ArticleSubscriber());

        // Set right after subscribing rather than on a result, so a second load() before the
        // article arrives is ignored.
        isUseCaseExecuted = true;
    }

    /**
     * With no view attached the article passes unchecked; otherwise the view's
     * canCreateNativeArticle decides, and a refusal completes the stream with no items.
     */
    private Observable<Article> checkArticleFilters(Article article) {
        if (articleView == null) {
            L.w("Article view is empty");
            return Observable.just(article);
        }

        final boolean articleAllowed = articleView.canCreateNativeArticle(article);
        if (articleAllowed) {
            L.d("App decide to open native article for article %s", article);
            return Observable.just(article);
        } else {
            L.d("App refuse to open native article for article %s", article);

            return Observable.empty();
        }
    }

    /**
     * Needs both a model and a view. The content is drawn once, but the state, toolbar
     * notification and post-error refresh run on every call.
     */
    private void render() {
        if (article == null || articleView == null) {
            return;
        }

        if (!isArticleRendered) {
            isArticleRendered = true;
            articleView.renderContent(article);
        }

        showArticle();
        refreshVisibilityAfterError();
    }

    private void refreshVisibilityAfterError() {
        if (errorOccured) {
            articleView.refreshContentVisibility();
            errorOccured = false;
        }
    }

    private String provideArticleTitle(ArticleModel article) {
        // Falls back to the literal text "null" so the analytics parameter always has a value.
        return article.getTitle() != null ? article.getTitle().getTitle() : "null";
    }

    /**
     * Retry also renews the toolbar error notice; the content branch calls showArticle(), which
     * hides the overlays but does not draw the content again.
     */
    private void restoreState() {
        switch (state) {
            case STATE_ADULT:
                showAdult();
                break;
            case STATE_RETRY:
                notifyToolbarThatArticleLoadedError();
                showRetry();
                break;
            case STATE_PROGRESS:
                showProgress();
                break;
            default:
                showArticle();
                break;
        }
    }

    /**
     * The state is recorded even when no view is attached, so restoreState() can apply it later.
     */
    private void showProgress() {
        state = STATE_PROGRESS;

        if (articleView != null) {
            articleView.hideContent();
            articleView.hideRetry();
            articleView.showProgress();
        }
    }

    private void showRetry() {
        state = STATE_RETRY;

        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.showRetry();
        }
    }

    @Override
    public void showLogin() {
        if (articleView != null) {
            articleView.showLogin();
        }
    }

    /**
     * Does not call the view's showContent(); showContent() adds that after render().
     */
    private void showArticle() {
        state = STATE_CONTENT;

        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedSuccess();
            articleView.hideRetry();
            articleView.hideProgress();
        }
    }

    @Override
    public void onTextSizeFactorChanged(int newTextSizeFactor) {
        if (articleView != null) {
            articleView.setTextSizeFactor(newTextSizeFactor);
        }
    }

    public void onViewCreated(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * In adult state neither the event nor the payable setup runs; otherwise each of them checks
     * its own conditions.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (state == STATE_ADULT) {
            return;
        }

        sendArticleEvent();
        initializePayableContent();
    }

    public void refreshPayableContent() {
        initializePayableContent();
    }

    private void initializePayableContent() {
        // All four must hold, for example a payable configuration with a loaded article while the
        // view is hidden does nothing until the visibility hint becomes true.
        if (this.isContentPayable && isVisibleToUser && article != null && articleView != null) {
            articleView.initializePayableContent(article);
        }
    }

    /**
     * Once content is rendered, the URL goes straight to the paid view; before that, it is written
     * into the payment blocks so the first render includes it. Both paths need a loaded article
     * and an attached view.
     */
    @Override
    public void showPaywall(String paywallUrl) {
        if (article == null || articleView == null) {
            return;
        }

        if (isArticleRendered) {
            articleView.loadUrlToPaidView(paywallUrl);
        } else {
            setPaymentUrlToPaymentBlockModel(paywallUrl);
            render();
        }

    }

    private void setPaymentUrlToPaymentBlockModel(String paywallUrl) {
        if (article == null) {
            return;
        }
        // Null blocks are skipped; any block typed PAYMENT must be a PaymentBlockModel for the
        // cast to succeed, and every such block gets the same URL.
        Stream.of(article.getBlocks()).filter(blockModel -> blockModel != null && blockModel.getType() == BlockModel.Type.PAYMENT)
            .map(PaymentBlockModel.class::cast)
            .forEach(paymentBlockModel -> paymentBlockModel.setPaymentUrl(paywallUrl));
    }

    @Override
    public void showContent() {
        render();
        if (articleView != null) {
            articleView.showContent();
        }
    }

    /**
     * Clearing isUseCaseExecuted lets the next load() start again, and errorOccured makes the next
     * successful render() refresh content visibility.
     */
    @Override
    public void showError() {
        isUseCaseExecuted = false;
        errorOccured = true;
        notifyToolbarThatArticleLoadedError();
        showRetry();
    }

    @Override
    public void showAdult() {
        // Recorded first, so onUserVisibleHintChanged skips tracking and payable setup while the
        // adult screen is shown.
        state = STATE_ADULT;

        if (articleView != null) {
            articleView.hideContent();
            articleView.hideProgress();
            articleView.hideRetry();
            articleView.showAdult();
        }
    }

    @Override
    public void showAudioEnabled() {
        if (articleView != null) {
            articleView.showAudioEnabled();
        }
    }

    @Override
    public void showAudioDisabled() {
        if (articleView != null) {
            articleView.showAudioDisabled();
        }
    }

    private void sendArticleEvent() {
        // The event is sent only when the page is visible and the content has already been drawn,
        // and it is sent again on each later hint change that meets these conditions.
        if (!isVisibleToUser || !isArticleRendered || article == null) {
            return;
        }

        tracker.trackEvent(
            Event.builder()
                .name("DETAIL_LOADED")
                .parameter("ARTICLE_TITLE", provideArticleTitle(article))
                .build()
        );
    }

    private void notifyToolbarThatArticleLoadedError() {
        if (articleView != null) {
            articleView.notifyToolbarThatArticleLoadedError();
        }
    }

    /**
     * Called for non-adult articles from the subscriber; the payable-content check inside still
     * needs visibility and a view.
     */
    public void initContent() {
        render();

        if (isContentPayable) {
            initializePayableContent();
        }
    }

    public static class ArticleUrl {
        /**
         * A null meta or a null URL both give null.
         */
        public static String getArticleUrl(Article article) {
            return Optional.ofNullable(article.getMeta())
                .map(Meta::getArticleUrl)
                .orElse(null);
        }
    }

    /**
     * Receives the single mapped article and moves the presenter into the adult or content state,
     * or into the error state.
     */
    private class ArticleSubscriber extends DefaultSubscriber<ArticleModel> {

        ArticleSubscriber() {
            // Handed to the base presenter at construction so it can be released when the
            // presenter is destroyed.
            releaseOnDestroy(this);
        }

        @Override
        public void onNext(ArticleModel article) {
            // Ignores a late result if the subscription has already been released.
            if (isUnsubscribed()) {
                return;
            }

            if (article == null) {
                L.w("Article is null");
                showError();
                return;
            }

            ArticlePresenter.this.article = article;

            // Adult gating applies only when the configuration enables the adult view; otherwise
            // adult articles render normally.
            if (ArticlePresenter.this.isAdultViewEnable && article.isAdult()) {
                showAdult();
            } else {
                initContent();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Any failure in the fetch, filter or mapping steps ends here and switches to the
            // retry state.
            L.e("Error in article presenter", e);
            showError();
        }
    }
}
