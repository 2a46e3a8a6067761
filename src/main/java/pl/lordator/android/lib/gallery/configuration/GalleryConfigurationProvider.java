/*
 * Declares one method that returns a GalleryConfiguration for implementers to build.
 */
package pl.lordator.android.lib.gallery.configuration;

public interface GalleryConfigurationProvider {
    GalleryConfiguration createGalleryConfiguration();
}
