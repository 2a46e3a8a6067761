package pl.lordator.android.lib.domain.gallery.model;

import android.os.Parcel;

import lombok.Builder;
import pl.lordator.android.lib.baseui.model.Model;

public class GalleryItem extends Model {

  private String caption;
  private String description;
  private GalleryImage galleryImage;
  private String publicationId;
  private String copyright;

  @Builder
  private GalleryItem(String caption, String description, GalleryImage galleryImage,
      String publicationId, String copyright) {
    this.caption = caption;
    this.description = description;
    this.galleryImage = galleryImage;
    this.publicationId = publicationId;
    this.copyright = copyright;
  }

  private GalleryItem(Parcel source) {
    caption = source.readString();
    description = source.readString();
    galleryImage = source.readParcelable(GalleryImage.class.getClassLoader());
    publicationId = source.readString();
    copyright = source.readString();
  }

  public String getCaption() {
    return caption;
  }

  public String getDescription() {
    return description;
  }

  public GalleryImage getGalleryImage() {
    return galleryImage;
  }

  public String getPublicationId() {
    return publicationId;
  }

  public String getCopyright() {
    return copyright;
  }

  /**
   * Only a null publicationId marks the item as a non-video entry.
   */
  public boolean isVideo() {
    return publicationId != null;
  }
}
