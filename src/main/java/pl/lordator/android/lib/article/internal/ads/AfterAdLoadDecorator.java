package pl.lordator.android.lib.article.internal.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Decorates an ad view after the ad has been loaded.
 */
public interface AfterAdLoadDecorator {
  /**
   * Decorates an ad view after the ad has been loaded.
   *
   * @param adView view the dfp ad was loaded into.
   * @param model object for which the ad request was made.
   */
  void decorate(PublisherAdView adView, Object model);
}
