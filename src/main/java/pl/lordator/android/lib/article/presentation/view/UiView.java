/*
 * Generic screen contract typed by its model: progress, retry and content visibility are driven
 * through it, a model is rendered, and load success or failure is reported to the toolbar.
 */
package pl.lordator.android.lib.article.presentation.view;

import pl.lordator.android.lib.article.presentation.model.Model;

public interface UiView<M extends Model> extends pl.lordator.android.lib.baseui.view.UiView {

    void showProgress();

    void hideProgress();

    void showRetry();

    void hideRetry();

    void hideContent();

    void renderContent(M content);

    void notifyToolbarThatArticleLoadedSuccess();

    void notifyToolbarThatArticleLoadedError();
}
