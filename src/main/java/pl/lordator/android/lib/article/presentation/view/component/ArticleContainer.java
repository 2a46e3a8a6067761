/*
 * Hosts the scrollable article and coordinates every section renderer inside it. init must run
 * once after construction: it injects the renderers, connects each one to views that an
 * ArticleViewFactory builds in the scroll container, and collects the sections list. render then
 * hands each renderer its part of the ArticleModel. Lifecycle, state saving and text size calls
 * fan out over the sections list, while the video and sponsoring renderers sit outside that list
 * and are called on their own. Scroll changes go to the callback and to the related, block and
 * advertisement renderers, and a stop-scrolling detector triggers onScrollStopped.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.internal.di.component.ArticleComponent;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.ExtraButtonCallback;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.inflater.ArticleViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;

public class ArticleContainer extends LinearLayout
        implements SectionView<ArticleModel>, StopScrollingDetector.OnScrollStoppedListener {

    /**
     * Renderers filled in by injection inside init; they stay null until init runs, so render and
     * the lifecycle methods need init first.
     */
    @Inject
    SocialBarRenderer socialBarRenderer;
    @Inject
    SponsoringBannerRenderer sponsoringBannerRenderer;
    @Inject
    VideoBlocksRenderer videoBlocksRenderer;
    @Inject
    CommentSectionViewRenderer commentSectionViewRenderer;
    @Inject
    MetaRendererFactory metaRendererFactory;
    @Inject
    HeaderViewRenderer headerViewRenderer;
    @Inject
    BlockViewRenderer blockViewRenderer;
    @Inject
    RecommendedSectionViewRenderer recommendedSectionViewRenderer;
    @Inject
    RelatedSectionViewRenderer relatedSectionViewRenderer;
    @Inject
    AdvertisementRenderer advertisementRenderer;
    @Inject
    TextToSpeechRenderer textToSpeechRenderer;

    /**
     * Builds the section views inside the scroll container in the order given by the view order
     * provider; every renderer takes its view from here.
     */
    private ArticleViewFactory articleViewFactory;
    private ArticleScrollView articleScrollView;
    private LinearLayout articleContainer;
    private NestedScrollView nestedScrollView;
    /**
     * Sections that receive lifecycle, text size and state calls, in insertion order; filled once
     * by init and emptied by destroy.
     */
    private List<SectionView> sections = new ArrayList<>();
    private StopScrollingDetector stopScrollingDetector;
    /**
     * Receives scroll progress and extra button clicks; null until set and cleared again by
     * destroy, so every use checks it.
     */
    private ArticleCallback articleCallback;
    private RelatedSectionView relatedSectionView;
    private RecommendedSectionView recommendedSectionView;

    /**
     * Unlike the two-argument constructor, this one does not inflate the article layout.
     */
    public ArticleContainer(Context context) {
        super(context);
    }

    public ArticleContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_article_container, this);
        setOrientation(VERTICAL);
    }

    /**
     * Injection must come before initializeViews, because that method configures the injected
     * renderers. Sections are collected last because they include those renderers and the
     * factory's views. A null order provider falls back to ViewOrderProvider.DEFAULT.
     */
    public void init(ArticleComponent injector, ViewOrderProvider viewOrderProvider) {
        injector.inject(this);
        initializeViews(viewOrderProvider == null ? ViewOrderProvider.DEFAULT : viewOrderProvider);
        initializeSections();
    }

    private void initializeViews(ViewOrderProvider viewOrderProvider) {
        articleScrollView = findViewById(R.id.article_scroll_view);
        articleContainer = findViewById(R.id.article_scroll_container);

        // The factory must exist before any renderer is connected, since each one takes its view
        // from it.
        articleViewFactory = new ArticleViewFactory(articleContainer, viewOrderProvider);
        sponsoringBannerRenderer.setSponsoringBannerView(articleViewFactory.getSponsoringBannerView());

        // The single article scroll view is shared by every renderer that reacts to the scroll
        // position.
        advertisementRenderer.setNestedScrollView(articleScrollView);
        advertisementRenderer.setAdvertisementView(articleViewFactory.getAdvertisementView());

        headerViewRenderer.setRootContainer(this);
        headerViewRenderer.setScrollContainer(articleContainer);
        headerViewRenderer.setNestedScrollView(articleScrollView);

        blockViewRenderer.setNestedScrollView(articleScrollView);
        blockViewRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());

        textToSpeechRenderer.setNestedScrollView(articleScrollView);
        textToSpeechRenderer.setTextToSpeechView(articleViewFactory.getTextToSpeechView());

        socialBarRenderer.setSocialBarTopView(articleViewFactory.getSocialBarTopView());
        socialBarRenderer.setSocialBarBottomView(articleViewFactory.getSocialBarBottomView());

        videoBlocksRenderer.setNestedScrollView(articleScrollView);
        // The video renderer shares the blocks container with the block renderer and works on the
        // same child views.
        videoBlocksRenderer.setBlocksContainer(articleViewFactory.getBlocksContainer());

        commentSectionViewRenderer.setCommentSectionView(articleViewFactory.getCommentFacebookSectionView());

        // Kept in a field so that destroy can release the view directly, besides destroying its
        // renderer.
        relatedSectionView = articleViewFactory.getRelatedSectionView();
        relatedSectionViewRenderer.setRelatedSectionView(relatedSectionView);
        relatedSectionViewRenderer.setNestedScrollView(articleScrollView);

        recommendedSectionView = articleViewFactory.getRecommendedSectionView();
        recommendedSectionViewRenderer.setRecommendedSectionView(recommendedSectionView);

        // The detector reports back to this container's onScrollStopped.
        stopScrollingDetector = new StopScrollingDetector(articleScrollView, this);

        // Optional covers a layout without a scroll view or extra button; in that case no scroll
        // forwarding or click handling is installed.
        Optional.ofNullable(articleScrollView)
                .ifPresent(this::initializeScrollListener);
        Optional.ofNullable(articleViewFactory.getExtraButtonView())
                .ifPresent(this::initializeOnClickListener);
    }

    private void initializeScrollListener(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
        // The cast selects NestedScrollView's own listener type over the platform View one, so the
        // lambda is not ambiguous.
        this.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll events can arrive after destroy cleared these fields, or before a callback
            // is set.
            if (articleContainer == null) {
                return;
            }

            if (articleCallback != null) {
                // Reports position and range together, e.g. scrollY 300 with a 2000 px container
                // in an 800 px viewport gives 300 of 1200.
                articleCallback.onVerticalScrollChanged(scrollY, getMaximumScrollRange());
            }
            relatedSectionViewRenderer.onVerticalScrollChanged(scrollY);
            blockViewRenderer.onVerticalScrollChanged(scrollY);
            advertisementRenderer.onVerticalScrollChanged(scrollY);
        });
    }

    private void initializeOnClickListener(View button) {
        // The callback is read at click time, so a later set or clear takes effect; with no
        // callback the click is ignored.
        button.setOnClickListener(v -> Optional.ofNullable(articleCallback).ifPresent(ExtraButtonCallback::onExtraButtonClicked));
    }

    private void initializeSections() {
        // Title and meta views join only if the factory created them. The list order fixes the
        // order of lifecycle, text size and state calls.
        Optional.ofNullable(articleViewFactory.getTitleView()).ifPresent(sections::add);
        Optional.ofNullable(articleViewFactory.getMetaView()).ifPresent(sections::add);
        sections.add(headerViewRenderer);
        sections.add(blockViewRenderer);
        sections.add(textToSpeechRenderer);
        sections.add(socialBarRenderer);
        sections.add(commentSectionViewRenderer);
        sections.add(recommendedSectionViewRenderer);
        sections.add(relatedSectionViewRenderer);
        sections.add(advertisementRenderer);
    }

    public void setOnArticleCallbackListener(ArticleCallback callback) {
        this.articleCallback = callback;
    }

    /**
     * The model must not be null. Meta gets a new meta renderer on each render. The video renderer
     * takes no model and is called after the block renderer, with which it shares the blocks
     * container.
     */
    @Override
    public void render(ArticleModel model) {
        Optional.ofNullable(articleViewFactory.getTitleView())
                .ifPresent(titleView -> titleView.render(model.getTitle()));
        Optional.ofNullable(articleViewFactory.getMetaView())
                .ifPresent(metaView -> {
                    metaView.setMetaRenderer(metaRendererFactory.createMetaRenderer());
                    metaView.render(model.getMeta());
                });
        headerViewRenderer.render(model.getHeader());
        blockViewRenderer.render(model);
        textToSpeechRenderer.render(model);
        socialBarRenderer.render(model.getSocial());
        videoBlocksRenderer.render();
        sponsoringBannerRenderer.render(model.isBannerVisibility());
        commentSectionViewRenderer.render(model);
        recommendedSectionViewRenderer.render(model);
        relatedSectionViewRenderer.render(model);
        advertisementRenderer.render(model.getAdvertisement());
    }

    @Override
    public void resume() {
        // The video renderer is not in sections, so it is resumed separately, after all sections.
        Stream.of(sections)
                .forEach(SectionView::resume);

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.resume();
        }
    }

    @Override
    public void pause() {
        Stream.of(sections)
                .forEach(SectionView::pause);

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.pause();
        }
    }

    @Override
    public void destroy() {
        // The scroll listener is detached first so no scroll event reaches renderers while they
        // are torn down. Then come video, all sections, and finally the helpers outside the list.
        // Afterwards getArticleScrollY and getMaximumScrollRange return 0, and the video calls are
        // skipped.
        if (articleScrollView != null) {
            articleScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            articleScrollView = null;
        }

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.destroy();
            videoBlocksRenderer = null;
        }

        Stream.of(sections)
                .forEach(SectionView::destroy);

        // With the list empty, later resume, pause, state and text size calls reach no section.
        sections.clear();

        if (sponsoringBannerRenderer != null) {
            sponsoringBannerRenderer.destroy();
            sponsoringBannerRenderer = null;
        }

        if (stopScrollingDetector != null) {
            stopScrollingDetector.release();
            stopScrollingDetector = null;
        }

        if (relatedSectionView != null) {
            relatedSectionView.destroy();
            relatedSectionView = null;
        }

        nestedScrollView = null;
        articleCallback = null;
        articleScrollView = null;
        articleContainer = null;
    }

    @Override
    public void setTextSizeFactor(int value) {
        // The factor is forwarded unchanged to every section, which each apply or ignore.
        Stream.of(sections)
                .forEach(sectionView -> sectionView.setTextSizeFactor(value));
    }

    @Override
    public void restoreState(Bundle outState) {
        // Sections restore first, then the scroll position is restored; the position step is
        // skipped once destroy has cleared the scroll view.
        Stream.of(sections)
                .forEach(sectionView -> sectionView.restoreState(outState));

        if (articleScrollView != null) {
            articleScrollView.restorePosition(outState);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Writes every section's state and then the scroll position into the same bundle, which
        // restoreState later reads back.
        Stream.of(sections)
                .forEach(sectionView -> sectionView.saveState(outState));

        if (articleScrollView != null) {
            articleScrollView.savePosition(outState);
        }
    }

    @Override
    public void onScrollStopped() {
        if (blockViewRenderer != null) {
            blockViewRenderer.onScrollStopped();
        }

        if (videoBlocksRenderer != null) {
            videoBlocksRenderer.onScrollStopped();
        }

        if (textToSpeechRenderer != null) {
            textToSpeechRenderer.onScrollStopped();
        }
    }

    /**
     * Hands out renderers through the narrower interfaces they implement.
     */
    public TextToSpeechButton getTextToSpeechButton() {
        return textToSpeechRenderer;
    }

    public AudioFromVideoManager getAudioFromVideoManager() {
        return videoBlocksRenderer;
    }

    public int getArticleScrollY() {
        return articleScrollView != null ? articleScrollView.getScrollY() : 0;
    }

    public int getMaximumScrollRange() {
        // Container height minus viewport height, e.g. 2000 - 800 = 1200. It is 0 before the
        // scroll listener is set or after destroy, and negative when the content is shorter than
        // the viewport.
        return articleContainer != null && nestedScrollView != null ?
                articleContainer.getHeight() - nestedScrollView.getHeight() : 0;
    }

    /**
     * Forwarded only to the block renderer.
     */
    public void reloadOnViewAdBlocks() {
        if (blockViewRenderer != null) {
            blockViewRenderer.reloadOnViewAdBlocks();
        }
    }

    /**
     * Only these five renderers are told to show their content; the header, meta, text-to-speech
     * and ad renderers are not called here.
     */
    public void showContent() {
        if (blockViewRenderer != null) {
            blockViewRenderer.showContent();
        }

        if (recommendedSectionViewRenderer != null) {
            recommendedSectionViewRenderer.showContent();
        }

        if (relatedSectionViewRenderer != null) {
            relatedSectionViewRenderer.showContent();
        }

        if (socialBarRenderer != null) {
            socialBarRenderer.showContent();
        }

        if (commentSectionViewRenderer != null) {
            commentSectionViewRenderer.showContent();
        }
    }

    /**
     * The paid-content URL goes to the block renderer alone; the call is skipped if that renderer
     * is null.
     */
    public void loadUrlToPaymentBlockView(String urlToPaidView) {
        if (blockViewRenderer != null) {
            blockViewRenderer.loadUrlToPaymentBlockView(urlToPaidView);
        }
    }
}
