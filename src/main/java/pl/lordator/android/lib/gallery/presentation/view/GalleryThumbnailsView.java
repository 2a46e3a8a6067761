/*
 * Builds thumbnail image views for gallery items, for use in a sliding tab layout. init must run
 * first: it stores the layout, gives its indicator one colour from resources and reads the
 * thumbnail size. createThumbImagesList then uses the layout's context and that size to make one
 * square view for each item that has a thumbnail URL.
 */
package pl.lordator.android.lib.gallery.presentation.view;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.gallery.R;
import pl.lordator.android.lib.gallery.internal.SlidingImageTabLayout;

/**
 * Helper for handling gallery miniatures creating
 */
public class GalleryThumbnailsView {
    private SlidingImageTabLayout galleryThumbnails;
    /**
     * Stays 0 until init reads the dimension, so thumbnails made earlier would have zero size.
     */
    private int thumbnailSize = 0;

    public void init(SlidingImageTabLayout galleryThumbnails) {
        this.galleryThumbnails = galleryThumbnails;
        initUnderscoreBackground();
        initThumbnailSize();
    }

    private void initThumbnailSize() {
        // getDimension returns a pixel value as a float, which is truncated to int here.
        thumbnailSize = (int) galleryThumbnails.getResources().getDimension(R.dimen.gallery_thumbnail_size);
    }

    private void initUnderscoreBackground() {
        int underscoreColor = ContextCompat.getColor(galleryThumbnails.getContext(), R.color.gallery_thumbnail_underscore_background);

        // The colorizer returns the same colour for every tab position.
        galleryThumbnails.setCustomTabColorizer(new SlidingImageTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return underscoreColor;
            }
        });
    }

    public List<ImageView> createThumbImagesList(List<GalleryItem> galleryItems) {
        // Items are dropped when null, lacking an image, or lacking a thumbnail URL, so the result
        // can be shorter than the input and its indexes need not match. Example: three items where
        // the middle one has no thumbnail URL give two views, for items 0 and 2.
        return Stream.of(galleryItems)
                .filter(galleryItem -> galleryItem != null)
                .filter(galleryItem -> galleryItem.getGalleryImage() != null)
                .filter(galleryItem -> galleryItem.getGalleryImage().getThumbUrl() != null)
                .map(galleryItem -> createGalleryThumbnail(galleryThumbnails.getContext(), galleryItem.getGalleryImage().getThumbUrl(), thumbnailSize))
                .collect(Collectors.toList());
    }

    private ImageView createGalleryThumbnail(Context context, String thumbnailUrl, int size) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.setAdjustViewBounds(true);
        // Each thumbnail is a size by size square in pixels.
        imageView.setLayoutParams(new LinearLayoutCompat.LayoutParams(size, size));
        // The String form of setImageURI makes the drawee load the image from that URL itself.
        imageView.setImageURI(thumbnailUrl);
        return imageView;
    }
}
