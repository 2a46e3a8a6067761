/*
 * Keeps the last ad on the device. The item's JSON goes through AdPreference, and its image is a
 * PNG stored in the app's private files under BITMAP_NAME. The two halves are read and written
 * separately, so callers decide whether they belong together; AdItemLoader deletes the bitmap and
 * saves the new JSON before it fetches the new image.
 */
package pl.lordator.lib.splash.ad.internal.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;

public class AdCache {
  private static final String TAG = AdCache.class.getSimpleName();
  public static final String BITMAP_NAME = "bitmap_name";

  private Context mContext;
  private AdPreference mAdPreferences;


  public AdCache(Context mContext) {
    this.mContext = mContext;
    mAdPreferences = new AdPreference(mContext);
  }

  /**
   * Returns null when no file exists, when reading fails, or when the bytes do not decode to an
   * image.
   */
  public Bitmap loadBitmap() {
    Bitmap bitmap = null;
    try {
      FileInputStream is = mContext.openFileInput(BITMAP_NAME);
      bitmap = BitmapFactory.decodeStream(is);
      is.close();

    } catch (FileNotFoundException e) {
      Log.i(TAG, "No bitmap in AdCache: ");
    } catch (IOException e) {
      Log.e(TAG, "Error " + e.getLocalizedMessage(), e);
    }
    return bitmap;
  }

  public AdItem loadAdItem() {
    String strJson = mAdPreferences.getAdItemString();
    // AdPreference returns an empty string when nothing was saved, so this case means there is no
    // cached item.
    if (TextUtils.isEmpty(strJson)) {
      return null;
    }

    return AdItemMapper.adItemFromResponseString(strJson);
  }

  public void saveBitmap(Bitmap bitmap) {
    try {
      FileOutputStream fos = mContext.openFileOutput(BITMAP_NAME, Context.MODE_PRIVATE);
      // PNG is lossless, so the quality of 100 has no effect on the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      fos.close();
    } catch (IOException e) {
      Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
    }
  }

  public void saveAdItemString(String jsonString) {
    mAdPreferences.setAdItemString(jsonString);
  }

  public void cleanBitmap() {
    try {
      mContext.deleteFile(BITMAP_NAME);
    } catch (Exception e) {
      Log.e(TAG, "Error: " + e.getLocalizedMessage(), e);
    }
  }
}
