package pl.lordator.android.lib.article.internal.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Allow to customize way of calling {@link PublisherAdView#loadAd(PublisherAdRequest)}.
 */
public interface ProxyAdLoader {
  /**
   * If an implementation never calls adView.loadAd, the ad is not loaded.
   */
  void loadAd(PublisherAdView adView, PublisherAdRequest adRequest, Object model);
}
