package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Lets the host show an image with its caption or open a url from it.
 */
public interface ImageCallback {

    void showImage(String url, String caption);

    void openUrlFromImage(String url);
}
