/*
 * Copies a domain Gallery into a new Gallery whose image URLs are rewritten through an
 * ImageUrlProvider. The transform method drops null items and rebuilds each remaining item field
 * by field. For each image it derives a resized full URL from the URL, width and height, and a
 * thumbnail URL from the original URL with the argument 3. An empty or null source URL yields a
 * null URL and no provider call.
 */
package pl.lordator.android.lib.gallery.internal.mapper;

import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.gallery.model.GalleryImage;
import pl.lordator.android.lib.domain.gallery.model.GalleryItem;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

@Singleton
public class GalleryModelDataMapper {

  private final ImageUrlProvider imageUrlProvider;

  @Inject
  public GalleryModelDataMapper(ImageUrlProvider imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  public Gallery transform(Gallery gallery) {

    List<GalleryItem> galleryItemList = gallery.getGalleryItems();
    // A null item list yields a Gallery built with no items set, not an exception, while an empty
    // list yields a Gallery with an empty list.
    if (gallery.getGalleryItems() != null) {
      return Gallery.builder()
        .galleryItems(createGalleryItems(galleryItemList))
        .build();
    } else {
      return Gallery.builder().build();
    }
  }

  private List<GalleryItem> createGalleryItems(List<GalleryItem> galleryItems) {
    // Null entries are filtered out before mapping, so a list of three items where one is null
    // produces two mapped items, in their original order.
    return Stream.of(galleryItems)
      .filter(item -> item != null)
      .map(item -> createGalleryItem(item))
      .collect(Collectors.toList());
  }

  private GalleryItem createGalleryItem(GalleryItem galleryItem) {
    return GalleryItem.builder()
        .publicationId(galleryItem.getPublicationId())
        .caption(galleryItem.getCaption())
        .copyright(galleryItem.getCopyright())
        .description(galleryItem.getDescription())
        .galleryImage(createGalleryImage(galleryItem.getGalleryImage()))
        .build();
  }

  /**
   * Each item's image must be non-null, because getGrid is called on it straight away and a null
   * GalleryImage throws a NullPointerException.
   */
  private GalleryImage createGalleryImage(GalleryImage galleryImage) {
    return GalleryImage.builder()
        .grid(galleryImage.getGrid())
        .width(galleryImage.getWidth())
        .height(galleryImage.getHeight())
        .url(getImageUrl(galleryImage))
        .thumbUrl(getThumbUrl(galleryImage.getUrl()))
        .build();
  }

  private String getImageUrl(GalleryImage image) {
    String initialUrl = image.getUrl();
    if (!TextUtils.isEmpty(initialUrl)) {
      ImageData imageData =
          ImageData.builder().url(initialUrl).imageHeight(image.getHeight())
              .imageWidth(image.getWidth()).targetSize(0).build();
      return imageUrlProvider.resize(imageData);
    } else {
      return null;
    }
  }

  private String getThumbUrl(String initialUrl) {
    if (!TextUtils.isEmpty(initialUrl)) {
      // The thumbnail comes from the original source URL, not from the resized full-size URL built
      // above.
      return imageUrlProvider.resize(initialUrl, 3);
    }
    return null;
  }
}
