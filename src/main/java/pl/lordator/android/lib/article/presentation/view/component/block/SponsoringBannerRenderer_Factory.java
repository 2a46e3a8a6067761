/*
 * Builds SponsoringBannerRenderer instances for Dagger from providers of the article configuration
 * and the text callback.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class SponsoringBannerRenderer_Factory implements Factory<SponsoringBannerRenderer> {
    private final Provider<ArticleConfiguration> configurationProvider;

    private final Provider<TextCallback> articleCallbackProvider;

    public SponsoringBannerRenderer_Factory(Provider<ArticleConfiguration> configurationProvider,
                                     Provider<TextCallback> articleCallbackProvider) {
        this.configurationProvider = configurationProvider;
        this.articleCallbackProvider = articleCallbackProvider;
    }

    @Override
    public SponsoringBannerRenderer get() {
        // Each get call pulls fresh values from both providers and constructs a new renderer;
        // nothing is cached here.
        return newInstance(configurationProvider.get(), articleCallbackProvider.get());
    }

    public static SponsoringBannerRenderer_Factory create(
            Provider<ArticleConfiguration> configurationProvider,
            Provider<TextCallback> articleCallbackProvider) {
        // Wraps the two providers without calling them; they are only read when get runs.
        return new SponsoringBannerRenderer_Factory(configurationProvider, articleCallbackProvider);
    }

    /**
     * Builds a renderer straight from ready values, with no providers involved.
     */
    public static SponsoringBannerRenderer newInstance(ArticleConfiguration configuration, TextCallback articleCallback) {
        return new SponsoringBannerRenderer(configuration, articleCallback);
    }
}
