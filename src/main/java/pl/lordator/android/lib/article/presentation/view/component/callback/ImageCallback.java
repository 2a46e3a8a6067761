package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Lets the host show an article's image or open a url from it.
 */
public interface ImageCallback {

    void showImage(String articleId, String imageId);

    void openUrlFromImage(String url);
}
