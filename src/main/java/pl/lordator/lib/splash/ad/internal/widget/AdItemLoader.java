/*
 * Fetches the ad item JSON and its banner bitmap, reuses the cached copy when its version is
 * current, and reports the outcome to the listener on the main thread. download starts the network
 * path, or the cache path when offline. downloadTimeout switches to the cache and sets a flag that
 * stops later network results from notifying, while those downloads still refresh the cache. A
 * failed request retries at once before the timeout, and after it retries up to three more times
 * each for the item and the bitmap, one second apart.
 */
package pl.lordator.lib.splash.ad.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.bean.AdItemMapper;
import pl.lordator.lib.splash.ad.internal.network.DownloadManager;
import pl.lordator.lib.splash.ad.internal.storage.AdCache;
import pl.lordator.lib.splash.ad.internal.utils.NetworkUtils;
import pl.lordator.lib.splash.ad.internal.utils.ThreadScheduler;

public class AdItemLoader {
  private static final String TAG = AdItemLoader.class.getSimpleName();
  private static final int DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT = 3;
  private static final int DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS = 1000;
  public final Context mContext;
  /**
   * Defaults to a no-op listener, so results that arrive before a listener is set are dropped.
   */
  private AdItemsDownloaderListener mAdItemsDownloaderInterface = AdItemsDownloaderListener.EMPTY;
  /**
   * Written by downloadTimeout and the empty-campaign path and read on download callback threads;
   * nothing here sets it back to false.
   */
  private volatile boolean downloadTimeout;
  private final AdCache mAdCache;
  private AtomicInteger mDownloadItemRetryCount;
  private AtomicInteger mDownloadBitmapRetryCount;

  public AdItemLoader(Context context) { mContext = context;
    this.mAdCache = new AdCache(mContext);
  }

  public void setAdItemsDownloaderInterface(AdItemsDownloaderListener mAdItemsDownloaderInterface) {
    this.mAdItemsDownloaderInterface = mAdItemsDownloaderInterface;
  }

  public void download(final String url) {
    Log.d(TAG, "download() called with url = " + url);
    // Each download call restores three delayed retries for the item and three for the bitmap.
    mDownloadItemRetryCount=new AtomicInteger(DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT);
    mDownloadBitmapRetryCount=new AtomicInteger(DOWNLOAD_AFTER_TIMEOUT_RETRY_COUNT);
    if (NetworkUtils.isConnected(mContext)) {
      downloadAdItem(url);
    } else {
      // Cache reads touch the disk, so they run on the background thread; the result is still
      // posted to main.
      ThreadScheduler.runOnThread(new Runnable() {
        @Override public void run() {
          loadFromCache();
        }
      });
    }
  }

  private void downloadAdItem(final String url) {
    DownloadManager.create(url)
        .useAsyncCalls()
        .asString()
        .withSuccess(new DownloadManager.DownloadSuccess<String>() {
          @Override
          public void onSuccess(final String strJson) {
            Log.d(TAG, "downloadAdItem() onSuccess() AdItemString: " + strJson);
            final AdItem newItem = AdItemMapper.adItemFromResponseString(strJson);
            if (newItem.isEmpty()) {
              Log.d(TAG, "downloadAdItem() onSuccess() AdItem isEmpty");
              // The listener gets onFail and then onEmptyCampaign, because posts to the main
              // looper run in order. Setting the flag keeps any later network result from reaching
              // the listener.
              failMainThread(new Exception("Ad item is empty. No campaign"));
              downloadTimeout=true;
              notifyEmptyCampaignMainThread();
              return;
            }

            final AdItem cachedItem = mAdCache.loadAdItem();

            // When the new version is the same or lower, the cached item stays in use and only the
            // bitmap may need fetching.
            if (isCachedItemActual(newItem, cachedItem)) {
              Log.d(TAG, "downloadAdItem() onSuccess() cached AdItem is actual. Try load bitmap from cache: "
                  + newItem.getImage());
              final Bitmap bitmap = mAdCache.loadBitmap();

              if (bitmap == null) {
                Log.d(TAG, "downloadAdItem() onSuccess() cached AdItem is actual, but no cached bitmap.");
                downloadBitmap(newItem);
              } else {
                Log.d(TAG, "downloadAdItem() onSuccess() cached AdItem is actual, cached bitmap loaded success.");
                if (!downloadTimeout) successMainThread(newItem, bitmap);
              }

            } else {
              Log.d(TAG, "downloadAdItem() onSuccess() cached AdItem not actual. Download new bitmap from: "
                  + newItem.getImage());
              // Deleting the old image before storing the new JSON keeps the cache from pairing
              // the new item with the old banner; until the new bitmap is saved, loadFromCache
              // reports a missing image.
              mAdCache.cleanBitmap();
              mAdCache.saveAdItemString(strJson);
              downloadBitmap(newItem);
            }
          }

        })
        .withFail(new DownloadManager.DownloadFail() {
          @Override
          public void onFail(Exception e) {
            Log.e(TAG, "downloadAdItem() withFail(). Download timeout= " + downloadTimeout, e);
            if (!downloadTimeout){
              downloadAdItem(url);
            } else if (mDownloadItemRetryCount.getAndDecrement() > 0) {
              downloadAdItemWithDelay(url);
            }
          }
        })
        .call();
  }

  private void downloadAdItemWithDelay(final String url) {
    ThreadScheduler.runOnThread(new Runnable() {
      @Override
      public void run() {
        downloadAdItem(url);
      }
    },DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS);
    Log.w(TAG, "Download item fail after timeout. Retry count=" + mDownloadItemRetryCount.get());
  }

  /**
   * New version 5 with cached 5 gives true, and new 6 with cached 5 gives false. A missing cached
   * item is never actual, and a missing new item always keeps the cache.
   */
  boolean isCachedItemActual(AdItem newItem, AdItem cachedItem) {
    if (cachedItem == null) return false;
    if (newItem == null) return true;

    boolean isActual = newItem.getVersion() <= cachedItem.getVersion();
    return isActual;
  }

  private void downloadBitmap(final AdItem adItem) {
    // With no image URL there is nothing to fetch, so the listener gets onFail with a
    // NullPointerException that carries the item.
    if (TextUtils.isEmpty(adItem.getImage())) {
      failMainThread(new NullPointerException("Ad item image url is empty " + adItem));
      return;
    }
    DownloadManager.create(adItem.getImage())
        .useAsyncCalls()
        .asBitmap()
        .withSuccess(new DownloadManager.DownloadSuccess<Bitmap>() {
          @Override
          public void onSuccess(Bitmap obj) {
            // The bitmap is saved even after the timeout, so a later load can show it from the
            // cache.
            mAdCache.saveBitmap(obj);
            if (!downloadTimeout) successMainThread(adItem, obj);
          }
        })
        .withFail(new DownloadManager.DownloadFail() {
          @Override
          public void onFail(Exception e) {
            Log.e(TAG, "Downlaod bitmap onFail ", e);
            if (!downloadTimeout) downloadBitmap(adItem);
            else if (mDownloadBitmapRetryCount.getAndDecrement() > 0) downloadBitmapWithDelay(adItem);
          }
        })
        .call();
  }

  private void downloadBitmapWithDelay(final AdItem adItem) {
    ThreadScheduler.runOnThread(new Runnable() {
      @Override
      public void run() {
        downloadBitmap(adItem);
      }
    },DOWNLOAD_AFTER_TIMEOUT_DELAY_MILLIS);
    Log.w(TAG, "Download bitmap fail after timeout. Retry count=" + mDownloadBitmapRetryCount.get());
  }

  /**
   * Sets the flag before reading the cache, so network results that finish now no longer notify;
   * the cache read runs on the caller's thread.
   */
  public void downloadTimeout() {
    downloadTimeout = true;
    loadFromCache();
  }

  public void loadFromCache() {
    final AdItem cachedItem = mAdCache.loadAdItem();
    // Both halves are required; a cached item without a cached bitmap is reported as a failure.
    if (cachedItem == null) {
      failMainThread(new Exception("Not found adItem in cache"));
      return;
    }

    final Bitmap cachedBitmap = mAdCache.loadBitmap();
    if (cachedBitmap == null) {
      failMainThread(new Exception("Not found image bitmap in cache"));
      return;
    }
    successMainThread(cachedItem, cachedBitmap);
  }

  private void successMainThread(final AdItem adItem, final Bitmap banner) {
    ThreadScheduler.runOnMain(new Runnable() {
      @Override
      public void run() {
        mAdItemsDownloaderInterface.onSuccess(adItem, banner);
      }
    });
  }

  private void failMainThread(final Exception e) {
    ThreadScheduler.runOnMain(new Runnable() {
      @Override
      public void run() {
        mAdItemsDownloaderInterface.onFail(e);
      }
    });
  }

  private void notifyEmptyCampaignMainThread() {
    ThreadScheduler.runOnMain(new Runnable() {
      @Override
      public void run() {
        mAdItemsDownloaderInterface.onEmptyCampaign();
      }
    });
  }
}
