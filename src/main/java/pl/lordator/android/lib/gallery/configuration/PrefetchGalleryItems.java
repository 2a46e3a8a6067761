package pl.lordator.android.lib.gallery.configuration;

import pl.lordator.android.lib.domain.gallery.model.Gallery;

/**
 * Supplied by the host application: starts loading a mapped gallery's images ahead of display.
 */
public interface PrefetchGalleryItems {

    void prefetch(Gallery gallery);
}
