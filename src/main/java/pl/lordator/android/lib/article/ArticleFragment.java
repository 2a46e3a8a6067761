/*
 * Hosts one article screen. When its view is created, it builds a Dagger component from the
 * application's article configuration and the fragment arguments, and injects the presenter,
 * configuration, recommended-list fetcher and paywall executor. It then inflates the layout and
 * asks the presenter to load the article. The presenter drives the screen through the ArticleView
 * methods (progress, retry, adult gate, content, paywall, audio), and the ArticleContainer reports
 * user actions back through ArticleCallback; most of those are passed on to the host activity,
 * which must implement OnArticleListener. Visibility hints and lifecycle calls share the
 * isVisibleToUser and paused flags, so the container is resumed or paused only when its state
 * actually changes.
 */
package pl.lordator.android.lib.article;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.internal.di.component.DaggerArticleComponent;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.view.ArticleView;
import pl.lordator.android.lib.article.presentation.view.component.AdultView;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.social.ItemShareMessage;
import pl.lordator.android.lib.article.presentation.view.component.social.ShareIntentCreator;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.errorview.ErrorView;
import pl.lordator.player.PlayerManager;
import pl.lordator.player.PlayerRootView;
import pl.lordator.player.playlist.item.MessageItem;

/**
 * Plays two roles: the presenter renders into it as an ArticleView, and the article container
 * reports clicks, player events and scroll through it as an ArticleCallback.
 */
public class ArticleFragment extends Fragment implements ArticleView, ArticleCallback {

    /**
     * Filled by component.inject in onCreateView, so it is null until the first view is created.
     * Later methods that use it without a null check assume that step has run.
     */
    @Inject
    ArticlePresenter articlePresenter;

    @Inject
    ArticleConfiguration articleConfiguration;

    @Inject
    GetRecommended getRecommended;

    /**
     * May stay null if the component provides none. Every use is null-checked and it is released
     * in onDestroy.
     */
    @Inject
    PaywallExecutor paywallExecutor;

    /**
     * Argument keys shared by createArguments and the private getters below. Changing one key
     * without the other makes the getter fall back to null or its default.
     */
    private static final String KEY_ARTICLE_ID = "article_id";
    private static final String KEY_DATE_LAST_MODIFIED = "date_last_modified";
    private static final String KEY_ADS_AREA = "area";
    private static final String KEY_ADS_KEYWORD = "keyword";
    private static final String KEY_IS_LOGGED = "KEY_IS_LOGGED";

    /**
     * Root of the inflated layout. It is emptied in onDestroyView, but the reference is kept
     * because the instance is retained.
     */
    private ViewGroup fragmentContainer;
    private ArticleContainer articleContainer;
    /**
     * Taken from the rendered model, not from the arguments, so it stays null until renderContent
     * runs. onDestroy uses it to tell the listener which text-to-speech button and audio manager
     * to drop.
     */
    private String articleId;
    private int articleType;
    private ProgressBar progressBar;
    private ErrorView errorView;
    private AdultView adultView;
    private TextToSpeechModel textToSpeech;
    /**
     * The attached activity, cast in onAttach and cleared in onDetach. Every forward checks it for
     * null because presenter and container callbacks can arrive while the fragment is detached.
     */
    private OnArticleListener onArticleListener;
    private ShareIntentCreator shareIntentCreator;
    /**
     * Last value passed to setUserVisibleHint, false until the pager first marks this page
     * visible. Resuming, fetching recommendations and visibility notices are gated on it.
     */
    private boolean isVisibleToUser;
    /**
     * Starts true, so the first articleContainerResume really resumes the container. Flipping it
     * on each transition keeps repeated resume or pause calls from reaching the container twice.
     */
    private boolean paused = true;
    /**
     * Set by the error view's retry callback and consumed on the next successful render, so the
     * listener hears about a retry only once content actually arrives.
     */
    private boolean retryButtonClicked = false;

    /**
     * Short form for callers without ad keyword or login state. It passes an empty keyword and
     * false, which match the getters' defaults.
     */
    public static Bundle createArguments(String id, String dateLastModified, String area) {
        return createArguments(id, dateLastModified, area, "", false);
    }

    /**
     * Builds the argument bundle the fragment expects. getArticleId and the other getters read
     * getArguments() directly, so a fragment created without this bundle fails on first use.
     */
    public static Bundle createArguments(String id, String dateLastModified, String area, String keyword, boolean isLogged) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_ARTICLE_ID, id);
        arguments.putString(KEY_DATE_LAST_MODIFIED, dateLastModified);
        arguments.putString(KEY_ADS_AREA, area);
        arguments.putString(KEY_ADS_KEYWORD, keyword);
        arguments.putBoolean(KEY_IS_LOGGED, isLogged);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so injected objects and fields survive
        // while the view is rebuilt in onCreateView.
        setRetainInstance(true);

        shareIntentCreator = new ShareIntentCreator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host application must implement ArticleConfigurationProvider, or the cast in
        // getArticleConfiguration throws here. Both modules get the configuration, together with
        // the activity, this fragment as callback, and the ad area and keyword from the arguments.
        ArticleComponent component = DaggerArticleComponent.builder()
                .articleModule(new ArticleModule(getActivity(), getArticleConfiguration(), this, getArea(), getKeyword()))
                .articleUseCaseModule(new ArticleUseCaseModule(getArticleConfiguration()))
                .build();
        // Injection must happen before the lines below, since articleConfiguration and
        // getRecommended are read right after it.
        component.inject(this);

        fragmentContainer = (ViewGroup) inflater.inflate(R.layout.fragment_article, container, false);
        progressBar = fragmentContainer.findViewById(R.id.article_progress);
        errorView = fragmentContainer.findViewById(R.id.article_error);
        adultView = fragmentContainer.findViewById(R.id.article_adult);
        articleContainer = fragmentContainer.findViewById(R.id.article_container);
        // The container gets the same component so its own blocks can be built from it, plus the
        // order in which article views are laid out.
        articleContainer.init(component, articleConfiguration.getViewOrderProvider());
        initializeRetryButton();
        initializeAdultButton();
        // Runs only if the page is already marked visible when the view is created; for a page
        // that becomes visible later this call does nothing.
        fetchRecommendedList();

        return fragmentContainer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view and its settings are handed over before load() so the presenter can render and
        // apply area, last ad slot, visibility and login state to the first result.
        articlePresenter.setView(this);
        articlePresenter.setArea(getArea());
        articlePresenter.setLastSlotName(articleConfiguration.getAdvertisement().getLastSlotName());
        articlePresenter.onViewCreated(isVisibleToUser);
        articlePresenter.setIsLogged(getIsLogged());
        load();
        if (articleContainer != null) {
            // Restored after load() has started. The container gets the saved bundle, which may be
            // null on a first creation.
            articleContainer.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null once onDestroy has run, so saving state after that writes nothing for the
        // container.
        if (articleContainer != null) {
            articleContainer.saveState(outState);
        }
    }

    private void load() {
        // Uses the argument id and date, not the rendered ones, so a retry repeats exactly the
        // original request.
        articlePresenter.load(getArticleId(), getDateLastModified());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement OnArticleListener fails fast with a message naming
            // the activity class, instead of failing later at some forward.
            onArticleListener = (OnArticleListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().getClass().getSimpleName() + " must implement OnArticleFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        onArticleListener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter can be null if the fragment resumes before a view was ever created and
        // nothing was injected.
        if (articlePresenter != null) {
            articlePresenter.resume();
        }
        // The container resumes only for the visible page; pages held offscreen by a pager stay
        // paused until setUserVisibleHint(true).
        if (isVisibleToUser) {
            articleContainerResume();
            setOnArticleCallbackListener();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        if (articlePresenter != null) {
            articlePresenter.onUserVisibleHintChanged(isVisibleToUser);
        }

        if (adultView != null) {
            adultView.setUserVisibleHint(isVisibleToUser);
        }

        // On becoming visible the container resumes, ad blocks that load on view are reloaded and
        // the callback listener is attached. On hiding, the listener gets the last rendered model
        // before playback is paused.
        if (isVisibleToUser) {
            articleContainerResume();
            reloadOnViewAdBlocks();
            setOnArticleCallbackListener();
        } else {
            if (onArticleListener != null && articleModel != null) {
                onArticleListener.onArticleNotVisible(articleModel);
            }
            articleContainerPause();
        }

    }

    /**
     * Fetches only when both injected objects exist and the page is visible.
     */
    private void fetchRecommendedList() {
        if (isVisibleToUser) {
            if (getRecommended != null && articleConfiguration != null) {
                getRecommended.fetch();
            }
        }
    }

    @Override
    public void onPause() {
        // No null check here, so this relies on onCreateView having injected the presenter before
        // any pause.
        articlePresenter.pause();
        articleContainerPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clears the children of the inflated root, while the container reference itself lives on
        // until onDestroy because the instance is retained.
        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Sent only if content was rendered, because articleId is set in renderContent; this pairs
        // with the "created" notices sent there.
        if (onArticleListener != null && !TextUtils.isEmpty(articleId)) {
            onArticleListener.onTextToSpeechButtonDestroyed(articleId);
            onArticleListener.onAudioFromVideoManagerDestroyed(articleId);
        }
        articlePresenter.destroy();

        if (articleContainer != null) {
            // The callback is detached before destroy so nothing the container emits during
            // teardown reaches this fragment.
            articleContainer.setOnArticleCallbackListener(null);
            articleContainer.destroy();
            // Set to null so the many null checks turn later view and callback calls into no-ops.
            articleContainer = null;
        }

        if (paywallExecutor != null) {
            paywallExecutor.release();
        }

        super.onDestroy();
    }

    private ArticleConfiguration getArticleConfiguration() {
        // Called once per module in onCreateView, each time through the application's
        // createArticleConfiguration.
        return ((ArticleConfigurationProvider) getActivity().getApplication()).createArticleConfiguration();
    }

    /**
     * Last model passed to renderContent. Visibility notices, related clicks and audio titles read
     * it, so it is null until the first render.
     */
    private ArticleModel articleModel;

    @Override
    public void renderContent(ArticleModel articleModel) {
        this.articleModel = articleModel;
        articleId = articleModel.getId();
        articleType = articleModel.getKind();
        textToSpeech = articleModel.getTextToSpeech();

        if (articleContainer != null) {
            // Runs before the container is shown, so a pending retry is reported on the first
            // successful render after the retry button was pressed.
            runRetryButtonCallback();
            articleContainer.setVisibility(View.VISIBLE);
            articleContainer.render(articleModel);
        }

        if (shareIntentCreator != null) {
            shareIntentCreator.onRender(articleModel);
        }

        if (onArticleListener != null && articleContainer != null) {
            // Gives the host the container's text-to-speech button and audio-from-video manager,
            // keyed by this article id. onDestroy later releases both with the same id.
            onArticleListener.onTextToSpeechButtonCreated(articleId, articleContainer.getTextToSpeechButton());
            onArticleListener.onAudioFromVideoManagerCreated(articleId, articleContainer.getAudioFromVideoManager());
        }

        if (onArticleListener != null) {
            onArticleListener.onContentRendered(this);
        }

        // Only the visible page reports itself as visible; offscreen pages report later, through
        // articleContainerResume, when the hint turns true.
        if (onArticleListener != null && isVisibleToUser) {
            onArticleListener.onArticleVisible(this.articleModel);
        }
    }

    private void runRetryButtonCallback() {
        if (retryButtonClicked) {
            if (onArticleListener != null) {
                onArticleListener.onRetryButtonClicked();
                // The flag is cleared only when a listener received the notice; without one it
                // stays set and the next render tries again.
                retryButtonClicked = false;
            }
        }
    }

    @Override
    public void showError(Object error) {
    }

    @Override
    public void hideContent() {
        if (articleContainer != null) {
            articleContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry() {
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideRetry() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void onShareAction() {
        // Does nothing until renderContent has given the share creator a model to share.
        if (shareIntentCreator != null && shareIntentCreator.getShareModel() != null) {
            if (onArticleListener != null) {
                onArticleListener.onShareClicked(shareIntentCreator.getShareModel());
            }
        }
    }

    @Override
    public void initializePayableContent(ArticleModel articleModel) {
        if (paywallExecutor != null) {
            // The executor receives the presenter as well as the model, which gives the paywall
            // flow a way back into the presenter.
            paywallExecutor.execute(articlePresenter, articleModel);
        }
    }

    @Override
    public void showLogin() {
        if (onArticleListener != null) {
            onArticleListener.onLoginButtonClicked();
        }
    }

    @Override
    public void showContent() {
        if (articleContainer != null) {
            articleContainer.showContent();
        }
    }

    @Override
    public void refreshContentVisibility() {
        if (articleContainer != null) {
            articleContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshPayableContent() {
        if (articlePresenter != null) {
            articlePresenter.refreshPayableContent();
        }
    }

    @Override
    public void loadUrlToPaidView(String url) {
        if (articleContainer != null) {
            articleContainer.loadUrlToPaymentBlockView(url);
        }
    }

    @Override
    public void showAdult() {
        if (adultView != null) {
            adultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both audio states report visibility true: enabled or disabled, the button is shown.
     */
    @Override
    public void showAudioEnabled() {
        if (articleContainer != null) {
            articleContainer.getTextToSpeechButton().showEnabled();
            onTextToSpeechVisibilityChanged(true);
        }
    }

    @Override
    public void showAudioDisabled() {
        if (articleContainer != null) {
            articleContainer.getTextToSpeechButton().showDisabled();
            onTextToSpeechVisibilityChanged(true);
        }
    }

    @Override
    public boolean canCreateNativeArticle(Article article) {
        if (onArticleListener != null) {
            return onArticleListener.canCreateNativeArticle(this, article);
        }
        return false;
    }

    @Override
    public void notifyToolbarThatArticleLoadedError() {
        if (onArticleListener != null) {
            // The toolbar notices use the argument id, which is available even when loading failed
            // and no model was rendered.
            onArticleListener.onNotifyToolbarThatArticleLoadedError(getArticleId());
        }
    }

    @Override
    public void notifyToolbarThatArticleLoadedSuccess() {
        if (onArticleListener != null) {
            onArticleListener.onNotifyToolbarThatArticleLoadedSuccess(getArticleId());
        }
    }

    @Override
    public void setTextSizeFactor(int factor) {
        if (articleContainer != null) {
            articleContainer.setTextSizeFactor(factor);
        }
    }

    private void initializeRetryButton() {
        if (errorView != null) {
            // Sets the retry flag before reloading, so the render that follows a successful retry
            // triggers onRetryButtonClicked.
            errorView.setRetryButtonCallback(() -> {
                retryButtonClicked = true;
                load();
            });
        }
    }

    private void initializeAdultButton() {
        if (adultView != null) {
            // Confirming the adult gate hides it and asks the presenter to initialise the content
            // it held back.
            adultView.setConfirmAdultListener(v -> {
                adultView.setVisibility(View.GONE);
                articlePresenter.initContent();
            });
        }
    }


    //region callbacks
    @Override
    public void showPage(String url, boolean internal) {
        if (onArticleListener != null) {
            onArticleListener.onPageUrlClicked(url, internal);
        }
    }

    @Override
    public void onContextFrameClicked(String url) {
        // Context frame links are always treated as external pages.
        showPage(url, false);
    }

    @Override
    public void showGallery(String articleId, String galleryId) {
        if (onArticleListener != null) {
            onArticleListener.onGalleryClicked(articleId, galleryId);
        }
    }

    @Override
    public void showImage(String articleId, String imageId) {
        if (onArticleListener != null) {
            onArticleListener.onImageClicked(articleId, imageId);
        }
    }

    @Override
    public void openUrlFromImage(String url) {
        if (onArticleListener != null) {
            onArticleListener.onImageClickedTargetUrl(url);
        }
    }

    @Override
    public void onTextToSpeechClicked(TextToSpeechModel textToSpeech, boolean userClick) {
        if (onArticleListener != null) {
            // Other players are stopped only for a real user tap; programmatic calls reach the
            // listener without stopping playback.
            if (userClick) {
                PlayerManager.stopAllPlayers(getContext());
            }
            onArticleListener.onTextToSpeechButtonClicked(textToSpeech, userClick);
        }
    }

    @Override
    public void onTextToSpeechVisibilityChanged(boolean visible) {
        if (onArticleListener != null) {
            onArticleListener.onTextToSpeechVisibilityChanged(visible);
        }
    }

    @Override
    public void onAudioFromVideoClicked(ListenButton listenButton, VideoBlockModel videoBlock) {
        if (onArticleListener != null) {
            // Any listen button already playing is stopped before the tapped one shows playing, so
            // at most one button in this article appears active.
            if (articleContainer != null) {
                articleContainer.getAudioFromVideoManager().stopAllAudio();
            }
            listenButton.showPlaying();
            PlayerManager.stopAllPlayers(getContext());
            // Relies on renderContent having stored articleModel; the title and live-blog flag,
            // when present, label the audio stream taken from the video.
            TitleModel titleModel = articleModel.getTitle();
            if (titleModel != null) {
                videoBlock.setAudioStreamTitle(titleModel.getTitle());
                videoBlock.setAudioStreamLive(titleModel.isLiveBlog());
            }
            onArticleListener.onAudioFromVideoButtonClicked(listenButton, videoBlock);
        }
    }

    @Override
    public void onAudioFromVideoVisibilityChanged(boolean visible) {
        if (onArticleListener != null) {
            onArticleListener.onAudioFromVideoVisibilityChanged(visible);
        }
    }

    @Override
    public void onPlayerStarted() {
        // When the player starts, the text-to-speech button and every listen button are reset so
        // the article shows nothing playing beside it.
        if (onArticleListener != null && articleContainer != null) {
            // stop tts button
            articleContainer.getTextToSpeechButton().showStopped();
            // stop listen buttons
            articleContainer.getAudioFromVideoManager().stopAllAudio();
            onArticleListener.onPlayerStarted();
        }
    }

    @Override
    public void onPlayerStopped() {
        if (onArticleListener != null) {
            onArticleListener.onPlayerStopped();
        }
    }

    @Override
    public void onSocialShareEvent(ItemShareMessage message) {
        message.show(getActivity());
    }

    @Override
    public void showMessage(MessageItem message) {
        message.show(getActivity());
    }

    @Override
    public PlayerRootView getPlayerRootView() {
        // Looks up the player root in the current activity; the container uses it to host the
        // player view.
        return PlayerRootView.findView(getActivity());
    }

    @Override
    public void onVerticalScrollChanged(int top, int bottom) {
        if (onArticleListener != null) {
            onArticleListener.onVerticalScrollChanged(top, bottom);
        }
    }

    @Override
    public void onShowAllCommentsClicked(final ArticleModel model) {
        if (onArticleListener != null) {
            onArticleListener.onShowAllCommentsClicked(model);
        }
    }

    @Override
    public void onRelatedClicked(RelatedModel related, int position) {
        if (onArticleListener != null) {
            // Adds the currently rendered article, so the host knows which article the related
            // item was opened from.
            onArticleListener.onRelatedClicked(articleModel, related, position);
        }
    }

    @Override
    public void onExtraButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onExtraButtonClicked();
        }
    }

    @Override
    public void onPaywallVisibleToUser(String id) {
        if (onArticleListener != null) {
            onArticleListener.onPaywallVisibleToUser(id);
        }
    }

    @Override
    public void onPurchaseButtonClicked(String id) {
        if (onArticleListener != null) {
            onArticleListener.onPurchaseButtonClicked(id);
        }
    }

    @Override
    public void onLoginButtonClicked() {
        if (onArticleListener != null) {
            onArticleListener.onLoginButtonClicked();
        }
    }

    @Override
    public void onWebLinkClicked(String id) {
        if (onArticleListener != null) {
            // A web link id is passed on as an internal page URL.
            onArticleListener.onPageUrlClicked(id, true);
        }
    }

    @Override
    public void onShareRelatedClicked(RelatedModel related, int position) {
        if (onArticleListener != null) {
            // The related item is passed where a ShareModel is expected, so RelatedModel must
            // implement ShareModel. The analytics event below fires even when no listener is
            // attached.
            onArticleListener.onShareRelatedClicked(related);
        }

        trackRelatedEvent("SHARE_FROM_RELATED_ARTICLES_LIST", related, position);
    }

    /**
     * Sends one named analytics event with the related title and its list position as text;
     * position 3, for example, is sent as "3".
     */
    private void trackRelatedEvent(String name, RelatedModel related, int position) {
        getTracker()
                .trackEvent(Event.builder()
                        .name(name)
                        .parameter("ARTICLE_TITLE", related.getTitle())
                        .parameter("RELATED_POSITION", Integer.toString(position))
                        .build());
    }

    private Tracker getTracker() {
        // Read through the injected configuration, so tracking before injection would fail.
        return articleConfiguration.getAnalytics().getTracker();
    }


    /**
     * Attached only when the page becomes visible or resumes while visible, and detached in
     * onDestroy.
     */
    private void setOnArticleCallbackListener() {
        if (articleContainer != null) {
            articleContainer.setOnArticleCallbackListener(this);
        }
    }

    //endregion

    //region For model support
    public interface OnArticleListener {
        boolean canCreateNativeArticle(ArticleFragment articleFragment, Article article);

        void onPageUrlClicked(String url, boolean internal);

        void onGalleryClicked(String articleId, String galleryId);

        void onImageClicked(String articleId, String imageId);

        void onImageClickedTargetUrl(String url);

        void onTextToSpeechButtonClicked(TextToSpeechModel model, boolean userClick);

        void onTextToSpeechButtonCreated(String articleId, TextToSpeechButton button);

        void onTextToSpeechButtonDestroyed(String articleId);

        void onTextToSpeechVisibilityChanged(boolean visible);

        void onAudioFromVideoButtonClicked(ListenButton listenButton, VideoBlockModel videoBlock);

        void onAudioFromVideoManagerCreated(String articleId, AudioFromVideoManager manager);

        void onAudioFromVideoManagerDestroyed(String articleId);

        void onShareClicked(ShareModel shareModel);

        void onAudioFromVideoVisibilityChanged(boolean visible);

        void onPlayerStarted();

        void onPlayerStopped();

        void onVerticalScrollChanged(int top, int bottom);

        void onShowAllCommentsClicked(ArticleModel model);

        void onRelatedClicked(ArticleModel model, RelatedModel related, int position);

        void onShareRelatedClicked(ShareModel shareModel);

        void onExtraButtonClicked();

        void onPaywallVisibleToUser(String id);

        void onPurchaseButtonClicked(String id);

        void onLoginButtonClicked();

        void onContentRendered(ArticleFragment fragment);

        void onArticleNotVisible(ArticleModel model);

        void onArticleVisible(ArticleModel model);

        void onNotifyToolbarThatArticleLoadedError(String articleId);

        void onNotifyToolbarThatArticleLoadedSuccess(String articleId);

        void onRetryButtonClicked();
    }

    /**
     * Data a share action needs; it is read from the share creator for onShareClicked and
     * satisfied by RelatedModel for onShareRelatedClicked.
     */
    public interface ShareModel {
        String getTitle();

        String getUrl();

        String getImage();

        String getDescription();
    }
    //endregion

    public String getArticleId() {
        // Read straight from the arguments, so it is valid before any render, unlike the articleId
        // field.
        return getArguments().getString(KEY_ARTICLE_ID);
    }

    private String getDateLastModified() {
        return getArguments().getString(KEY_DATE_LAST_MODIFIED);
    }

    public TextToSpeechModel getTextToSpeech() {
        return textToSpeech;
    }

    private String getArea() {
        // The two-argument getString returns "" both when the key is missing and when null was
        // stored, so an area passed as null reaches the presenter and modules as "".
        return getArguments().getString(KEY_ADS_AREA, "");
    }

    private Boolean getIsLogged() {
        // Missing key gives false, matching the short createArguments form.
        return getArguments().getBoolean(KEY_IS_LOGGED, false);
    }

    private String getKeyword() {
        return getArguments().getString(KEY_ADS_KEYWORD, "");
    }

    private void reloadOnViewAdBlocks() {
        if (articleContainer != null) {
            articleContainer.reloadOnViewAdBlocks();
        }
    }

    private void articleContainerResume() {
        // Resumes only when currently paused. The visibility notice below still fires on every
        // call once a model exists, so both onResume and the visibility hint report it.
        if (articleContainer != null && paused) {
            paused = false;
            articleContainer.resume();
        }
        if (onArticleListener != null && articleModel != null) {
            onArticleListener.onArticleVisible(articleModel);
        }
    }

    private void articleContainerPause() {
        // Pauses only when currently running, so onPause followed by a hidden hint pauses the
        // container once.
        if (articleContainer != null && !paused) {
            paused = true;
            articleContainer.pause();
        }
    }

    public int getArticleScrollY() {
        // Returns 0 once onDestroy has cleared the container, and likewise for the scroll range
        // below.
        return articleContainer != null ? articleContainer.getArticleScrollY() : 0;
    }

    public int getArticleMaximumScrollRange() {
        return articleContainer != null ? articleContainer.getMaximumScrollRange() : 0;
    }

    public int getArticleType() {
        // Kind copied from the last rendered model; 0 until renderContent runs.
        return articleType;
    }
}
