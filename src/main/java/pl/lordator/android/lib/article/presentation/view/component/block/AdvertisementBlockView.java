/*
 * Shows one ad slot inside an article and loads it lazily. setAdvertisementConfiguration and
 * setNestedScrollView must be called before render: without a configuration render collapses the
 * block, and without a scroll view no visibility check can pass. render builds a centered
 * container holding a title layout and a PublisherAdView, then posts a visibility check. The
 * request is sent by that check or, while scrolling, once scrollY passes the slot's prefetch
 * threshold, and requestExecuted keeps it to one request until reload clears it. The AdListener
 * reveals the block on success and hides it on failure, while destroy drops the listener and the
 * ad view so later load, pause and resume calls do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecoratorHelper;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadFactory;
import pl.lordator.android.lib.article.internal.ads.PublisherAdRequestCreator;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;

public class AdvertisementBlockView extends LinearLayout implements BlockView<AdvertisementModel>, VerticalScrollListener {
    private static final String TAG = AdvertisementBlockView.class.getSimpleName();

    private PublisherAdView adView;
    /**
     * Set as soon as a request goes out; loadAdView, loadIfVisible and the scroll callback all
     * skip while it is true, and only reload clears it.
     */
    private boolean requestExecuted;
    private ArticleConfiguration.Advertisement advertisementConfiguration;
    private LinearLayout advertisementContainer;
    /**
     * Model captured by render and used for the ad request; separate from blockModel, which
     * setBlockModel stores for the default BlockView.render().
     */
    private AdvertisementModel advertisementModel;
    private final HeightStateRestorer heightStateRestorer;

    private NestedScrollView nestedScrollView;

    /**
     * Prefetch distance in pixels from R.dimen.article_ad_loading_offset, used by
     * isAreaWhereAdCanBeLoad.
     */
    private int loadingOffset;
    private AdvertisementModel blockModel;

    public AdvertisementBlockView(Context context) {
        this(context, null);
    }

    public AdvertisementBlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvertisementBlockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        heightStateRestorer = new HeightStateRestorer(this);
        loadingOffset = context.getResources().getDimensionPixelOffset(R.dimen.article_ad_loading_offset);
    }

    /**
     * Needed for both load triggers: without it isViewVisible is always false and the scroll
     * threshold treats the slot's top as 0.
     */
    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setAdvertisementConfiguration(ArticleConfiguration.Advertisement advertisementConfiguration) {
        this.advertisementConfiguration = advertisementConfiguration;
    }

    @Override
    public void setBlockModel(AdvertisementModel blockModel) {
        this.blockModel = blockModel;
    }

    @Override
    public AdvertisementModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void render(AdvertisementModel advertisementModel) {
        // Without a configuration no ad view is created, so every later load path stays a no-op.
        if (advertisementConfiguration == null) {
            setVisibility(View.GONE);
        } else {
            this.advertisementModel = advertisementModel;
            initializeView(advertisementModel, advertisementConfiguration);
            // Deferred to a later message-loop turn so the visibility check runs after the views
            // just added can be laid out.
            post(AdvertisementBlockView.this::loadIfVisible);
        }
    }

    private void initializeView(AdvertisementModel advertisementModel, ArticleConfiguration.Advertisement advertisementConfiguration) {
        initializeContainer();
        initializeAdView(advertisementModel, advertisementConfiguration);
    }

    private void initializeContainer() {
        advertisementContainer = new LinearLayout(getContext().getApplicationContext());
        advertisementContainer.setOrientation(VERTICAL);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.article_advertisement_margin_top);
        layoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.article_advertisement_margin_bottom);
        advertisementContainer.setLayoutParams(layoutParams);
        addView(advertisementContainer);

        // The title is inflated into the container before initializeAdView adds the ad view, so
        // the title sits above the ad.
        inflate(getContext().getApplicationContext(), R.layout.view_advertisement_title, advertisementContainer);
    }

    private void initializeAdView(AdvertisementModel advertisementModel, ArticleConfiguration.Advertisement advertisementConfiguration) {
        String adUnitID = new AdUnitIdCreator(advertisementModel, advertisementConfiguration).create();

        Log.d(TAG, "initializeAdView: " + adUnitID);

        adView = new PublisherAdView(getContext());
        adView.setAdSizes(advertisementModel.getSizes());
        adView.setAdUnitId(adUnitID);

        // Set an AdListener for the PublisherAdView.
        AdListener adListener = createAdListener();
        adView.setAdListener(adListener);

        Optional.ofNullable(advertisementContainer).ifPresent(layout -> advertisementContainer.addView(adView));

        // With more than one allowed size the ad view stays hidden until onAdLoaded shows it; a
        // single-size ad view stays visible while loading.
        if (advertisementModel.getSizes().length > 1) {
            this.adView.setVisibility(GONE);
        }
    }

    public void loadAdView() {
        // A destroyed view has a null adView, and render must have run with a configuration first.
        // Setting the flag before loading makes any queued scroll posts that run later return
        // here.
        if (!requestExecuted && adView != null && advertisementModel != null && advertisementConfiguration != null) {
            requestExecuted = true;
            PublisherAdRequest publisherAdRequest = new PublisherAdRequestCreator(advertisementModel, advertisementConfiguration).create();
            ProxyAdLoadFactory.create(advertisementConfiguration).loadAd(adView, publisherAdRequest, advertisementModel);
        }
    }

    private AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                // adView is null once destroy has run.
                if (adView != null) {
                    adView.setVisibility(VISIBLE);
                    // Shows the whole block too, since an earlier failed load may have set it to
                    // GONE.
                    setVisibility(VISIBLE);
                    heightStateRestorer.rendered();

                    AfterAdLoadDecoratorHelper.decorate(adView, advertisementConfiguration, advertisementModel);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onAdFailedToLoad with error code: " + errorCode);
                // Hides this whole block, not just the ad view, so a failed slot takes no space.
                setVisibility(GONE);
            }
        };
    }

    private void loadIfVisible() {
        if (!requestExecuted && hasLoadAdView()) {
            loadAdView();
        }
    }

    /**
     * Forces a fresh request only when the slot is visible; otherwise requestExecuted is left as
     * it is.
     */
    public void reload() {
        if (hasLoadAdView()) {
            requestExecuted = false;
            loadAdView();
        }
    }

    private boolean hasLoadAdView() {
        return isViewVisible() && advertisementModel != null;
    }

    /**
     * getLocalVisibleRect fills the rect with this view's visible part and returns whether any
     * part of the view is visible.
     */
    private boolean isViewVisible() {
        if (nestedScrollView != null) {
            Rect visibleRect = new Rect();
            nestedScrollView.getHitRect(visibleRect);
            return getLocalVisibleRect(visibleRect);
        }
        return false;
    }

    @Override
    public void pause() {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void resume() {
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void setTextSizeFactor(int factor) {
    }

    @Override
    public void destroy() {
        if (adView != null) {
            // The listener is cleared before destroying so no callback touches the ad view
            // afterwards; nulling adView turns loadAdView, pause and resume into no-ops.
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }

        if (advertisementContainer != null) {
            advertisementContainer.setOnLongClickListener(null);
        }
    }

    @Override
    public void restoreState(Bundle state) {
        heightStateRestorer.restore(state);
    }

    @Override
    public void saveState(Bundle outState) {
        heightStateRestorer.save(outState);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVerticalScrollChanged(int scrollY) {
        // Several posts may queue while scrolling before the first runs; loadAdView rechecks
        // requestExecuted, so only one request is sent.
        if (!requestExecuted
                && isAreaWhereAdCanBeLoad(scrollY)
        ) {
            post(this::loadAdView);
        }
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    /**
     * Example: top 3000, scroll view height 1000 and loadingOffset 500 give 3000 - 1000 - 500 =
     * 1500, so loading starts once scrollY passes 1500.
     */
    private boolean isAreaWhereAdCanBeLoad(int scrollY) {
        // Load ads when the scroll position is at a certain height from
        // the ad view's position in the scrollview. This allows for
        // prefetching, so that when the ad view is scrolled into view,
        // the ad is ready to be displayed.
        return getViewTopPositionInScrollView() - loadingOffset < scrollY;
    }

    /**
     * Calculates the relative position of the view from the top of the ScrollView.
     */
    private int getViewTopPositionInScrollView() {
        // Subtracting the viewport height gives the scrollY at which the slot's top, measured in
        // its parent, meets the viewport's bottom edge; with no scroll view the result is 0.
        return nestedScrollView == null ? 0 : getTop() - nestedScrollView.getHeight();
    }
}
