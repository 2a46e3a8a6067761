/*
 * Lets the host react to a tap on a context frame, given its href.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

public interface ContextFrameCallback {

    void onContextFrameClicked(String href);
}
