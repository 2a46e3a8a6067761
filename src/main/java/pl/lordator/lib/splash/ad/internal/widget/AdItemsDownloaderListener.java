/*
 * Callbacks from AdItemLoader, which posts each one to the main thread; EMPTY is a no-op
 * implementation used as the default, so callers need no null check.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.graphics.Bitmap;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;

public interface AdItemsDownloaderListener {
  void onSuccess(AdItem adItem, Bitmap banner);

  void onFail(Exception e);

  void onEmptyCampaign();

  AdItemsDownloaderListener EMPTY = new AdItemsDownloaderListener() {
    @Override
    public void onSuccess(AdItem adItem, Bitmap banner) {
    }

    @Override
    public void onFail(Exception e) {
    }

    @Override
    public void onEmptyCampaign() {
    }
  };
}
