package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Asks the host to show an article's gallery.
 */
public interface GalleryCallback {

    void showGallery(String articleId, String galleryId);
}
