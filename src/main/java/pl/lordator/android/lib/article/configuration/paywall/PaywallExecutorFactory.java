package pl.lordator.android.lib.article.configuration.paywall;

/**
 * Purpose: Interface for creating PaywallExecutor object handling rules of using paywall in article
 */
public interface PaywallExecutorFactory {

    /**
     * Create paywall executor which will perform needed actions tied with paywall
     *
     * @return depending on the specific PayWall rules PaywallExecutor
     */
    PaywallExecutor createPaywallExecutor();
}
