/*
 * Contract for the related-items view: it renders a list, hides the section, or renders a
 * placeholder from alternative image values.
 */
package pl.lordator.android.lib.article.presentation.view;

import java.util.List;

import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;

public interface RelatedView extends pl.lordator.android.lib.baseui.view.UiView {

    void renderContent(List<RelatedModel> elements);

    void hideSection();

    void renderPlaceholder(List<Integer> altImages);
}
