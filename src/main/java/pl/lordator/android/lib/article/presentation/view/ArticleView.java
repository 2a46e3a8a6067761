/*
 * Declares the article screen contract: on top of the inherited progress, retry, content and
 * text-size calls, it adds switching between content, login and adult gates, paid-content setup
 * and audio toggle states.
 */
package pl.lordator.android.lib.article.presentation.view;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.text.TextSizeFactor;
import pl.lordator.android.lib.domain.article.model.Article;

public interface ArticleView extends UiView<ArticleModel>, TextSizeFactor {

    void refreshContentVisibility();

    void refreshPayableContent();

    void initializePayableContent(ArticleModel articleModel);

    void loadUrlToPaidView(String urlToPaidView);

    boolean canCreateNativeArticle(Article article);

    void showContent();

    void showLogin();

    void showAdult();

    void showAudioEnabled();

    void showAudioDisabled();
}
