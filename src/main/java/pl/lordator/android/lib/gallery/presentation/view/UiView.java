/*
 * View contract that takes a loaded Gallery through load and errors through showError, as an
 * untyped object.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

public interface UiView {

    void load(Gallery gallery);

    void showError(Object error);

}
