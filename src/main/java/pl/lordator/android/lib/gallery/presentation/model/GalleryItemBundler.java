/*
 * Copies a GalleryItem and its GalleryImage into a Bundle and back. The image goes into a nested
 * Bundle under its own key. bundleItem and readGalleryItem use the same keys, so a round trip
 * restores every field. The image keys are public, so other code can read an image bundle
 * directly.
 */
package pl.lordator.android.lib.gallery.presentation.model;

import android.os.Bundle;

import java.util.ArrayList;

import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;

public class GalleryItemBundler {

    public static final String KEY_URL = "url";
    public static final String KEY_THUMB_URL = "thumbUrl";
    public static final String KEY_GRID = "grid";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";

    private static final String KEY_CAPTION = "caption";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_COPYRIGHT = "copyright";
    private static final String KEY_PUBLICATION_ID = "publicationId";
    private static final String KEY_GALLERY_IMAGE = "galleryImage";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private GalleryItemBundler() {
    }

    public static Bundle bundleItem(GalleryItem galleryItem) {
        Bundle bundle = new Bundle();

        bundle.putString(KEY_CAPTION, galleryItem.getCaption());
        bundle.putString(KEY_DESCRIPTION, galleryItem.getDescription());
        bundle.putString(KEY_COPYRIGHT, galleryItem.getCopyright());
        bundle.putString(KEY_PUBLICATION_ID, galleryItem.getPublicationId());
        // The item's image must be non-null, because bundleGalleryImage reads its fields directly.
        bundle.putBundle(KEY_GALLERY_IMAGE, bundleGalleryImage(galleryItem.getGalleryImage()));

        return bundle;
    }

    /**
     * Expects a Bundle made by bundleItem, with the nested image bundle present. Missing string
     * fields come back as null.
     */
    public static GalleryItem readGalleryItem(Bundle bundle) {
        return GalleryItem.builder()
                .caption(bundle.getString(KEY_CAPTION))
                .copyright(bundle.getString(KEY_COPYRIGHT))
                .description(bundle.getString(KEY_DESCRIPTION))
                .publicationId(bundle.getString(KEY_PUBLICATION_ID))
                .galleryImage(readGalleryImage(bundle.getBundle(KEY_GALLERY_IMAGE)))
                .build();
    }

    private static Bundle bundleGalleryImage(GalleryImage galleryImage) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, galleryImage.getUrl());
        bundle.putString(KEY_THUMB_URL, galleryImage.getThumbUrl());
        // The grid is written only when present, copied into an ArrayList as putStringArrayList
        // requires. Reading a missing key returns null, so a null grid comes back as null.
        if (galleryImage.getGrid() != null) {
            bundle.putStringArrayList(KEY_GRID, new ArrayList<>(galleryImage.getGrid()));
        }
        // Width and height are plain ints; a missing key reads back as 0.
        bundle.putInt(KEY_WIDTH, galleryImage.getWidth());
        bundle.putInt(KEY_HEIGHT, galleryImage.getHeight());
        return bundle;
    }

    private static GalleryImage readGalleryImage(Bundle bundle) {
        return GalleryImage.builder()
                .url(bundle.getString(KEY_URL))
                .thumbUrl(bundle.getString(KEY_THUMB_URL))
                .grid(bundle.getStringArrayList(KEY_GRID))
                .width(bundle.getInt(KEY_WIDTH))
                .height(bundle.getInt(KEY_HEIGHT))
                .build();
    }
}
