/*
 * Custom view that downloads one banner ad, draws it, counts down its display time and reports
 * events to an AdViewListener. Callers pass a URL builder to initialize before the view is
 * attached. Attaching wires the touch, download and timer listeners, starts the download timeout
 * countdown and fires the request. A successful download swaps in the new item and bitmap,
 * switches from the download countdown to the display countdown, tracks the item and redraws.
 * Failure or an empty campaign stops the download countdown and notifies the listener. Detaching
 * frees the bitmap, stops both timers and swaps in a listener that only logs.
 */
package pl.lordator.lib.splash.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;

import pl.lordator.lib.splash.ad.internal.adscore.AdvertisingCache;
import pl.lordator.lib.splash.ad.internal.bean.AdItem;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.lordator.lib.splash.ad.internal.tracking.TrackingManager;
import pl.lordator.lib.splash.ad.internal.widget.AdItemLoader;
import pl.lordator.lib.splash.ad.internal.widget.AdItemsDownloaderListener;
import pl.lordator.lib.splash.ad.internal.widget.BannerBitmap;
import pl.lordator.lib.splash.ad.internal.widget.StateTimer;
import pl.lordator.lib.splash.ad.internal.widget.StateTimerListener;

public class AdView extends View {

    private static final String TAG = "AdView";

    private AdUrlBuilder adUrlBuilder;
    /**
     * Placeholder until a download succeeds; click and partner-text reports check isFilled before
     * using it.
     */
    private AdItem adItem = new AdItem(0);

    private BannerBitmap bannerBitmap = new BannerBitmap();
    /**
     * Starts as a listener that only logs, and reverts to one on detach, so the code can call it
     * without null checks before a real listener is set.
     */
    private AdViewListener adViewListener = getEmptyAdViewListener();

    private AdItemLoader adItemLoader = new AdItemLoader(getContext());
    private TrackingManager trackingManager = new TrackingManager();
    private StateTimer stateTimer = new StateTimer();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must run before the view is attached, because onAttachedToWindow reads adUrlBuilder to start
     * the download. The advertising id from the cache is added only when it is non-empty;
     * otherwise the builder is left as is.
     */
    public void initialize(AdUrlBuilder adUrlBuilder) {
        this.adUrlBuilder = adUrlBuilder;
        String advertisingId = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();
        if(!TextUtils.isEmpty(advertisingId)){
            adUrlBuilder.setAdvertisementId(advertisingId);
        }
    }

    /**
     * Replaced by the logging listener again on detach, so it must be set again if the view is
     * reattached.
     */
    public void setAdViewListener(AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bannerBitmap.draw(canvas);
    }

    private void attachDownloaderListener() {
        adItemLoader.setAdItemsDownloaderInterface(new AdItemsDownloaderListener() {
            @Override
            public void onSuccess(AdItem item, Bitmap bitmap) {
                // The field is replaced first, so getTime, printPartnerText and later clicks all
                // read the new item.
                AdView.this.adItem = item;
                bannerBitmap.createFrom(bitmap, item.getWidthInPixels(), item.getHeightInPixels());
                // The download countdown stops before the display countdown starts, using the
                // item's time in seconds.
                stateTimer.stopCountDownLoadData();
                stateTimer.setDisplayTimeInSeconds(adItem.getTime());
                stateTimer.countDownDisplayBanner();
                trackingManager.track(item);
                printPartnerText();
                postInvalidate();
            }

            @Override
            public void onFail(Exception e) {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewDownloadFailed();
                Log.e(TAG, "onFail ", e);
            }

            @Override
            public void onEmptyCampaign() {
                stateTimer.stopCountDownLoadData();
                adViewListener.onAdViewEmpty();
                Log.e(TAG, "onEmptyCampaign()");
            }
        });
    }

    private void attachTouchListener() {
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d(TAG, "onTouch() called with " + "v = [" + v + "], event = [" + event + "]");
                // Only touches on the banner are consumed; others return false and go on to normal
                // handling.
                if (bannerBitmap.isPressed(event)) {
                    Log.d(TAG, "onTouch isPressed");
                    openWebPage();
                    return true;
                }
                return false;
            }
        });
    }

    private void startDownloadJson() {
        // Without initialize, no request is made and only the already-started download countdown
        // runs.
        if (adUrlBuilder != null) {
            try {
                // build can throw UnsupportedEncodingException; it is logged and leaves the
                // download countdown running.
                adItemLoader.download(adUrlBuilder.build());
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "startDownloadJson adUrlBuilder wrong encoding " + e.getLocalizedMessage());
            }
        } else {
            Log.e(TAG, "startDownloadJson adUrlBuilder == null");
        }
    }

    private void attachStateListener() {
        stateTimer.setStateTimeoutListener(new StateTimerListener() {
            @Override
            public void downloadDataTimeout() {
                adItemLoader.downloadTimeout();
            }

            @Override
            public void displayBannerTimeout() {
                // The caller learns the display time has elapsed and decides what to do with the
                // view.
                adViewListener.onDisplayCompleted();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor nothing is wired or downloaded, so previews don't make requests.
        if(isInEditMode()) return;
        Log.d(TAG, "onAttachedToWindow() called with " + "");
        attachTouchListener();
        attachDownloaderListener();
        attachStateListener();
        attachTracking();
        // The timeout countdown starts before the request, so it covers the whole download.
        stateTimer.countDownDownloadData();
        startDownloadJson();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow() called with " + "");
        // Frees the banner bitmap; a view attached again downloads and builds a new one.
        bannerBitmap.recycle();
        stateTimer.stopCountDownTimers();
        // Results arriving after detach reach only the logging listener, not the caller.
        adViewListener = getEmptyAdViewListener();
    }

    private void attachTracking() {
        trackingManager.init(getContext().getApplicationContext());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        bannerBitmap.onLayout(changed, left, top, right, bottom);
    }

    private void printPartnerText() {
        if (adItem.isFilled()) {
            adViewListener.onPartnerTextUpdate(adItem.getText(), adItem.getTextColor());
        } else {
            Log.e(TAG, "onPartnerTextUpdate");
        }
    }

    private void openWebPage() {
        // A click needs a filled item with a non-empty click URL; the URL goes to the listener
        // rather than being opened here.
        if (adItem.isFilled() && !TextUtils.isEmpty(adItem.getClick())) {
            adViewListener.onAdClick(adItem.getClick());
        } else {
            Log.e(TAG, "onAdClick not filled or empty click" + adItem.getClick());
        }
    }

    private AdViewListener getEmptyAdViewListener() {
        return new AdViewListener() {
            @Override
            public void onDisplayCompleted() {
                Log.d(TAG, "closeAdView() called with " + "");
            }

            @Override
            public void onAdViewEmpty() {
                Log.d(TAG, "onAdViewEmpty() called with " + "");
            }

            @Override
            public void onAdViewDownloadFailed() {
                Log.d(TAG, "onAdViewDownloadFailed() called with " + "");
            }

            @Override
            public void onAdClick(String url) {
                Log.d(TAG, "openWebPage() called with " + "url = [" + url + "]");
            }

            @Override
            public void onPartnerTextUpdate(String text, String textColor) {
                Log.d(TAG, "printPartnerText() called with " + "text = [" + text + "] textColor = [" + textColor + "]");
            }
        };
    }
}
