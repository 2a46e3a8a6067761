/*
 * Connects the recommended section view to its presenter and keeps the section hidden while the
 * article content is payable. render stores the article and initializes the presenter; items
 * arrive through renderContent and hide requests through hideSection, both RecommendedView
 * callbacks. showContent lifts the payable state and replays render. setRecommendedSectionView
 * must be called before render so the presenter has this object as its view.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.RecommendedView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public class RecommendedSectionViewRenderer implements SectionView<ArticleModel>, RecommendedView {

    private final RecommendedPresenter recommendedPresenter;
    private RelatedCallback relatedCallback;
    private RecommendedSectionView recommendedSectionView;
    private ArticleModel articleModel;
    List<RelatedModel> relatedList;
    /**
     * Read once from the configuration at construction and cleared only by showContent.
     */
    private boolean isContentPayable;
    /**
     * Remembers a hide request so that showContent keeps the section hidden once the content is no
     * longer payable.
     */
    private boolean hideRecommendedSection;

    @Inject
    public RecommendedSectionViewRenderer(ArticleConfiguration articleConfiguration,
                                          RecommendedPresenter recommendedPresenter,
                                          RelatedCallback relatedCallback) {
        this.recommendedPresenter = recommendedPresenter;
        this.relatedCallback = relatedCallback;
        this.isContentPayable = articleConfiguration.isContentPayable();
    }

    public void setRecommendedSectionView(RecommendedSectionView recommendedSectionView) {
        this.recommendedSectionView = recommendedSectionView;
        if (recommendedSectionView != null) {
            recommendedSectionView.setRelatedCallback(relatedCallback);
        }

        if (recommendedPresenter != null) {
            recommendedPresenter.setView(this);
        }
    }

    @Override
    public void render(ArticleModel articleModel) {
        this.articleModel = articleModel;
        // Payable content hides the section before the presenter is initialized.
        if (isContentPayable && recommendedSectionView != null) {
            recommendedSectionView.setVisibility(View.GONE);
        }
        if (recommendedPresenter != null) {
            recommendedPresenter.initialize();
        }
    }

    @Override
    public void renderContent(List<RelatedModel> relatedList) {
        // The list is stored even while payable, so that showContent can later tell whether items
        // have arrived.
        this.relatedList = relatedList;

        if (isContentPayable) {
            return;
        }

        if (recommendedSectionView != null) {
            recommendedSectionView.setVisibility(View.VISIBLE);
            recommendedSectionView.render(relatedList);
        }
    }

    @Override
    public void hideSection() {
        if (recommendedSectionView != null) {
            // The flag is set only when a view exists; without one the request is not remembered.
            hideRecommendedSection = true;
            recommendedSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Object error) {
        // empty implementation
    }

    @Override
    public void resume() {
        if (recommendedPresenter != null) {
            recommendedPresenter.resume();
        }
    }

    @Override
    public void pause() {
        if (recommendedPresenter != null) {
            recommendedPresenter.pause();
        }
    }

    @Override
    public void saveState(Bundle savedState) {
        // empty implementation
    }

    @Override
    public void restoreState(Bundle savedState) {
        // empty implementation
    }

    @Override
    public void setTextSizeFactor(int sizeFactor) {
        // empty implementation
    }

    @Override
    public void destroy() {
        // Releases the presenter's resources and drops the callback; the section view is not
        // detached here.
        if (recommendedPresenter != null) {
            recommendedPresenter.releaseAll();
        }
        relatedCallback = null;
    }

    public void showContent() {
        isContentPayable = false;
        // A remembered hide wins. Otherwise the section is shown and render runs again only when a
        // view, an article and a received list are all present, so nothing happens if no items
        // have arrived yet.
        if (hideRecommendedSection) {
            hideSection();
        } else if (recommendedSectionView != null && articleModel != null && relatedList != null) {
            recommendedSectionView.setVisibility(View.VISIBLE);
            this.render(articleModel);
        }
    }
}
