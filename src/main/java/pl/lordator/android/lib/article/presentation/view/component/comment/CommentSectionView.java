/*
 * Shows the article's comment section: a title whose text carries the comment count fetched from
 * the comment count API, and a container whose click forwards the current article to the comments
 * callback. render stores the model and starts the count fetch. setCommentsAmount skips the
 * request when the article URL equals lastCommentUrl, so repeated renders of one article make a
 * single request. resetLastCommentUrl clears that guard so the next call fetches again, and
 * destroy cancels the pending request and drops the callback, container and model.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.annimon.stream.Optional;

import pl.lordator.android.comments.blic.api.ApiCommentCount;
import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.widget.TypefaceTextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentSectionView extends LinearLayout implements SectionView<ArticleModel> {

    /**
     * Model from the last render; it is read when the container is clicked and when the count is
     * fetched.
     */
    private ArticleModel articleModel;
    private CommentsCallback commentsCallback;
    private View buttonContainer;
    /**
     * URL of the last article whose count was requested; while it is empty, any non-null model
     * triggers a fetch.
     */
    private String lastCommentUrl = "";
    private Subscription commentsSubscription;

    public CommentSectionView(Context context) {
        this(context, null);
    }

    public CommentSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_article_comment, this);

        buttonContainer = findViewById(R.id.article_show_comments_container);
        // The callback and the model are read at click time, so a callback set after construction
        // still works, and after destroy nulls them a click does nothing.
        buttonContainer.setOnClickListener(v -> Optional.ofNullable(commentsCallback).ifPresent(callback -> callback.onShowAllCommentsClicked(articleModel)));
    }

    public void setCommentsCallback(CommentsCallback commentsCallback) {
        this.commentsCallback = commentsCallback;
    }

    @Override
    public void render(ArticleModel model) {
        articleModel = model;
        setCommentsAmount();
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
    public void resume() {
        // intentionally blank
    }

    @Override
    public void pause() {
        // intentionally blank
    }

    @Override
    public void destroy() {
        if (commentsSubscription != null) {
            commentsSubscription.unsubscribe();
            commentsSubscription = null;
        }
        commentsCallback = null;
        buttonContainer = null;
        articleModel = null;
    }

    @Override
    public void setTextSizeFactor(int resourceId) {
        // intentionally blank
    }

    public void resetLastCommentUrl() {
        lastCommentUrl = "";
    }

    public void setCommentsAmount() {
        TypefaceTextView commentsTitle = findViewById(R.id.comments_title);
        if (articleModel != null && !articleModel.getArticleUrl().equals(lastCommentUrl)) {
            lastCommentUrl = articleModel.getArticleUrl();
            // The request runs on the IO scheduler and delivers on the main thread, because the
            // result updates the title view.
            commentsSubscription = ApiCommentCount.getCommentsAmount(lastCommentUrl, getContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(comments -> {
                        // A total of "0" gives an empty count text, so the title shows without a
                        // number; any other total, for example "12", is formatted into the count
                        // string and that string into the title.
                        String commentsText = comments.total.equals("0") ? ""
                                : String.format(getResources().getString(R.string.article_comment_amount), comments.total);
                        commentsTitle.setText(String.format(getResources().getString(R.string.article_button_comment_all), commentsText));
                    }, throwable -> {
                        //load default when there was some problem with api
                        commentsTitle.setText(String.format(getResources().getString(R.string.article_button_comment_all), ""));
                        // String.valueOf turns a null message into text, so the log call still
                        // gets a string.
                        Log.e("Comments error", String.valueOf(throwable.getLocalizedMessage()));
                    });
        } else if (articleModel != null && !articleModel.getArticleUrl().equals(lastCommentUrl)) {
            commentsTitle.setText(String.format(getResources().getString(R.string.article_button_comment_all), ""));
        }
    }
}
