/*
 * Connects a RelatedPresenter to a RelatedSectionView inside a NestedScrollView and loads related
 * content lazily. Setting the section view registers this as the presenter's view and asks for
 * placeholders. render() stores the article and, unless the content is payable, watches the next
 * layout so that loading starts at once if the section already fits in the first screen. Otherwise
 * onVerticalScrollChanged starts it when the section comes within loadingOffset of view. The
 * initialized flag keeps this to one presenter.initialize call, and showContent() lifts the
 * payable lock and re-renders any data already received.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.RelatedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RelatedSectionViewRenderer implements SectionView<ArticleModel>, RelatedView, VerticalScrollListener {

    private final RelatedPresenter relatedPresenter;
    private RelatedCallback relatedCallback;
    private RelatedSectionView relatedSectionView;
    private NestedScrollView nestedScrollView;
    private ArticleModel articleModel;
    List<RelatedModel> relatedList;
    private int loadingOffset;
    private boolean initialized;
    private boolean isContentPayable;
    private boolean hideRelatedSection;
    private ArticleConfiguration.Advertisement advertisement;

    /**
     * Runs once per registration: loading starts only if the section is on screen and the article
     * is known, and the listener removes itself either way so scrolling takes over afterwards.
     */
    private ViewTreeObserver.OnGlobalLayoutListener viewTreeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isRelatedSectionViewOnScreen() && relatedPresenter != null && articleModel != null) {
                initialized = true;
                relatedPresenter.initialize(articleModel.getId(), getCategoryId());
            }

            if (relatedSectionView != null) {
                relatedSectionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    };

    @Inject
    public RelatedSectionViewRenderer(final Context context, final ArticleConfiguration configuration, final RelatedPresenter relatedPresenter,  final RelatedCallback relatedCallback, ArticleConfiguration.Advertisement advertisement) {
        this.relatedPresenter = relatedPresenter;
        this.relatedCallback = relatedCallback;
        // Read once at construction; only showContent() clears it afterwards.
        isContentPayable = configuration.isContentPayable();
        // Pixel distance before the section's trigger point at which loading starts, so content
        // can arrive before the section is scrolled into view.
        loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_related_loading_offset);
        this.advertisement = advertisement;
    }

    public void setNestedScrollView(final NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Must be called before content arrives: it hands over the callback that placeholders capture,
     * and placeholder rendering needs the presenter to know this view.
     */
    public void setRelatedSectionView(final RelatedSectionView relatedSectionView) {
        this.relatedSectionView = relatedSectionView;

        if (this.relatedSectionView != null) {
            this.relatedSectionView.setRelatedCallback(relatedCallback);
        }

        if (relatedPresenter != null) {
            relatedPresenter.setView(this);
            relatedPresenter.renderPlaceholder();
        }
    }

    @Override
    public void onVerticalScrollChanged(final int scrollY) {
        // The flag stops repeated scroll events from starting a second load once either this path
        // or the layout listener has fired.
        if (!initialized && relatedPresenter != null && articleModel != null && relatedSectionView != null) {
            if (isSectionViewAlmostVisible(scrollY)) {
                initialized = true;
                relatedPresenter.initialize(articleModel.getId(), getCategoryId());
            }
        }
    }

    private boolean isSectionViewAlmostVisible(final int scrollY) {
        // E.g. section top 2000 and viewport height 800 give 1200; with an offset of 200 the load
        // starts once scrollY passes 1000.
        return (getSectionViewTopPositionInScrollView() - loadingOffset) < scrollY;
    }

    private int getSectionViewTopPositionInScrollView() {
        if (relatedSectionView != null && nestedScrollView != null) {
            // Top edge minus viewport height, i.e. the scroll position at which the section's top
            // reaches the bottom of the viewport; 0 when either view is missing.
            return relatedSectionView.getTop() - nestedScrollView.getHeight();
        } else {
            return 0;
        }
    }

    @Override
    public void showError(Object error) {
        // nothing to do
    }

    @Override
    public void render(ArticleModel model) {
        articleModel = model;

        // Payable content keeps the section hidden and registers no listener, so nothing loads
        // until showContent().
        if (isContentPayable && relatedSectionView != null) {
            relatedSectionView.setVisibility(View.GONE);
        } else if (relatedSectionView != null) {
            // A listener is added on every render call; it removes itself after it fires.
            relatedSectionView.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeListener);
        }
    }

    @Override
    public void renderContent(List<RelatedModel> relatedList) {
        this.relatedList = relatedList;

        // The list is stored even while content is payable, so showContent() can show it later
        // without a reload.
        if (!isContentPayable && relatedSectionView != null) {
            relatedSectionView.render(relatedList);
            relatedSectionView.renderAds(advertisement, articleModel);
        }
    }

    @Override
    public void renderPlaceholder(final List<Integer> sections) {
        if (!isContentPayable && relatedSectionView != null) {
            relatedSectionView.setVisibility(View.VISIBLE);
            relatedSectionView.renderPlaceholders(sections);
        }
    }

    @Override
    public void hideSection() {
        if (relatedSectionView != null) {
            // The flag is set only when a section view exists, and it makes showContent() hide the
            // section again instead of re-rendering.
            hideRelatedSection = true;
            relatedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void resume() {
        if (relatedPresenter != null) {
            relatedPresenter.resume();
        }
    }

    @Override
    public void pause() {
        if (relatedPresenter != null) {
            relatedPresenter.pause();
        }
    }

    @Override
    public void destroy() {
        if (relatedPresenter != null) {
            relatedPresenter.releaseAll();
        }

        // After this, the renderer passes no callback to a section view set later; item views
        // built earlier still hold their own reference.
        this.relatedCallback = null;
    }

    @Override
    public void saveState(Bundle outState) {
        // do nothing
    }

    @Override
    public void restoreState(Bundle state) {
        // do nothing
    }

    @Override
    public void setTextSizeFactor(int scale) {
      // do nothing
    }

    private boolean isRelatedSectionViewOnScreen() {
        // Ignores the current scroll and is true when the section's top lies above the bottom of
        // the first viewport-height of content.
        return getSectionViewTopPositionInScrollView() < 0;
    }

    private String getCategoryId() {
        // Returns null when the article, its meta or a non-empty category id is missing, so the
        // presenter gets null rather than "".
        return articleModel != null
                && articleModel.getMeta() != null
                && !TextUtils.isEmpty(articleModel.getMeta().getCategoryId())
               ?articleModel.getMeta().getCategoryId()
               :null;
    }

    /**
     * Clears the payable lock first so the render calls below are no longer blocked; the full
     * re-render needs the section view, the article and a received related list, otherwise only
     * placeholders are requested.
     */
    public void showContent() {
        isContentPayable = false;

        if (hideRelatedSection) {
            hideSection();
            return;
        }

        if (relatedPresenter != null) {
            relatedPresenter.renderPlaceholder();
        }

        if(relatedSectionView != null && articleModel != null && relatedList != null) {
            relatedSectionView.setVisibility(View.VISIBLE);
            render(articleModel);
            renderContent(relatedList);
        }
    }
}
