package pl.lordator.android.lib.article.presentation.view.component.callback;

/**
 * A link clicked inside a web block or an embedded header.
 */
public interface WebCallback {
    void showPage(String url, boolean internal);
}
