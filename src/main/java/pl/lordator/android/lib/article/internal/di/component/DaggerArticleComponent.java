/*
 * Builds and holds the object graph for the article screen and hands those objects to an
 * ArticleFragment or an ArticleContainer. A Builder takes an ArticleUseCaseModule and an
 * ArticleModule, and the private constructor passes both to initialize, which assigns a chain of
 * Provider fields where later providers take earlier ones as inputs. Providers wrapped in
 * DoubleCheck.provider keep the first instance they produce for the life of the component, while
 * plain factory providers and the private get... helpers build a new object on every call. The
 * inject methods then push these objects into the target through its MembersInjector static
 * methods, fetching callbacks and the paywall executor straight from the stored ArticleModule each
 * time.
 */
package pl.lordator.android.lib.article.internal.di.component;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.ArticleFragment;
import pl.lordator.android.lib.article.ArticleFragment_MembersInjector;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase_Factory;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase;
import pl.lordator.android.lib.article.interactor.GetYouTubeHtmlUseCase_Factory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvideDateMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementDetailProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAdvertisementFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAnalyticsFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesAreaFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleConfigurationFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesArticleMapperFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesBlocksCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesCommentsCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesContextFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesHeaderCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesKeywordFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLayoutInflaterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesLocalBroadcastManagerFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesMetaRendererFactoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesNetworkInfoFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesPaywallExecutorFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesRelatedCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSettingsProviderFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSneakPeekRepositoryFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesSocialCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesTextToSpeechCallbackFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleModule_ProvidesVideoBlocksRendererFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesPostExecutionThreadFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesRelatedPresenterFactory;
import pl.lordator.android.lib.article.internal.di.module.ArticleUseCaseModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ArticleTypeDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.BlockModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper;
import pl.lordator.android.lib.article.mapper.DfpAreaDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper;
import pl.lordator.android.lib.article.mapper.DfpKeywordsDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.EmbedHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.GalleryHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.HeaderModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.ImageHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.MetaModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.SocialModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TableModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TextToSpeechDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper;
import pl.lordator.android.lib.article.mapper.TitleModelDataMapper_Factory;
import pl.lordator.android.lib.article.mapper.VideoHeaderDataMapper_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter_Factory;
import pl.lordator.android.lib.article.presentation.presenter.ArticleProvider;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.AdvertisementRenderer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer_MembersInjector;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.block.BlockViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.block.SponsoringBannerRenderer;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewFactory_Factory;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.header.HeaderViewRenderer_Factory;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended_Factory;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionViewRenderer;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarRenderer;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechRenderer;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast_Factory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

/**
 * One instance of this class is one scope: every DoubleCheck-wrapped provider below yields the
 * same object to all fragments and containers injected through this instance, so two separate
 * builds give two separate sets of shared objects.
 */
public final class DaggerArticleComponent implements ArticleComponent {
  /**
   * Scoped, and the most widely consumed dependency in the graph: it feeds the date, meta, block,
   * title and article mappers, the recommended use case and the meta renderer factory, and nearly
   * every renderer helper reads it, so all of them see the same configuration object.
   */
  private Provider<ArticleConfiguration> providesArticleConfigurationProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<PostExecutionThread> providesPostExecutionThreadProvider;

  private Provider<GetArticle> providesGetArticleUseCaseProvider;

  private Provider<Context> providesContextProvider;

  private Provider<ArticleDateMapper> provideDateMapperProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  /**
   * Declared as a raw Provider, so the mapper type it yields is not named in this class; the
   * assignment in initialize relies on the unchecked warning being suppressed there.
   */
  private Provider metaModelDataMapperProvider;

  private Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks the ArticleModule factory again instead of
   * reusing an earlier value.
   */
  private Provider<String> providesAreaProvider;

  private Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  private Provider<String> providesKeywordProvider;

  /**
   * The three header mapper providers are raw and unscoped, and they are consumed only by
   * headerModelDataMapperProvider.
   */
  private Provider videoHeaderDataMapperProvider;

  private Provider galleryHeaderDataMapperProvider;

  private Provider imageHeaderDataMapperProvider;

  private Provider headerModelDataMapperProvider;

  private Provider<ArticleConfiguration.Advertisement> providesAdvertisementProvider;

  private Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  private Provider<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> providesAdvertisementDetailProvider;

  /**
   * Raw and unscoped; its only consumer is the scoped article mapper provider, so in practice its
   * output is requested when that scoped mapper is first built.
   */
  private Provider blockModelDataMapperProvider;

  private Provider<TitleModelDataMapper> titleModelDataMapperProvider;

  private Provider<ArticleModelDataMapper> articleModelDataMapperProvider;

  private Provider<LocalBroadcastManager> providesLocalBroadcastManagerProvider;

  private Provider<Analytics> providesAnalyticsProvider;

  private Provider<ArticleConfiguration.ArticleMapper> providesArticleMapperProvider;

  private Provider<SneakPeekRepository> providesSneakPeekRepositoryProvider;

  private Provider<GetRecommended> getRecommendedProvider;

  private Provider<NetworkInfo> providesNetworkInfoProvider;

  private Provider<SettingsProvider> providesSettingsProvider;

  private Provider<VideoBlocksRenderer> providesVideoBlocksRendererProvider;

  private Provider<GetEmbededHtmlUseCase> getEmbededHtmlUseCaseProvider;

  private Provider<LayoutInflater> providesLayoutInflaterProvider;

  private Provider<GetYouTubeHtmlUseCase> getYouTubeHtmlUseCaseProvider;

  private Provider<GetRelated> providesGetRelatedUseCaseProvider;

  /**
   * Consumed only when building the scoped RelatedPresenter; the recommended path builds its own
   * RelatedModelDataMapper through getRelatedModelDataMapper instead of using this provider.
   */
  private Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private Provider<RelatedPresenter> providesRelatedPresenterProvider;

  private Provider<MetaRendererFactory> providesMetaRendererFactoryProvider;

  /**
   * Kept because several dependencies, namely the header, block, text-to-speech, social, text,
   * comments and related callbacks and the paywall executor, are read from the module at each
   * injection instead of through a stored provider.
   */
  private final ArticleModule articleModule;

  /**
   * Private, so the only route in is Builder.build, which has already rejected a missing module;
   * the module is stored before initialize runs, though initialize itself works only from the
   * parameters.
   */
  private DaggerArticleComponent(
      ArticleUseCaseModule articleUseCaseModuleParam, ArticleModule articleModuleParam) {
    this.articleModule = articleModuleParam;
    initialize(articleUseCaseModuleParam, articleModuleParam);
  }

  /**
   * Both module setters must be called before build, otherwise build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new ArticleProvider on every call, but its four arguments come from scoped
   * providers, so every ArticleProvider built by this component wraps the same use case, executors
   * and configuration.
   */
  private ArticleProvider getArticleProvider() {
    return new ArticleProvider(
        providesGetArticleUseCaseProvider.get(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get(),
        providesArticleConfigurationProvider.get());
  }

  /**
   * A new TextSizeBroadcast per call, each wrapping the single scoped LocalBroadcastManager.
   */
  private TextSizeBroadcast getTextSizeBroadcast() {
    return TextSizeBroadcast_Factory.newInstance(providesLocalBroadcastManagerProvider.get());
  }

  /**
   * A fresh presenter per fragment injection: it gets its own ArticleProvider and
   * TextSizeBroadcast from the helpers above, while the configuration, executors, article mapper,
   * analytics and article mapper hook are the shared scoped instances. The arguments are passed in
   * the order the factory's newInstance expects, so adding a dependency means changing this call.
   */
  private ArticlePresenter getArticlePresenter() {
    return ArticlePresenter_Factory.newInstance(
        providesArticleConfigurationProvider.get(),
        getArticleProvider(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get(),
        articleModelDataMapperProvider.get(),
        getTextSizeBroadcast(),
        providesAnalyticsProvider.get(),
        providesArticleMapperProvider.get());
  }

  /**
   * Typed as Object in this class; the value only flows into
   * HeaderViewRenderer_Factory.newInstance. The embed-HTML use case provider is unscoped, so
   * wrapping it in DoubleCheck.lazy defers its creation until the header factory first calls get
   * on the Lazy, and that Lazy then returns the same instance on later calls.
   */
  private Object getHeaderViewFactory() {
    return HeaderViewFactory_Factory.newInstance(
        providesContextProvider.get(),
        ArticleModule_ProvidesHeaderCallbackFactory.providesHeaderCallback(articleModule),
        providesVideoBlocksRendererProvider.get(),
        providesArticleConfigurationProvider.get(),
        providesNetworkInfoProvider.get(),
        DoubleCheck.lazy(getEmbededHtmlUseCaseProvider));
  }

  /**
   * A new renderer and a new header view factory each time a container is injected.
   */
  private HeaderViewRenderer getHeaderViewRenderer() {
    return HeaderViewRenderer_Factory.newInstance(getHeaderViewFactory());
  }

  /**
   * Builds a new block view factory per call with two fresh Lazy wrappers, so the YouTube and
   * embed HTML use cases are created at most once per block view factory, not once per component;
   * the video blocks renderer and network info passed in are scoped and shared with the header
   * factory.
   */
  private BlockViewFactory getBlockViewFactory() {
    return BlockViewFactory_Factory.newInstance(
        providesContextProvider.get(),
        providesLayoutInflaterProvider.get(),
        ArticleModule_ProvidesBlocksCallbackFactory.providesBlocksCallback(articleModule),
        providesVideoBlocksRendererProvider.get(),
        DoubleCheck.lazy(getYouTubeHtmlUseCaseProvider),
        providesArticleConfigurationProvider.get(),
        providesNetworkInfoProvider.get(),
        DoubleCheck.lazy(getEmbededHtmlUseCaseProvider));
  }

  /**
   * The block renderer and the factory it wraps are both new for each container injection.
   */
  private BlockViewRenderer getBlockViewRenderer() {
    return BlockViewRenderer_Factory.newInstance(
        providesArticleConfigurationProvider.get(), getBlockViewFactory());
  }

  /**
   * The callback comes from the stored ArticleModule at each call, so whether containers share it
   * depends only on what the module returns.
   */
  private TextToSpeechRenderer getTextToSpeechRenderer() {
    return new TextToSpeechRenderer(
        ArticleModule_ProvidesTextToSpeechCallbackFactory.providesTextToSpeechCallback(articleModule),
        providesArticleConfigurationProvider.get());
  }

  /**
   * Same pattern as the text-to-speech renderer: scoped configuration plus a callback fetched from
   * the module on each call.
   */
  private SocialBarRenderer getSocialBarRenderer() {
    return new SocialBarRenderer(
        providesArticleConfigurationProvider.get(),
        ArticleModule_ProvidesSocialCallbackFactory.providesSocialCallback(articleModule));
  }

  /**
   * Uses the module's text callback, the same module method that supplies no other renderer here.
   */
  private SponsoringBannerRenderer getSponsoringBannerRenderer() {
    return new SponsoringBannerRenderer(
        providesArticleConfigurationProvider.get(),
        ArticleModule_ProvidesTextCallbackFactory.providesTextCallback(articleModule));
  }

  /**
   * Receives the scoped advertisement configuration, which is also what the related section
   * renderer and the advertisement detail provider are built from.
   */
  private AdvertisementRenderer getAdvertisementRenderer() {
    return new AdvertisementRenderer(providesAdvertisementProvider.get());
  }

  /**
   * Another per-injection renderer built from a module callback and the shared configuration.
   */
  private CommentSectionViewRenderer getCommentSectionViewRenderer() {
    return new CommentSectionViewRenderer(
        ArticleModule_ProvidesCommentsCallbackFactory.providesCommentsCallback(articleModule),
        providesArticleConfigurationProvider.get());
  }

  /**
   * The RelatedPresenter here is scoped, so every container injected through this component shares
   * one related presenter; the recommended section below instead gets a new presenter per
   * injection.
   */
  private RelatedSectionViewRenderer getRelatedSectionViewRenderer() {
    return new RelatedSectionViewRenderer(
        providesContextProvider.get(),
        providesArticleConfigurationProvider.get(),
        providesRelatedPresenterProvider.get(),
        ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule),
        providesAdvertisementProvider.get());
  }

  /**
   * Built directly rather than through relatedModelDataMapperProvider; both paths end up using the
   * same scoped ImageUrlProvider.
   */
  private RelatedModelDataMapper getRelatedModelDataMapper() {
    return new RelatedModelDataMapper(providesImageUrlProvider.get());
  }

  /**
   * A new presenter per call, holding a new mapper but the scoped GetRecommended, which the
   * fragment also receives, so the fragment and the container's recommended section work through
   * one GetRecommended instance.
   */
  private RecommendedPresenter getRecommendedPresenter() {
    return new RecommendedPresenter(
        getRecommendedProvider.get(),
        getRelatedModelDataMapper(),
        providesThreadExecutorProvider.get(),
        providesPostExecutionThreadProvider.get());
  }

  /**
   * Requests the related callback from the module a second time, separately from the related
   * section renderer's request.
   */
  private RecommendedSectionViewRenderer getRecommendedSectionViewRenderer() {
    return new RecommendedSectionViewRenderer(
        providesArticleConfigurationProvider.get(),
        getRecommendedPresenter(),
        ArticleModule_ProvidesRelatedCallbackFactory.providesRelatedCallback(articleModule));
  }

  /**
   * Assignment order is a requirement: each factory's create captures the provider fields as they
   * stand at that moment, so a provider must be assigned before any factory that takes it. For
   * example, moving the GetArticle provider above the thread executor assignment would pass null
   * for the executor provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ArticleUseCaseModule articleUseCaseModuleParam,
      final ArticleModule articleModuleParam) {
    // Assigned first because the date, meta, block, title, article and meta renderer providers and
    // others below all take it as an input.
    this.providesArticleConfigurationProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesArticleConfigurationFactory.create(articleModuleParam));
    this.providesThreadExecutorProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesThreadExecutorFactory.create(articleUseCaseModuleParam));
    this.providesPostExecutionThreadProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesPostExecutionThreadFactory.create(
                articleUseCaseModuleParam));
    // Depends on both executor providers assigned just above; being scoped, the use case is
    // created once and reused by every ArticleProvider built later.
    this.providesGetArticleUseCaseProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory.create(
                articleUseCaseModuleParam,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));
    // Scoped Context from the module; the date mapper, broadcast manager, network info, video
    // blocks renderer, layout inflater and both HTML use case providers read it.
    this.providesContextProvider =
        DoubleCheck.provider(ArticleModule_ProvidesContextFactory.create(articleModuleParam));
    this.provideDateMapperProvider =
        DoubleCheck.provider(
            ArticleModule_ProvideDateMapperFactory.create(
                articleModuleParam, providesContextProvider, providesArticleConfigurationProvider));
    this.providesImageUrlProvider =
        DoubleCheck.provider(ArticleModule_ProvidesImageUrlProviderFactory.create(articleModuleParam));
    // Unscoped, so each get would build a new meta mapper, although the configuration, date mapper
    // and image URL provider inside it are the shared scoped ones.
    this.metaModelDataMapperProvider =
        MetaModelDataMapper_Factory.create(
            providesArticleConfigurationProvider, provideDateMapperProvider, providesImageUrlProvider);
    this.providesAreaProvider =
        ArticleModule_ProvidesAreaFactory.create(articleModuleParam);
    // Both Dfp mappers are unscoped wrappers over the unscoped area and keyword providers; they
    // feed the video header mapper, the advertisement mapper, the block mapper and the article
    // mapper.
    this.dfpAreaDataMapperProvider =
        DfpAreaDataMapper_Factory.create(providesAreaProvider);
    this.providesKeywordProvider =
        ArticleModule_ProvidesKeywordFactory.create(articleModuleParam);
    this.dfpKeywordsDataMapperProvider =
        DfpKeywordsDataMapper_Factory.create(providesKeywordProvider);
    this.videoHeaderDataMapperProvider =
        VideoHeaderDataMapper_Factory.create(
            providesImageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
    this.galleryHeaderDataMapperProvider =
        GalleryHeaderDataMapper_Factory.create(providesImageUrlProvider);
    this.imageHeaderDataMapperProvider =
        ImageHeaderDataMapper_Factory.create(providesImageUrlProvider);
    // The embed header mapper factory takes no dependencies, so it is created inline here and not
    // stored in a field; the same is done for the table, article type, text-to-speech and social
    // mapper factories below.
    this.headerModelDataMapperProvider =
        HeaderModelDataMapper_Factory.create(
            videoHeaderDataMapperProvider,
            galleryHeaderDataMapperProvider,
            imageHeaderDataMapperProvider,
            EmbedHeaderDataMapper_Factory.create());
    // Scoped advertisement configuration; it must precede the detail provider that consumes it.
    this.providesAdvertisementProvider =
        DoubleCheck.provider(ArticleModule_ProvidesAdvertisementFactory.create(articleModuleParam));
    this.advertisementModelDataMapperProvider =
        AdvertisementModelDataMapper_Factory.create(dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
    // Needs the advertisement provider and the advertisement mapper provider from the two
    // assignments above, plus the module itself.
    this.providesAdvertisementDetailProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesAdvertisementDetailProviderFactory.create(
                articleModuleParam,
                providesAdvertisementProvider,
                advertisementModelDataMapperProvider));
    // Takes the advertisement detail provider, which is why this assignment sits after it.
    this.blockModelDataMapperProvider =
        BlockModelDataMapper_Factory.create(
            providesArticleConfigurationProvider,
            TableModelDataMapper_Factory.create(),
            providesImageUrlProvider,
            providesAdvertisementDetailProvider,
            dfpKeywordsDataMapperProvider);
    this.titleModelDataMapperProvider =
        TitleModelDataMapper_Factory.create(providesArticleConfigurationProvider);
    // Placed after every mapper provider it consumes. Because it is scoped, the article mapper is
    // built once, on its first request, and reused by every presenter this component creates.
    this.articleModelDataMapperProvider =
        DoubleCheck.provider(
            ArticleModelDataMapper_Factory.create(
                ArticleTypeDataMapper_Factory.create(),
                metaModelDataMapperProvider,
                headerModelDataMapperProvider,
                blockModelDataMapperProvider,
                TextToSpeechDataMapper_Factory.create(),
                SocialModelDataMapper_Factory.create(),
                titleModelDataMapperProvider,
                advertisementModelDataMapperProvider,
                dfpAreaDataMapperProvider,
                providesArticleConfigurationProvider));
    // Scoped so that every TextSizeBroadcast created by getTextSizeBroadcast wraps the same
    // LocalBroadcastManager.
    this.providesLocalBroadcastManagerProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesLocalBroadcastManagerFactory.create(
                articleModuleParam, providesContextProvider));
    this.providesAnalyticsProvider =
        DoubleCheck.provider(ArticleModule_ProvidesAnalyticsFactory.create(articleModuleParam));
    // Built by the module from the configuration, and scoped, so all presenters receive the same
    // instance.
    this.providesArticleMapperProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesArticleMapperFactory.create(
                articleModuleParam, providesArticleConfigurationProvider));
    this.providesSneakPeekRepositoryProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesSneakPeekRepositoryFactory.create(articleModuleParam));
    // Needs both executors, the configuration and the sneak peek repository assigned just above
    // it; scoped, so the fragment and every recommended presenter share it.
    this.getRecommendedProvider =
        DoubleCheck.provider(
            GetRecommended_Factory.create(
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider,
                providesArticleConfigurationProvider,
                providesSneakPeekRepositoryProvider));
    // Must come before the video blocks renderer, which consumes it.
    this.providesNetworkInfoProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesNetworkInfoFactory.create(articleModuleParam, providesContextProvider));
    this.providesSettingsProvider =
        DoubleCheck.provider(ArticleModule_ProvidesSettingsProviderFactory.create(articleModuleParam));
    // Scoped, and handed to the container directly as well as to each header and block view
    // factory, so all of them hold the same video blocks renderer.
    this.providesVideoBlocksRendererProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesVideoBlocksRendererFactory.create(
                articleModuleParam,
                providesContextProvider,
                providesNetworkInfoProvider,
                providesSettingsProvider));
    // Unscoped; it is consumed only through DoubleCheck.lazy in the header and block factory
    // helpers, which cache one instance per Lazy.
    this.getEmbededHtmlUseCaseProvider =
        GetEmbededHtmlUseCase_Factory.create(
            providesThreadExecutorProvider, providesPostExecutionThreadProvider, providesContextProvider);
    this.providesLayoutInflaterProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesLayoutInflaterFactory.create(articleModuleParam, providesContextProvider));
    // Unscoped like the embed use case, and likewise consumed only through a Lazy in
    // getBlockViewFactory.
    this.getYouTubeHtmlUseCaseProvider =
        GetYouTubeHtmlUseCase_Factory.create(
            providesThreadExecutorProvider, providesPostExecutionThreadProvider, providesContextProvider);
    // Created once per component from the module, with the shared executors.
    this.providesGetRelatedUseCaseProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory.create(
                articleUseCaseModuleParam,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));
    this.relatedModelDataMapperProvider =
        RelatedModelDataMapper_Factory.create(providesImageUrlProvider);
    // Needs the related use case and related mapper providers from the two assignments above;
    // scoped, so one presenter serves every related section renderer.
    this.providesRelatedPresenterProvider =
        DoubleCheck.provider(
            ArticleUseCaseModule_ProvidesRelatedPresenterFactory.create(
                articleUseCaseModuleParam,
                providesGetRelatedUseCaseProvider,
                relatedModelDataMapperProvider,
                providesThreadExecutorProvider,
                providesPostExecutionThreadProvider));
    // Last assignment; only injectArticleContainer reads it, and the same factory instance goes to
    // every container.
    this.providesMetaRendererFactoryProvider =
        DoubleCheck.provider(
            ArticleModule_ProvidesMetaRendererFactoryFactory.create(
                articleModuleParam, providesArticleConfigurationProvider));
  }

  /**
   * Delegates to the private helper and drops its return value.
   */
  @Override
  public void inject(ArticleFragment fragment) {
    injectArticleFragment(fragment);
  }

  @Override
  public void inject(ArticleContainer articleContainer) {
    injectArticleContainer(articleContainer);
  }

  /**
   * No member of an ArticleModelDataMapper is set here; the call returns without touching the
   * instance.
   */
  @Override
  public void inject(ArticleModelDataMapper articleModelDataMapper) {}

  /**
   * Supplies a new presenter on each call, the shared configuration and GetRecommended, and a
   * paywall executor fetched from the module at this point. Calling this twice on one fragment
   * replaces its presenter with a second new one.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    ArticleFragment_MembersInjector.injectArticlePresenter(instance, getArticlePresenter());
    ArticleFragment_MembersInjector.injectArticleConfiguration(
        instance, providesArticleConfigurationProvider.get());
    ArticleFragment_MembersInjector.injectPaywallExecutor(
        instance,
        ArticleModule_ProvidesPaywallExecutorFactory.providesPaywallExecutor(articleModule));
    ArticleFragment_MembersInjector.injectGetRecommended(instance, getRecommendedProvider.get());
    return instance;
  }

  /**
   * Most renderers are built fresh for each container, but the video blocks renderer, meta
   * renderer factory, configuration, advertisement configuration and related presenter inside them
   * are the component's shared instances.
   */
  private ArticleContainer injectArticleContainer(ArticleContainer instance) {
    ArticleContainer_MembersInjector.injectHeaderViewRenderer(instance, getHeaderViewRenderer());
    ArticleContainer_MembersInjector.injectBlockViewRenderer(instance, getBlockViewRenderer());
    ArticleContainer_MembersInjector.injectVideoBlocksRenderer(
        instance, providesVideoBlocksRendererProvider.get());
    ArticleContainer_MembersInjector.injectTextToSpeechRenderer(
        instance, getTextToSpeechRenderer());
    ArticleContainer_MembersInjector.injectSocialBarRenderer(instance, getSocialBarRenderer());
    ArticleContainer_MembersInjector.injectSponsoringBannerRenderer(
        instance, getSponsoringBannerRenderer());
    ArticleContainer_MembersInjector.injectAdvertisementRenderer(
        instance, getAdvertisementRenderer());
    ArticleContainer_MembersInjector.injectCommentSectionViewRenderer(
        instance, getCommentSectionViewRenderer());
    ArticleContainer_MembersInjector.injectRelatedSectionViewRenderer(
        instance, getRelatedSectionViewRenderer());
    ArticleContainer_MembersInjector.injectRecommendedSectionViewRenderer(
        instance, getRecommendedSectionViewRenderer());
    ArticleContainer_MembersInjector.injectMetaRendererFactory(
        instance, providesMetaRendererFactoryProvider.get());
    return instance;
  }

  /**
   * Collects the two modules the component needs; no default module is created, so both setters
   * must be called.
   */
  public static final class Builder {
    private ArticleUseCaseModule articleUseCaseModule;

    private ArticleModule articleModule;

    private Builder() {}

    /**
     * Rejects null at once via checkNotNull, so a null module fails when it is passed in rather
     * than later in build.
     */
    public Builder articleUseCaseModule(ArticleUseCaseModule articleUseCaseModule) {
      this.articleUseCaseModule = Preconditions.checkNotNull(articleUseCaseModule);
      return this;
    }

    public Builder articleModule(ArticleModule articleModule) {
      this.articleModule = Preconditions.checkNotNull(articleModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if either module setter was never called. Each call builds a
     * separate component with its own set of scoped instances.
     */
    public ArticleComponent build() {
      Preconditions.checkBuilderRequirement(articleUseCaseModule, ArticleUseCaseModule.class);
      Preconditions.checkBuilderRequirement(articleModule, ArticleModule.class);
      return new DaggerArticleComponent(articleUseCaseModule, articleModule);
    }
  }
}
