/*
 * View side of the gallery presenter: it gets each loaded gallery through renderContent, and
 * through renderDescriptionContainer too only when the description flag is set.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

public interface GalleryUiView extends pl.lordator.android.lib.baseui.view.UiView {

    void renderContent(Gallery gallery);

    void renderDescriptionContainer(Gallery gallery);
}
