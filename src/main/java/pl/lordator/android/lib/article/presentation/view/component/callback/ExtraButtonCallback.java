/*
 * Receives a click on the extra button; no data comes with it.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface ExtraButtonCallback {
    void onExtraButtonClicked();
}
