package pl.lordator.android.lib.article.internal.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class AfterAdLoadDecoratorHelper {
  /**
   * Runs the decorator of the given loadable, if there is one and the model is not null.
   *
   * @param adView view the dfp ad was loaded into.
   * @param afterAdLoadable Ad model with decorator.
   * @param model object for which the ad request was made.
   */
  public static void decorate(PublisherAdView adView, AfterAdLoadable afterAdLoadable, Object model) {
    // A null loadable, null model or null decorator skips decoration silently, and nothing is
    // thrown.
    if (afterAdLoadable != null && model != null) {
      if (afterAdLoadable.getAfterAdLoadDecorator() != null) {
        afterAdLoadable.getAfterAdLoadDecorator().decorate(adView, model);
      }
    }
  }
}
