package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface TextCallback {
    /**
     * A link in the article text was clicked.
     *
     * @param internal true when the page should open in the browser, not inside the app.
     */
    void showPage(String url, boolean internal);
}
