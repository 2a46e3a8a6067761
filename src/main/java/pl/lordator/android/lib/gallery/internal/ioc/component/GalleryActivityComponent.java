/*
 * Dagger component for the gallery screen, built from GalleryModule and GalleryConfigModule; it
 * hands out the gallery configuration and fills GalleryActivity's injected fields.
 */
package pl.lordator.android.lib.gallery.internal.ioc.component;

import javax.inject.Singleton;

import dagger.Component;
import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule;

/**
 * Singleton-scoped bindings live once per built component instance, not once per process.
 */
@Singleton
@Component(modules = {GalleryModule.class, GalleryConfigModule.class})
public interface GalleryActivityComponent {

    GalleryConfiguration getGalleryConfiguration();

    void inject(GalleryActivity galleryActivity);
}
