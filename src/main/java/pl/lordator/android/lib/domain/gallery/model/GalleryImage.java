/*
 * Describes one gallery picture by its full and thumbnail URLs, pixel size and a list of grid
 * strings, created either through a Lombok builder or by reading an Android Parcel.
 */
package pl.lordator.android.lib.domain.gallery.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import pl.lordator.android.lib.baseui.model.Model;

public class GalleryImage extends Model {

  private String url;
  private String thumbUrl;
  private int width;
  private int height;

  @Getter private List<String> grid = new ArrayList<>();

  @Builder
  private GalleryImage(String url, String thumbUrl, int width, int height, List<String> grid) {
    this.url = url;
    this.thumbUrl = thumbUrl;
    this.width = width;
    this.height = height;
    this.grid = grid;
  }

  /**
   * Reads in fixed order url, thumbUrl, width, height, grid; the grid strings are appended to the
   * ArrayList from the field initializer, so grid is non-null here.
   */
  private GalleryImage(Parcel source) {
    url = source.readString();
    thumbUrl = source.readString();
    width = source.readInt();
    height = source.readInt();
    source.readStringList(grid);
  }

  public String getUrl() {
    return url;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /**
   * Square images count as horizontal: 800 by 800 gives true, 600 by 800 gives false.
   */
  public boolean isHorizontal() {
    return width >= height;
  }
}
