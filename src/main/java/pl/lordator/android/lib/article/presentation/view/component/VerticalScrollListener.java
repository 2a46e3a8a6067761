package pl.lordator.android.lib.article.presentation.view.component;

/**
 * Views told of the article's vertical scroll position, in pixels from the top.
 */
public interface VerticalScrollListener {
    void onVerticalScrollChanged(int scrollY);
}
