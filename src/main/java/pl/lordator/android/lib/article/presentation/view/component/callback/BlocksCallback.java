package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * Everything the block views report.
 */
public interface BlocksCallback extends TextCallback, WebCallback, VideoCallback, AudioFromVideoCallback, ImageCallback,
        ContextFrameCallback, PaymentCallback {
}
