/*
 * Android view that shows one sponsored banner bitmap. Once initialize has supplied a URL builder
 * and the view is attached, attachBanner registers the loader listener, starts a load timeout and
 * a visibility tracker, and asks the shared loader for a cached item. On success the bitmap and
 * item are stored, a relayout sizes the view by the item's aspect ratio, and the AdViewListener is
 * told; a failure or timeout clears both, shrinks the view to zero size and reports the error.
 * Initialize and attach may come in either order, since each checks whether the other has already
 * happened.
 */
package pl.lordator.lib.sponsoring;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import pl.lordator.lib.sponsoring.internal.adapter.AdItemMapper;
import pl.lordator.lib.sponsoring.internal.adscore.AdvertisingCache;
import pl.lordator.lib.sponsoring.internal.bean.AdItem;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import pl.lordator.lib.sponsoring.internal.tracking.TrackingService;
import pl.lordator.lib.sponsoring.internal.utils.DisplayUtil;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoader;
import pl.lordator.lib.sponsoring.internal.widget.AdItemLoaderListener;
import pl.lordator.lib.sponsoring.internal.widget.BannerBitmap;
import pl.lordator.lib.sponsoring.internal.widget.BitmapRefCounter;
import pl.lordator.lib.sponsoring.internal.widget.Timeout;
import pl.lordator.lib.sponsoring.internal.widget.TimeoutListener;
import pl.lordator.lib.sponsoring.internal.widget.VisibilityTracker;

public class SponsoringBannerView extends View implements
    TimeoutListener {

    private static final String TAG = SponsoringBannerView.class.getSimpleName();
    /**
     * Static and shared by all instances; only the first view computes it from the display width.
     */
    private static int screenHalfWidth = 0;
    /**
     * Global counter behind the labels that setTag assigns.
     */
    public static int tagIncrement = 0;
    private boolean windowVisible;

    private TrackingService trackingService;
    protected AdItemLoader adItemLoader;
    private AdUrlBuilder adUrlBuilder;

    private Bitmap loadedBitmap;
    /**
     * Identity key handed to the loader and the visibility tracker; cleanTrackingObject replaces
     * it.
     */
    private Object trackingObject = new Object();

    private AdViewListener adViewListener;
    /**
     * Empty item so click handling has an object to query before any load.
     */
    private AdItem bannerAdItem = new AdItem(0);
    private BannerBitmap bannerBitmap = new BannerBitmap();

    private boolean attachedToWindow;
    private Timeout timeout = new Timeout();
    private int[] outLocation = new int[2];
    private VisibilityTracker visibilityTracker;

    /**
     * Forwards loader results to the private handlers; registered in attachBanner and removed on
     * detach.
     */
    private AdItemLoaderListener adItemLoaderListener = new AdItemLoaderListener() {
        @Override
        public void onSuccess(AdItem adItem, Bitmap loadedBitmap) {
            adItemLoadSuccess(adItem, loadedBitmap);
        }

        @Override
        public void onFail(Exception e) {
            adItemLoadFail(e);
        }
    };

    public SponsoringBannerView(Context context) {
        super(context);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeMembers();
    }

    public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeMembers();
    }

    @TargetApi(21)
    public SponsoringBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initializeMembers();
    }

    private void initializeMembers() {
        setWillNotDraw(false);
        Context context = getContext();

        // The loader is obtained for this trackingObject, so cleanTrackingObject must fetch a new
        // one after replacing it.
        adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
        trackingService = TrackingService.getInstance(context.getApplicationContext());
        if (screenHalfWidth < 1) {
            screenHalfWidth = context.getResources().getDisplayMetrics().widthPixels / 2;
        }
        setTag(trackingObject);
    }

    @Override
    public void setTag(Object anObject) {
        // Ignores the argument and stores "TAG" plus the counter, e.g. "TAG0", then "TAG1" on the
        // next call, so getTag returns a label and never the tracking object.
        super.setTag("TAG" + tagIncrement++);
    }

    public void initialize(AdUrlBuilder adUrlBuilder) {
        this.adUrlBuilder = adUrlBuilder;
        // A cached advertising id is passed to the builder only when it is non-empty.
        String ga = AdvertisingCache.getInstance(getContext().getApplicationContext()).get();
        if (!TextUtils.isEmpty(ga)) {
            adUrlBuilder.setAdvertisementId(ga);
        }
        // If the view is already attached, loading starts here; otherwise onAttachedToWindow
        // starts it.
        if (attachedToWindow) {
            attachBanner();
        }
    }

    public void setAdViewListener(AdViewListener adViewListener) {
        this.adViewListener = adViewListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d(TAG, "onMeasure: (loadedBitmap != null)" + (loadedBitmap != null) + " " + getTag());
        if (loadedBitmap != null) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Height follows the available width and the item's aspect ratio, truncated: a width
            // of 1080 with a 320x50 item gives 1080 / 6.4 = 168.
            int height = (int) (widthSize / ((float) (bannerAdItem.getWidthInPixels()) / bannerAdItem.getHeightInPixels()));
            int finalWidth = DisplayUtil.onMeasureDimension(widthSize, widthMode, widthSize);
            int finalHeight = DisplayUtil.onMeasureDimension(height, heightMode, heightSize);

            // Prepares bannerBitmap from the loaded bitmap at the final measured size; onDraw
            // draws that result.
            bannerBitmap.createFrom(loadedBitmap, finalWidth, finalHeight);
            Log.d(TAG, "onMeasure: loadedBitmap != null - setting size to: " + finalWidth + ", " + finalHeight);
            setMeasuredDimension(finalWidth, finalHeight);
        } else {
            Log.d(TAG, "onMeasure: loadedBitmap == null - setting size to: 1,1");
            // Without a loaded bitmap the view takes no space.
            setMeasuredDimension(0, 0);
        }
    }

    public boolean isVisible() {
        getLocationOnScreen(outLocation);
        // Counts as visible while the left edge lies within half a screen width of 0 and the
        // window is visible: with a 1080 px screen the limit is 540, so x = -200 passes and x =
        // 600 does not.
        return outLocation[0] > -screenHalfWidth
            && outLocation[0] < screenHalfWidth && windowVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.d(TAG, "onDraw() called with tag: " + getTag() + " canvas = [" + canvas + "]");
        super.onDraw(canvas);
        bannerBitmap.draw(canvas);
    }

    private void loadBanner() {
        Log.d(TAG, "loadFromCache adItem and download banner for it " + getTag());
        adItemLoader.loadCachedVersion(getAdItemUrl());
    }

    public void downloadNextAdItem() {
        Log.d(TAG, "Download next AdItem" + getTag());
        adItemLoader.downloadNext(getAdItemUrl());
    }

    private void adItemLoadSuccess(AdItem adItem, Bitmap loadedBitmap) {
        Log.d(TAG, "successfully loaded banner : " + getTag());
        // Stops the timeout so it cannot report a failure after this success.
        timeout.cancel();
        this.loadedBitmap = loadedBitmap;
        this.bannerAdItem = adItem;

        // Triggers onMeasure so the view resizes to the new bitmap's proportions.
        requestLayout();
        trackingService.setTrackingInfo(AdItemMapper.getTrackingInfo(adItem));
        if (adViewListener != null) {
            adViewListener.onReadyToDisplay(bannerAdItem.getBrandingBackgroundColor());
        } else {
            Log.w(TAG, "AdViewListener not set, but banner is ready to display");
        }
    }

    private void adItemLoadFail(Exception e) {
        Log.d(TAG, "adItemLoadFail for: " + getTag() + "\n");
        timeout.cancel();
        this.loadedBitmap = null;
        this.bannerAdItem = new AdItem(0);
        // post queues requestLayout on the UI thread, whatever thread reports the failure.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
        trackingService.resetWaitingTracks();
        if (adViewListener != null) {
            adViewListener.onLoadFail(e);
        } else {
            Log.w(TAG, "AdViewListener not set, but loading failed");
        }
    }

    public String getAdItemUrl() {
        // adUrlBuilder is null until initialize runs, so this needs initialize first.
        return adUrlBuilder.build();
    }

    /*
     * --------------------------------------
     * ------------ Life cycle --------------
     * --------------------------------------
     */

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d(TAG, "onAttachedToWindow() called for " + getTag());
        attachedToWindow = true;
        // In the layout editor no loading or tracking is started.
        if (isInEditMode()) {
            return;
        }
        // prepare banner only if already initialized
        if (isInitialized()) {
            attachBanner();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Feeds the windowVisible flag that isVisible checks.
        windowVisible = visibility == View.VISIBLE;
    }

    /**
     * View has all information necessary to work, time to attach everything in
     * right order.
     */
    private void attachBanner() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyBannerClicked();
            }
        });
        // The listener is registered before the busy check, so this view also gets the result of a
        // load already in progress.
        adItemLoader.setAdItemLoaderListener(adItemLoaderListener);
        timeout.setTimeoutListener(this);
        // trigger loading or wait for previous loading to finish
        if (!adItemLoader.isLoading()) {
            timeout.start();
            // The tracker is created once and kept across attaches until detach clears it.
            if (visibilityTracker == null) {
                visibilityTracker = new VisibilityTracker(this, trackingService,
                        trackingObject, adUrlBuilder.getArea());
            }
            if (!visibilityTracker.isStarted()) {
                visibilityTracker.start();
            }
            loadBanner();
        }
        // Paired with the decrement in onDetachedFromWindow, which runs only when the view is
        // initialized, as attachBanner requires.
        BitmapRefCounter.increment();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attachedToWindow = false;
        adItemLoader.removeAdItemLoaderListener();
        if (isInitialized()) {
            BitmapRefCounter.decrement();
        }
        // Releases the drawn bitmap; loadedBitmap stays, so the next measure pass can prepare it
        // again.
        bannerBitmap.recycle();
        timeout.cancel();
        if (visibilityTracker != null) {
            visibilityTracker.stop();
            // Cleared so the next attach builds a new tracker.
            visibilityTracker = null;
        }
        Log.d(TAG, "onDetachedFromWindow() called for " + getTag());
    }

    private void notifyBannerClicked() {
        // A click is forwarded only when the item is filled, has a click target and a listener is
        // set; otherwise it is logged.
        if (bannerAdItem.isFilled() && adViewListener != null && bannerAdItem.hasClick()) {
            adViewListener.onAdClick(bannerAdItem.getClick());
        } else {
            Log.e(TAG, "notifyBannerClicked bannerAdItem filled= " + bannerAdItem.isFilled() +
                " link= " + bannerAdItem.getClick());
        }
    }

    /*
     * --------------------------------------
     * ------------ Mechanisms --------------
     * --------------------------------------
     */

    private boolean isInitialized() {
        // The view counts as initialized once initialize has stored a URL builder.
        return adUrlBuilder != null;
    }

    @Override
    public void timeout() {
        // The loader is cancelled first, then the timeout is reported like any other load failure.
        adItemLoader.cancel();
        adItemLoadFail(new Exception("Timeout loading item"));
    }

    @Override
    public String toString() {
        // Identity of the current trackingObject, which changes after cleanTrackingObject.
        return "banner id: " + trackingObject.toString();
    }

    public void cleanTrackingObject() {
        // setTag ignores this argument and only assigns the next numbered label.
        trackingObject = new Object();
        setTag(trackingObject);
        adItemLoader.removeAdItemLoaderListener();
        adItemLoader = AdItemLoader.getInstance(getContext().getApplicationContext(), trackingObject);
        // The listener is registered again only if the view is attached and initialized; otherwise
        // attachBanner registers it later.
        if (attachedToWindow && isInitialized()) {
            adItemLoader.setAdItemLoaderListener(adItemLoaderListener);
        }
    }
}
