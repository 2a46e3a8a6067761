/*
 * Contract for a presenter tied to a view type and a Gallery model type: it takes its view through
 * setView and has resume, pause and destroy hooks.
 */
package pl.lordator.android.lib.gallery.presentation.presenter;

import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.gallery.presentation.view.UiView;

public interface Presenter<V extends UiView, M extends Gallery> {

    void setView(V view);

    void resume();

    void pause();

    void destroy();
}
