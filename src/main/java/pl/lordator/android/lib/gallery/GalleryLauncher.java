/*
 * Starts GalleryActivity for a gallery id, putting the id and a show-description flag into the
 * intent. The two public methods differ only in that flag.
 */
package pl.lordator.android.lib.gallery;

import android.content.Context;
import android.content.Intent;

public class GalleryLauncher {

  /**
   * Package-private keys shared with GalleryActivity, which finishes at once when the id extra is
   * absent.
   */
  static final String EXTRA_GALLERY_ID = "EXTRA_GALLERY_ID";
  static final String EXTRA_SHOW_DESCRIPTION_CONTAINER_ID = "EXTRA_SHOW_DESCRIPTION_CONTAINER_ID";

  public static void start(Context context, String galleryId) {
    start(context, galleryId, true);
  }

  public static void startWithoutDescriptionContainer(Context context, String galleryId) {
    start(context, galleryId, false);
  }

  /**
   * The flag is always written, so GalleryActivity's default of true applies only to intents built
   * elsewhere.
   */
  private static void start(Context context, String galleryId, boolean showDescriptionContainer) {
    Intent intent = new Intent(context, GalleryActivity.class);
    intent.putExtra(EXTRA_GALLERY_ID, galleryId);
    intent.putExtra(EXTRA_SHOW_DESCRIPTION_CONTAINER_ID, showDescriptionContainer);
    context.startActivity(intent);
  }
}
