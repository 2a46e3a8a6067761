/*
 * Holds the ordered list of items that make up one gallery, created through a hand-written builder
 * whose package-private constructors leave the public static builder method as the entry point
 * from outside the package.
 */
package pl.lordator.android.lib.domain.gallery.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import pl.lordator.android.lib.baseui.model.Model;

public class Gallery extends Model {
  @Getter private List<GalleryItem> galleryItems = new ArrayList<>();

  /**
   * Stores the given list as is; a builder whose galleryItems was never set passes null here,
   * replacing the empty default list.
   */
  Gallery(List<GalleryItem> galleryItems) {
    this.galleryItems = galleryItems;
  }

  public static GalleryBuilder builder() {
    return new GalleryBuilder();
  }

  public static class GalleryBuilder {
    private List<GalleryItem> galleryItems;

    GalleryBuilder() {
    }

    public Gallery build() {
      return new Gallery(galleryItems);
    }

    public GalleryBuilder galleryItems(List<GalleryItem> galleryItems) {
      this.galleryItems = galleryItems;
      return this;
    }

    public String toString() {
      return "Gallery.GalleryBuilder(galleryItems=" + this.galleryItems + ")";
    }
  }
}
