/*
 * Contract for a view that shows recommended items as a list or hides its whole section.
 */
package pl.lordator.android.lib.article.presentation.view;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RecommendedView extends pl.lordator.android.lib.baseui.view.UiView {

    void renderContent(List<RelatedModel> elements);

    void hideSection();
}
