/*
 * Wraps the IMA SDK objects for one ad container. The builder collects a context, container, ad
 * player, error listener and content progress provider. init creates the AdsLoader from them and
 * registers the listeners, and requestAds shows the container and sends an ad tag request. init
 * has to run before requestAds, which uses adsLoader directly. uninitialize only hides the
 * container; release also clears references, signals content complete and detaches the listeners.
 */
package pl.lordator.player.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Locale;

import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.Uninitializable;

public class ImaSdkController implements Releasable, Uninitializable {

    private Context context;
    private AdsLoader adsLoader;
    private ViewGroup adContainer;
    private ImaSdkFactory imaSdkFactory;
    private VideoAdPlayer adPlayer;
    /**
     * errorListener comes from init and builderErrorListener from the builder; both are added to
     * the loader and removed on release.
     */
    private AdErrorEvent.AdErrorListener errorListener, builderErrorListener;
    private AdsLoader.AdsLoadedListener adsLoadedListener;
    private ContentProgressProvider progressProvider;

    private ImaSdkController(final Builder builder) {
        this.context = builder.context;
        this.adContainer = builder.adContainer;
        this.adPlayer = builder.adPlayer;
        this.builderErrorListener = builder.errorListener;
        this.progressProvider = builder.progressProvider;
        this.imaSdkFactory = ImaSdkFactory.getInstance();
    }

    public void init(AdsLoader.AdsLoadedListener adsLoadedListener,
                     AdErrorEvent.AdErrorListener errorListener) {

        this.adsLoadedListener = adsLoadedListener;
        this.errorListener = errorListener;

        ImaSdkSettings sdkSettings = imaSdkFactory.createImaSdkSettings();
        // Ad language follows the device locale. Auto-play of ad breaks is off, so IMA reports a
        // ready break and leaves starting it to the caller.
        sdkSettings.setLanguage(Locale.getDefault().getLanguage());
        sdkSettings.setAutoPlayAdBreaks(false);

        // The display container ties IMA to the ad view and the player that will render ads.
        adsLoader = imaSdkFactory.createAdsLoader(context, sdkSettings,
                ImaSdkFactory.createAdDisplayContainer(adContainer, adPlayer));
        adsLoader.addAdErrorListener(builderErrorListener);
        adsLoader.addAdErrorListener(errorListener);
        adsLoader.addAdsLoadedListener(adsLoadedListener);
    }

    public void requestAds(String adTag) {
        // The container is shown before the request so ads have a visible surface; uninitialize
        // hides it again.
        adContainer.setVisibility(View.VISIBLE);

        AdsRequest request = imaSdkFactory.createAdsRequest();
        request.setAdTagUrl(adTag);
        // The progress provider lets IMA poll the content position when scheduling breaks.
        request.setContentProgressProvider(progressProvider);

        adsLoader.requestAds(request);
    }

    @Override
    public void uninitialize() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void release() {
        uninitialize();
        context = null;
        adContainer = null;
        adPlayer = null;
        imaSdkFactory = null;

        // Runs while adsLoader is still set, since contentComplete does nothing once it is null.
        contentComplete();
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(builderErrorListener);
            adsLoader.removeAdErrorListener(errorListener);
            adsLoader.removeAdsLoadedListener(adsLoadedListener);
            adsLoader = null;
        }
    }

    /**
     * Does nothing before init or after release.
     */
    public void contentComplete() {
        if (adsLoader != null) {
            adsLoader.contentComplete();
        }
    }

    public static class Builder {
        private Context context;
        private ViewGroup adContainer;
        private VideoAdPlayer adPlayer;
        private AdErrorEvent.AdErrorListener errorListener;
        private ContentProgressProvider progressProvider;

        /**
         * Only the application context is kept.
         */
        public Builder(final Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder withAdContainer(final ViewGroup adContainer) {
            this.adContainer = adContainer;
            return this;
        }

        public Builder withAdErrorListener(final AdErrorEvent.AdErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder withAdPlayer(final VideoAdPlayer adPlayer) {
            this.adPlayer = adPlayer;
            return this;
        }

        public Builder withContentProgressProvider(final ContentProgressProvider progressProvider) {
            this.progressProvider = progressProvider;
            return this;
        }

        public ImaSdkController build() {
            return new ImaSdkController(this);
        }
    }

}
