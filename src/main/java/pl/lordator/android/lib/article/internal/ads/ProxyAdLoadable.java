package pl.lordator.android.lib.article.internal.ads;

/**
 * Supplies an optional {@link ProxyAdLoader}.
 */
public interface ProxyAdLoadable {
  /**
   * @return {@link ProxyAdLoader}, or null to load ads directly.
   */
  ProxyAdLoader getProxyAdLoader();
}
