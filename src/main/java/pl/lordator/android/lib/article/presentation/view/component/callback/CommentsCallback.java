/*
 * Receives the article whose full comment list the user asked to see.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

public interface CommentsCallback {
    void onShowAllCommentsClicked(ArticleModel model);
}
