package pl.lordator.android.lib.article.configuration;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import okhttp3.OkHttpClient;
import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadDecorator;
import pl.lordator.android.lib.article.internal.ads.AfterAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoadable;
import pl.lordator.android.lib.article.internal.ads.ProxyAdLoader;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

/**
 * Everything the host application hands to the article library. Optional parts left null are
 * replaced by defaults in ArticleModule (date mapper, meta renderer, article mapper, paywall
 * executor, sneak peek repository); flags left unset read false, limits 0.
 */
@Getter
@Builder
public class ArticleConfiguration {

    private final ArticleRepository articleRepository;
    private final RelatedRepository relatedRepository;
    private final SneakPeekRepository sneakPeekRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final ImageUrlProvider imageUrlProvider;
    private final SettingsProvider settingsProvider;
    private final ViewOrderProvider viewOrderProvider;
    private final ListStyle listStyle;
    private final Analytics analytics;
    private final ArticleDateMapper articleDateMapper;
    private final MetaRendererFactory metaRendererFactory;
    private final ArticleMapper articleMapper;
    private final PaywallExecutorFactory paywallExecutorFactory;
    private final PaidContentDelegate paidContentDelegate;
    private final AudioFromVideoFilter audioStreamFilter;
    private final Advertisement advertisement;
    private final Player player;
    private final SponsoringBanner sponsoringBanner;

    private final String logoAppName;
    private final List<String> filterAuthors;
    private final String facebookAppId;
    private final String recommendedListId;
    private final long recommendedListCacheTimeInMs;
    private final long detailCacheMaxTimeInMinutes;
    private final int relatedLifestyleLimit;
    private final int relatedNormalLimit;
    /** Country codes, separated by commas, where the premium (text to speech) is off. */
    private final String countriesPremiumIsDisabledIn;

    private final boolean adultViewEnable;
    private final boolean audioFromVideo;
    private final boolean audioFromVideoAlwaysVisible;
    private final boolean audioPlayerLockedWithPaywall;
    private final boolean commentsVisible;
    private final boolean contentPayable;
    private final boolean contentSourcesVisible;
    private final boolean copyrightNoteVertical;
    private final boolean darkThemeEnabled;
    private final boolean headerTitleVisible;
    private final boolean imageAuthorVisible;
    private final boolean paidIndicatorEnabled;

    /**
     * Last step of the mapping: the application may change the article model before it is shown.
     */
    public interface ArticleMapper {
        ArticleModel map(ArticleModel model);
    }

    /**
     * Tells which articles are paid; a paid article is shown behind the paywall.
     */
    public interface PaidContentDelegate {
        boolean isPaid(Article article);
    }

    /**
     * DFP ads of the article screen.
     */
    @Getter
    @Builder
    public static class Advertisement implements ProxyAdLoadable, AfterAdLoadable {
        private final boolean adsEnabled;
        private final boolean personalizedAdsEnabled;
        private final String adDfpId;
        private final String site;
        private final String appVersion;
        private final String bannerSlot;
        private final AdSize[] bannerSizes;
        private final String lastSlotName;
        private final String formatId;
        private final boolean relatedAdEnabled;
        private final int relatedAdPosition;
        private final DfpRequestDecorator dfpRequestDecorator;
        private final AdvertisementDetailProvider advertisementDetailProvider;
        /** How ad requests are loaded; null loads them directly. */
        private final ProxyAdLoader proxyAdLoader;
        /** Decorates a banner once loaded; null leaves it as loaded. */
        private final AfterAdLoadDecorator afterAdLoadDecorator;

        /**
         * Adds the application's own values to an ad request.
         */
        public interface DfpRequestDecorator {
            void decorate(BaseAdvertisementModel advertisementModel, PublisherAdRequest.Builder builder);
        }

        /**
         * Gives the decorator that places the ad blocks in an article's block list.
         */
        public interface AdvertisementDetailProvider {
            AdvertisementDetailDecorator provide();

            interface AdvertisementDetailDecorator {
                void decorate(Article article, List<BlockModel> blocks, String tag, String lastSlot);
            }
        }
    }

    /**
     * Video player of MVP blocks and headers.
     */
    @Getter
    @Builder
    public static class Player {
        private final String appId;
        private final String tenantId;
        private final String site;
        private final String area;
        private final String appVersion;
        private final String dfpId;
        private final String dfpCmsId;
        private final String dfpSlot;
        private final boolean related;
        private final boolean adsEnabled;
        private final boolean personalizedAdsEnabled;
        private final boolean adsInMvpHeaderViewVisible;
        private final boolean gemiusEventsEnabled;
        private final boolean mediaStatsEnabled;
        private final boolean kropkaEventsEnabled;
        private final String gemiusHost;
        private final String gemiusIdentifier;
        private final String gemiusPlayerId;
        private final OkHttpClient okHttpClient;
    }

    /**
     * Sponsoring banner above the article.
     */
    @Getter
    @Builder
    public static class SponsoringBanner {
        private final String site;
        private final String area;
        private final String slot;
        private final String version;
        private final String adpconsent;
        private final String euconsent;
        private final String pubconsent;
    }
}
