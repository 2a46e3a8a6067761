/*
 * Callback for loader results, with a no-op EMPTY implementation for callers that need a non-null
 * listener; AdItemLoader posts both methods to the main thread.
 */
package pl.lordator.lib.sponsoring.internal.widget;

import android.graphics.Bitmap;

import pl.lordator.lib.sponsoring.internal.bean.AdItem;

public interface AdItemLoaderListener {
    AdItemLoaderListener EMPTY = new AdItemLoaderListener() {
        @Override
        public void onFail(Exception e) {
        }

        @Override
        public void onSuccess(AdItem adItem, Bitmap bitmap) {
        }
    };

    void onSuccess(AdItem adItem, Bitmap bitmap);

    void onFail(Exception e);
}
