/*
 * Drives a CommentSectionView from an article model and from lifecycle calls. The view is attached
 * later through setCommentSectionView, which also hands it the injected callback; until then
 * render, resume, pause and showContent do nothing. render hides the view when the article
 * disables comments or when the configuration marks content as payable, and showContent makes it
 * visible and refreshes the count. pause clears the view's remembered URL so that the following
 * resume fetches the count again.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public class CommentSectionViewRenderer implements SectionView<ArticleModel> {
    private CommentsCallback commentsCallback;

    private CommentSectionView commentFacebookSectionView;
    /**
     * Read once at construction; when true, every render hides the section.
     */
    private final boolean isContentPayable;

    @Inject
    public CommentSectionViewRenderer(CommentsCallback commentsCallback, ArticleConfiguration articleConfiguration) {
        this.commentsCallback = commentsCallback;
        this.isContentPayable = articleConfiguration.isContentPayable();
    }

    @Override
    public void restoreState(Bundle inState) {
        // intentionally blank
    }

    @Override
    public void saveState(Bundle outState) {
        // intentionally blank
    }

    @Override
    public void setTextSizeFactor(int resourceId) {
        // intentionally blank
    }

    public void setCommentSectionView(CommentSectionView commentFacebookSectionView) {
        this.commentFacebookSectionView = commentFacebookSectionView;
        // Either may be null: the view may be cleared by passing null, and destroy nulls the
        // callback.
        if (commentFacebookSectionView != null && commentsCallback != null) {
            commentFacebookSectionView.setCommentsCallback(commentsCallback);
        }
    }

    @Override
    public void render(ArticleModel model) {
        if (commentFacebookSectionView != null) {
            renderFacebookCommentSectionView(model);
        }
    }

    private void renderFacebookCommentSectionView(ArticleModel model) {
        if (model.isCommentsVisibility()) {
            // A render with comments visible does not set visibility itself, so the view keeps
            // whatever it had, such as GONE from an earlier render, until showContent runs.
            commentFacebookSectionView.render(model);
        } else {
            commentFacebookSectionView.setVisibility(View.GONE);
        }
        // Checked after the comments flag so that a payable article is hidden even when its
        // comments are allowed.
        if (isContentPayable) {
            //If article is payable don't show comment section view
            commentFacebookSectionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroy() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.destroy();
            commentFacebookSectionView = null;
        }
        commentsCallback = null;
    }

    @Override
    public void resume() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.setCommentsAmount();
        }
    }

    @Override
    public void pause() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.resetLastCommentUrl();
        }
    }

    public void showContent() {
        if (commentFacebookSectionView != null) {
            commentFacebookSectionView.setVisibility(View.VISIBLE);
            commentFacebookSectionView.setCommentsAmount();
        }
    }
}
