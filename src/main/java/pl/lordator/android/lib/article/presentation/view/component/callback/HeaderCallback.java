package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Everything the header views (video, image, gallery, embed) report.
 */
public interface HeaderCallback extends VideoCallback, AudioFromVideoCallback, ImageCallback, GalleryCallback, WebCallback {
}
