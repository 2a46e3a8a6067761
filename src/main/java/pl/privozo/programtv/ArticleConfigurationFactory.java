package pl.privozo.programtv;

import android.content.Context;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;

/**
 * The app's configuration of the article library, which AndroidApplication hands to every
 * ArticleFragment (ArticleConfigurationProvider). Articles come from the content data stack, a
 * paid (premium) article shows the library's paywall in place of its blocks after the first one.
 */
public final class ArticleConfigurationFactory {

    /** Page the library's payment block shows for a paid article. */
    static final String PAYWALL_URL = "file:///android_asset/paywall.html";

    private static final String SITE = "programtv";
    private static final long DETAIL_CACHE_MAX_TIME_IN_MINUTES = 15;

    /** The TV guide's article: title, meta, sharing and blocks; no sponsoring bar, comments or TTS. */
    private static final ViewOrderProvider VIEW_ORDER = new ViewOrderProvider()
            .next(ViewOrderProvider.ViewType.TITLE)
            .next(ViewOrderProvider.ViewType.META)
            .next(ViewOrderProvider.ViewType.SOCIAL_BAR)
            .next(ViewOrderProvider.ViewType.BLOCKS)
            .next(ViewOrderProvider.ViewType.SOCIAL_BAR)
            .next(ViewOrderProvider.ViewType.RELATED);

    private ArticleConfigurationFactory() {
    }

    public static ArticleConfiguration create(Context context, ArticleRepository articleRepository,
                                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                              Analytics analytics) {
        return ArticleConfiguration.builder()
                .articleRepository(articleRepository)
                .threadExecutor(threadExecutor)
                .postExecutionThread(postExecutionThread)
                .analytics(analytics)
                .imageUrlProvider(new OcdnUrlProvider())
                .settingsProvider(() -> SettingsProvider.AutoPlaySettings.OFF)
                .viewOrderProvider(VIEW_ORDER)
                .logoAppName(context.getString(R.string.app_name))
                .detailCacheMaxTimeInMinutes(DETAIL_CACHE_MAX_TIME_IN_MINUTES)
                .headerTitleVisible(true)
                .imageAuthorVisible(true)
                .contentSourcesVisible(true)
                .contentPayable(true)
                .paidContentDelegate(ArticleConfigurationFactory::isPaid)
                .paywallExecutorFactory(PremiumPaywallExecutor::new)
                .advertisement(ArticleConfiguration.Advertisement.builder()
                        .adsEnabled(true)
                        .site(SITE)
                        .build())
                .player(ArticleConfiguration.Player.builder()
                        .site(SITE)
                        .kropkaEventsEnabled(AppPrivacyWrapper.getInstance().isInternalAnalyticsEnabled())
                        .mediaStatsEnabled(AppPrivacyWrapper.getInstance().isInternalAnalyticsEnabled())
                        .build())
                .build();
    }

    static boolean isPaid(Article article) {
        return article.getMeta() != null && article.getMeta().getFlags() != null
                && article.getMeta().getFlags().isPremium();
    }

    /**
     * A premium article gets the paywall page in its payment block and its further blocks stay
     * hidden; any other article is shown whole.
     */
    static class PremiumPaywallExecutor implements PaywallExecutor {
        @Override
        public void execute(PaywallBehaviour paywallBehaviour, ArticleModel articleModel) {
            if (articleModel.isPremium()) {
                paywallBehaviour.showPaywall(PAYWALL_URL);
            } else {
                paywallBehaviour.showContent();
            }
        }

        @Override
        public void release() {
        }
    }
}
