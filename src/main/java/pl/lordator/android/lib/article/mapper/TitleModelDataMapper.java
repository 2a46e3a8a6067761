/*
 * Builds the title model from the article title, the exclusive and live flags in its metadata, and
 * a paid marker decided by the configured paid-content delegate.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Flags;

public class TitleModelDataMapper {

    private final ArticleConfiguration.PaidContentDelegate articlePaywallDelegate;
    private final boolean paidIndicatorEnabled;

    @Inject
    public TitleModelDataMapper(ArticleConfiguration articleConfiguration) {
        // Both values are read once here, so the mapper keeps what the configuration returned at
        // construction.
        this.articlePaywallDelegate = articleConfiguration.getPaidContentDelegate();
        this.paidIndicatorEnabled = articleConfiguration.isPaidIndicatorEnabled();
    }

    public TitleModel map(Article article) {
        boolean isOnetExclusive = false;
        boolean isLive = false;

        // Missing metadata or flags leave both markers false.
        if (article.getMeta() != null && article.getMeta().getFlags() != null) {
            Flags flags = article.getMeta().getFlags();
            isOnetExclusive = flags.isOnetExclusive();
            isLive = flags.isLive();
        }

        // The delegate is asked only when the indicator is enabled and a delegate exists.
        boolean isPaid = paidIndicatorEnabled
                && articlePaywallDelegate != null
                && articlePaywallDelegate.isPaid(article);

        return new TitleModel(article.getTitle(), isOnetExclusive, isLive, isPaid);
    }
}
