/*
 * Picks the ad loader: the loadable's own one, or a default that calls loadAd on the view and
 * ignores the model.
 */
package pl.lordator.android.lib.article.internal.ads;

public class ProxyAdLoadFactory {
  private static final ProxyAdLoader DEFAULT = (adView, request, model) -> adView.loadAd(request);

  public static ProxyAdLoader create(ProxyAdLoadable proxyAdLoadable) {
    if (proxyAdLoadable != null && proxyAdLoadable.getProxyAdLoader() != null) {
      return proxyAdLoadable.getProxyAdLoader();
    } else {
      return DEFAULT;
    }
  }
}
