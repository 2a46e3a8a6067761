package pl.lordator.android.lib.article.configuration.paywall;

import pl.lordator.android.lib.article.presentation.model.ArticleModel;

/**
 * Purpose: Interface for executing needed actions while paywall evaluates article statement
 */
public interface PaywallExecutor {

    /**
     * Provide needed functionality under paywall functionality
     *
     * @param articleModel current article model
     */
    void execute(PaywallBehaviour paywallBehaviour, ArticleModel articleModel);

    /**
     * Disposes paywall resources (e.g. rx.Observables)
     */
    void release();

    /**
     * execute calls no PaywallBehaviour method and release has nothing to dispose, so repeated
     * calls change nothing.
     */
    PaywallExecutor EMPTY = new PaywallExecutor() {
        @Override
        public void execute(PaywallBehaviour paywallBehaviour, ArticleModel articleModel) {
            // just do nothing
        }

        @Override
        public void release() {
            // just do nothing
        }
    };

}
