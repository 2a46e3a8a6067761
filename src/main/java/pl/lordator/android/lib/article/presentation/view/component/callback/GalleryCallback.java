package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Asks the host to show a gallery for a url and caption.
 */
public interface GalleryCallback {

    void showGallery(String url, String caption);
}
