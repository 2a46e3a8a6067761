package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * One callback serving every section of the article screen.
 */
public interface ArticleCallback extends HeaderCallback, BlocksCallback, SocialCallback, TextToSpeechCallback,
        CommentsCallback, RelatedCallback, ExtraButtonCallback {

    /**
     * @param top scroll position of the article.
     * @param bottom largest scroll position of the article.
     */
    void onVerticalScrollChanged(int top, int bottom);
}
