/*
 * Fetches an ad description string for a URL, caches it through AdCache, and delivers an ad item
 * plus its image to a listener on the main thread. Callers get one loader per key, then use
 * downloadNext to refresh the cached description and loadCachedVersion to display what is cached;
 * downloadNext itself calls loadCachedVersion when a usable cached item has not yet been shown.
 * Item and image downloads run asynchronously and retry after a one-second delay using
 * per-instance counters, and a cancel flag stops further retries and image delivery. The loading
 * and cachedVersionDisplayed flags are shared state set across these paths.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.DownloadManager;
import pl.lordator.lib.sponsoring.internal.storage.AdCache;
import pl.lordator.lib.sponsoring.internal.utils.NetworkUtils;
import pl.lordator.lib.sponsoring.internal.utils.ThreadScheduler;

public class AdItemLoader {

    private static final String TAG = AdItemLoader.class.getSimpleName();
    private static final int RETRY_COUNT = 3;
    private static final int DELAY_AFTER_TIMEOUT_MILLIS = 1000;
    /**
     * One loader per key for the whole process; entries are never removed here, so the Context
     * passed when a key is first seen is the one that loader keeps.
     */
    private static HashMap<Object, AdItemLoader> instancesBranding = new HashMap<>();
    public final Context context;
    private final AdCache adCache;
    AdItemLoaderListener adItemLoaderListener;
    private boolean loading;
    /**
     * True after a cached item and its image were passed to notifySuccess; downloadNext reads it
     * to decide whether to show the cache again.
     */
    private boolean cachedVersionDisplayed;
    /**
     * Remaining retries; getAndDecrement yields 3, 2, 1 (retry) and then 0 (give up), so a failing
     * request is attempted four times in total.
     */
    private AtomicInteger downloadItemRetryCount;
    /**
     * Reset only by download, so image downloads started from loadCachedVersion use whatever
     * budget this counter has left.
     */
    private AtomicInteger downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);
    private boolean cancel;

    private AdItemLoader(Context context) {
        this.context = context;
        this.adCache = new AdCache(context);
    }

    /**
     * Returns the loader stored for key, creating it on first use; the context argument is ignored
     * when the key already exists.
     */
    public static AdItemLoader getInstance(Context context, Object key) {
        if (instancesBranding.get(key) == null) {
            instancesBranding.put(key, new AdItemLoader(context));
        }
        return instancesBranding.get(key);
    }

    public void setAdItemLoaderListener(AdItemLoaderListener adItemLoaderListener) {
        this.adItemLoaderListener = adItemLoaderListener;
    }

    public void removeAdItemLoaderListener() {
        this.adItemLoaderListener = null;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Resets both retry budgets, then fails at once through the callback when there is no
     * connection instead of attempting a request.
     */
    private void download(String urlForAdItem, DownloadCallback downloadCallback) {
        downloadItemRetryCount = new AtomicInteger(RETRY_COUNT);
        downloadBitmapRetryCount = new AtomicInteger(RETRY_COUNT);
        if (NetworkUtils.isConnected(context)) {
            downloadAsync(urlForAdItem, downloadCallback);
        } else {
            if (downloadCallback != null) {
                downloadCallback.onFail();
            }
        }
    }

    /**
     * Sets loading before switching threads, so isLoading reports true until notifySuccess or
     * notifyFail clears it.
     */
    public void loadCachedVersion(String urlForAdItem) {
        loading = true;
        ThreadScheduler.runOnThread(() -> loadFromCache(urlForAdItem));
    }

    private void downloadAsync(String urlForAdItem, DownloadCallback downloadCallback) {
        DownloadManager
                .create(urlForAdItem)
                .useAsyncCalls()
                .asString()
                .withSuccess(responseString -> downloadSuccess(urlForAdItem, downloadCallback, responseString))
                .withFail(exception -> downloadFail(urlForAdItem, downloadCallback, exception))
                .call();
    }

    private void downloadFail(String urlForAdItem, DownloadCallback downloadCallback, Exception exception) {
        Log.e(TAG, "Download item onFail. Try retry ", exception);
        // The counter is decremented even when cancel is set, and a cancelled loader goes straight
        // to onFail.
        if (downloadItemRetryCount.getAndDecrement() > 0 && !cancel) {
            downloadAdItemWithDelay(urlForAdItem, downloadCallback);
        } else {
            if (downloadCallback != null) {
                downloadCallback.onFail();
            }
            Log.e(TAG, "Download item onFail. Try retry ", exception);
        }
    }

    private void downloadSuccess(String urlForAdItem, DownloadCallback downloadCallback, String responseString) {
        Log.d(TAG, "downloadSuccess responseString = [" + responseString + "]");
        AdItem adItem = AdItemMapper.adItemFromResponseString(responseString);
        // status -1 means there is no campaign
        if (adItem.isEmpty() || adItem.getStatus() == -1) {
            // Clears both cached entries so hasInCache and loadFromCache stop reporting the old
            // campaign; this branch returns without calling downloadCallback.
            notifyFail(new Exception("Ad item is empty. No campaign"));
            adCache.removeBitmap(urlForAdItem);
            adCache.removeAdItemString(urlForAdItem);
            return;
        }
        AdItem cachedAdItem = adCache.loadAdItem(urlForAdItem);
        boolean isCachedAdItemActual = isCachedAdItemActual(adItem, cachedAdItem);
        // Example: cached version 4 and downloaded version 5 give false, so the new string
        // replaces the cache and the old image is dropped, making loadFromCache fetch the new one.
        if (!isCachedAdItemActual) {
            adCache.saveAdItemString(urlForAdItem, responseString);
            adCache.removeBitmap(urlForAdItem);
        }
        if (downloadCallback != null) {
            downloadCallback.onSuccess(adItem);
        }
    }

    private void downloadAdItemWithDelay(final String urlForAdItem, final DownloadCallback downloadCallback) {
        ThreadScheduler.runOnThread(() -> downloadAsync(urlForAdItem, downloadCallback), DELAY_AFTER_TIMEOUT_MILLIS);
        Log.w(TAG, "Schedule download retry= " + downloadItemRetryCount.get() + " for url= " + urlForAdItem);
    }

    /**
     * An unusable cache (null or status -1) is never current; a usable cache is kept as current
     * when the new item is null or status -1; otherwise only equal versions count.
     */
    boolean isCachedAdItemActual(AdItem newAdItem, AdItem cachedAdItem) {
        if (cachedAdItem == null || cachedAdItem.getStatus() == -1) {
            return false;
        }
        if (newAdItem == null || newAdItem.getStatus() == -1) {
            return true;
        }
        return (newAdItem.getVersion() == cachedAdItem.getVersion());
    }

    private void downloadBitmap(final AdItem adItem, final DownloadBitmapCallback downloadBitmapCallback, String urlForAdItem) {
        // Without an image URL the listener is told directly and downloadBitmapCallback is not
        // called.
        if (TextUtils.isEmpty(adItem.getImage())) {
            notifyFail(new NullPointerException("Ad item don't have url to bitmap" + adItem));
            return;
        }
        DownloadManager
                .create(adItem.getImage())
                .useAsyncCalls()
                .asBitmap()
                .withSuccess(bitmap -> {
                    // Serialises image writes to the cache from async callbacks running on this
                    // loader.
                    synchronized (this) {
                        adCache.saveBitmap(bitmap, urlForAdItem);
                    }
                    // The image is cached even after cancel; only delivery is suppressed.
                    if (downloadBitmapCallback != null && !cancel) {
                        downloadBitmapCallback.onSuccess(bitmap);
                    }
                })
                .withFail(exception -> {
                    Log.e(TAG, "Download bitmap withFail ", exception);
                    // After cancel a failure is dropped: no retry and no onFail.
                    if (!cancel) {
                        if (downloadBitmapRetryCount.getAndDecrement() > 0) {
                            downloadBitmapWithDelay(adItem, downloadBitmapCallback, urlForAdItem);
                        } else {
                            if (downloadBitmapCallback != null) {
                                downloadBitmapCallback.onFail();
                            }
                        }
                    }
                })
                .call();
    }

    private void downloadBitmapWithDelay(final AdItem adItem, final DownloadBitmapCallback downloadBitmapCallback, String urlForAdItem) {
        ThreadScheduler.runOnThread(() -> downloadBitmap(adItem, downloadBitmapCallback, urlForAdItem), DELAY_AFTER_TIMEOUT_MILLIS);
        Log.w(TAG, "Download bitmap fail after timeout. Retry count=" + downloadBitmapRetryCount.get());
    }

    public void cancel() {
        this.cancel = true;
    }

    public boolean hasInCache(String urlForAdItem) {
        // Accepts status 0, which loadFromCache rejects, so a true result here does not mean
        // loadFromCache will display anything.
        return adCache.loadAdItem(urlForAdItem) != null && adCache.loadAdItem(urlForAdItem).getStatus() != -1;
    }

    private void loadFromCache(final String urlForAdItem) {
        final AdItem cachedAdItem = adCache.loadAdItem(urlForAdItem);
        // Statuses -1 and 0 both count as nothing to display.
        boolean hasAdItemInCache = (cachedAdItem != null && cachedAdItem.getStatus() != -1 && cachedAdItem.getStatus() != 0);
        if (hasAdItemInCache) {
            // Uses the cached image when present; otherwise downloadBitmap fetches it and also
            // stores it in the cache for next time.
            Bitmap bitmap = adCache.loadBitmap(urlForAdItem);
            if (bitmap != null) {
                notifySuccess(cachedAdItem, bitmap);
                cachedVersionDisplayed = true;
            } else {
                final DownloadBitmapCallback downloadBitmapCallback = new DownloadBitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        notifySuccess(cachedAdItem, bitmap);
                        cachedVersionDisplayed = true;
                    }

                    @Override
                    public void onFail() {
                        notifyFail(new Exception("Fail loading cached adItem and download bitmap for it"));
                        cachedVersionDisplayed = false;
                        Log.w(TAG, "Fail downloading bitmap");
                    }
                };
                downloadBitmap(cachedAdItem, downloadBitmapCallback, urlForAdItem);
            }
        } else {
            notifyFail(new Exception("No cached AdItem to display"));
            cachedVersionDisplayed = false;
        }
    }

    public void downloadNext(final String urlForAdItem) {
        Log.v(TAG, "Request for next AdItem: " + urlForAdItem);
        // Computed before the request, so it reflects the cache as it was. A usable cache not yet
        // shown is displayed once the request ends either way, while the newly downloaded item
        // reaches the screen only through a later loadCachedVersion.
        final boolean wantDisplay = hasInCache(urlForAdItem) && !cachedVersionDisplayed;
        final DownloadCallback downloadCallback = new DownloadCallback() {
            @Override
            public void onSuccess(AdItem adItem) {
                if (wantDisplay) {
                    loadCachedVersion(urlForAdItem);
                }
                Log.d(TAG, "Downloaded next AdItem");
            }

            @Override
            public void onFail() {
                if (wantDisplay) {
                    loadCachedVersion(urlForAdItem);
                }
                Log.w(TAG, "Fail downloading next ad item");
            }
        };
        download(urlForAdItem, downloadCallback);
    }

    private void notifySuccess(final AdItem adItem, final Bitmap bitmap) {
        if (adItemLoaderListener != null) {
            // The listener is checked again on the main thread because removeAdItemLoaderListener
            // may run before the posted task does; loading is cleared immediately, not after
            // delivery.
            ThreadScheduler.runOnMain(() -> {
                if (adItemLoaderListener != null) {
                    adItemLoaderListener.onSuccess(adItem, bitmap);
                }
            });
        }
        loading = false;
    }

    private void notifyFail(final Exception e) {
        if (adItemLoaderListener != null) {
            ThreadScheduler.runOnMain(() -> {
                if (adItemLoaderListener != null) {
                    adItemLoaderListener.onFail(e);
                }
            });
        }
        loading = false;
    }

    interface DownloadCallback {
        void onSuccess(AdItem adItem);

        void onFail();
    }

    interface DownloadBitmapCallback {
        void onSuccess(Bitmap bitmap);

        void onFail();
    }
}
