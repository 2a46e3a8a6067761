/*
 * Builds and holds the application's object graph: the Builder collects six modules, the
 * constructor wires a provider for each binding into fields, and the accessor and inject methods
 * hand out objects from those providers. A provider wrapped in DoubleCheck creates its object on
 * the first get() and returns that same object afterwards, so repositories, caches, HTTP services,
 * image loaders, Onet data stores and the push platform live once per component. A provider that
 * is not wrapped builds a new object on every get(). Wiring runs in two passes, initialize and
 * then initialize2, and that order is required because the second pass reads provider fields the
 * first one fills. Most use-case accessors call a module method directly, so each call returns a
 * new use case built on the shared singletons.
 */
package pl.privozo.programtv.di.components;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ImageDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.PublicationIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NextQueryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.PublicationIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.BlockEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.CellsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.FlagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RowsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StyleEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.OldSneakPeekEntitiesRemover_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ArticleDetailRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.ConfigRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.MagazineRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.remover.adapter.RelatedRemoverAdapter_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.CloudOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore;
import pl.lordator.android.lib.data.onet.datasource.store.DiskOnetDataStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.ListQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.PermanentStore_Factory;
import pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper;
import pl.lordator.android.lib.data.onet.datasource.store.SearchToNextQueryMapper_Factory;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository_Factory;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository;
import pl.lordator.android.lib.data.onet.repository.GalleryDataRepository_Factory;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.JobExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor_Factory;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.OnetApiModule;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesMoshiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetApiFactory;
import pl.lordator.lib.api.onet.OnetApiModule_ProvidesOnetRetrofitFactory;
import pl.lordator.lib.push.api.PushPlatform;
import pl.lordator.lib.push.api.PushPlatformModule;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesConfigurationFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesJsonRpcFactoryFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesJsonRpcQueryMapperFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesMoshiFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformRequestsFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPlatformRetrofitFactory;
import pl.lordator.lib.push.api.PushPlatformModule_ProvidesPushPrinterFactory;
import pl.lordator.lib.push.api.internal.Configuration;
import pl.lordator.lib.push.api.internal.HostTopics;
import pl.lordator.lib.push.api.internal.HostTopics_Factory;
import pl.lordator.lib.push.api.internal.InternalPushPlatform;
import pl.lordator.lib.push.api.internal.InternalPushPlatform_Factory;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage;
import pl.lordator.lib.push.api.internal.LastTokenRecheckStorage_Factory;
import pl.lordator.lib.push.api.internal.PushPlatformRequests;
import pl.lordator.lib.push.api.internal.TokenStorage;
import pl.lordator.lib.push.api.internal.TokenStorage_Factory;
import pl.lordator.lib.push.api.internal.TopicsMigrator;
import pl.lordator.lib.push.api.internal.TopicsMigrator_Factory;
import pl.lordator.lib.push.api.internal.UserRegistrar;
import pl.lordator.lib.push.api.internal.UserRegistrar_Factory;
import pl.lordator.lib.push.api.internal.UserTopics;
import pl.lordator.lib.push.api.internal.UserTopics_Factory;
import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.AndroidApplication_MembersInjector;
import pl.privozo.programtv.CustomLogic;
import pl.privozo.programtv.UiThread;
import pl.privozo.programtv.UiThread_Factory;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.cache.ChannelShowDownloaderImpl;
import pl.privozo.programtv.cache.ChannelShowDownloaderImpl_Factory;
import pl.privozo.programtv.di.modules.ApplicationModule;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideAddAllChannelsUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideAddChannelUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideApiAuthenticatorFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideApplicationPreferencesFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideAuthApiFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideAuthorizationRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideCategorizedChannelCacheFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChangePositionChannelUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChannelCacheFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChannelImageRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChannelPicassoFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChannelRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChannelShowCacheFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideChannelShowDownloaderFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideCustomLogicFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideDailyChannelShowCacheFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideDeviceInfoRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideDfpListAdderFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideDfpModelDataMapperFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideEntryDetailsCacheFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideEntryDetailsDiscCacheFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideEntryImageRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideEntryPicassoFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideEntryRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGeneralImageRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGeneralPicassoFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetAllChannelByFilterNameUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetAllRemindersAdvertUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetAllRemindersUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelByIdUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelCategoriesUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelShowByDateUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelsForCategoryUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetChannelsShowUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetEntryByIdUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetMyChannelUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetMyOperatorUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetOperatorsUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetRecommendsOfTypeUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetRecommendsUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetReinstallAppRemoteConfigUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideGetReminderUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideHeaderInterceptorFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideHttpLogginInterceptorFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideIncrementReminderTransitionUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideMarketingRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideNavigatorFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideOkHttpClientBuilderFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideOnetAnalyticsFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideOperatorRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvidePostExecutionThreadToolkitFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideReminderFactoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideReminderRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideRemoteConfigRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideRemoveAllChannelsUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideRemoveChannelUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideRemoveReminderUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideResetReminderTransitionUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideRestApiFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideSaveReminderUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideSharedPreferencesFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideThreadExecutorToolikitFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvideUpdateNotificationRemoteConfigUseCaseFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvidesArticleRepositoryFactory;
import pl.privozo.programtv.di.modules.ApplicationModule_ProvidesOnetApiConfigFactory;
import pl.privozo.programtv.di.modules.BaseModule;
import pl.privozo.programtv.di.modules.GalleryModule;
import pl.privozo.programtv.di.modules.GalleryModule_ProvideImageUrlProviderFactory;
import pl.privozo.programtv.di.modules.GalleryModule_ProvidesGalleryRepositoryFactory;
import pl.privozo.programtv.di.modules.NetworkModule;
import pl.privozo.programtv.di.modules.NetworkModule_ProvidesOkHttpClientFactory;
import pl.privozo.programtv.di.modules.NetworkModule_ProvidesRetrofitBuilderFactory;
import pl.privozo.programtv.di.modules.PushModule;
import pl.privozo.programtv.di.modules.PushModule_ProvidesApplicationHostFactory;
import pl.privozo.programtv.di.modules.PushModule_ProvidesDefaultTopicCodeNameFactory;
import pl.privozo.programtv.domain.cache.CategorizedChannelCache;
import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.cache.EntryDetailsCache;
import pl.privozo.programtv.domain.cache.EntryDetailsDiscCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.AddAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.ChangePositionChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetAllChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetAllRemindersAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelCategoriesUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelShowByDateUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsForCategoryUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelWithAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsUseCase;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.domain.interactor.RemoveAllChannelsUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.interactor.ResetReminderTransitionUseCase;
import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.interactor.UpdateNotificationRemoteConfigUseCase;
import pl.privozo.programtv.domain.model.mapper.DfpModelDataMapper;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.domain.repository.AuthorizationRepository;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.domain.repository.ReminderRepository;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.net.ApiAuthenticator;
import pl.privozo.programtv.net.AuthorizationApiService;
import pl.privozo.programtv.net.HeaderInterceptor;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.push.FirebaseReceiveMessageService;
import pl.privozo.programtv.push.FirebaseReceiveMessageService_MembersInjector;
import pl.privozo.programtv.push.OnetNotificationFactory;
import pl.privozo.programtv.push.OnetNotificationFactory_Factory;
import pl.privozo.programtv.push.OnetNotificationFactory_MembersInjector;
import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.push.PushManager_Factory;
import pl.privozo.programtv.push.PushNotificationFactory;
import pl.privozo.programtv.receiver.AlarmReceiver;
import pl.privozo.programtv.receiver.AlarmReceiver_MembersInjector;
import pl.privozo.programtv.receiver.EntryReceiver;
import pl.privozo.programtv.receiver.EntryReceiver_MembersInjector;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver;
import pl.privozo.programtv.receiver.ReminderActionNotificationReceiver_MembersInjector;
import pl.privozo.programtv.receiver.SnoozeActionNotificationReceiver;
import pl.privozo.programtv.receiver.SnoozeActionNotificationReceiver_MembersInjector;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.repository.MarketingRepository;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.utils.KoalaConfigurator;
import pl.privozo.programtv.utils.KoalaConfigurator_Factory;
import pl.privozo.programtv.view.marketing.DfpPresenter;
import pl.privozo.programtv.view.marketing.impl.DfpWidget;
import pl.privozo.programtv.view.marketing.impl.DfpWidget_MembersInjector;

import retrofit2.Retrofit;

/**
 * Keeps one provider field per binding, chained so that a provider's factory holds references to
 * the providers of its dependencies. A dependency is resolved only when get() runs, which lets the
 * whole graph be wired at construction time while objects are created lazily on first use.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Cached; read only when an AndroidApplication is injected, so the module method runs at most
   * once, on that first injection.
   */
  private Provider<CustomLogic> provideCustomLogicProvider;

  /**
   * Kept as a field because the use-case accessors further down call ApplicationModule's static
   * provide methods themselves and must pass this module; the other five modules are only needed
   * while the providers are wired.
   */
  private final ApplicationModule applicationModule;

  /**
   * Cached application Context that nearly every Android-facing binding reads, from shared
   * preferences to Picasso, caches, the token stores and notifications.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Single ApplicationStorage built on the cached SharedPreferences; it is shared by the reminder,
   * authorization, operator and channel repositories, KoalaConfigurator, PushManager and the
   * injected application and messaging service.
   */
  private Provider<ApplicationStorage> provideApplicationPreferencesProvider;

  /**
   * The lordator toolkit's ThreadExecutor, distinct from the app's own ThreadExecutor below; only
   * AndroidApplication and OnetAnalytics receive this one, while the app's use cases run on the
   * app executor.
   */
  private Provider<pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor>
      provideThreadExecutorToolikitProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<UiExecutor> uiExecutorProvider;

  /**
   * Toolkit post-execution thread built on UiExecutor; like the toolkit executor, it reaches only
   * AndroidApplication.
   */
  private Provider<pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread>
      providePostExecutionThreadToolkitProvider;

  private Provider<OnetApiConfig> providesOnetApiConfigProvider;

  /**
   * Not cached, so each provider depending on it gets its own ImageDomainMapper, each with its own
   * publication-id mapper, at the moment that provider's get() runs.
   */
  private Provider<ImageDomainMapper> imageDomainMapperProvider;

  /**
   * Cached, so the sneak-peek and meta domain mappers share the same ListDomainMapper instance.
   */
  private Provider<ListDomainMapper> listDomainMapperProvider;

  private Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  private Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  private Provider<ConfigDomainMapper> configDomainMapperProvider;

  private Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  /**
   * Groups five remover adapters (config, article detail, sneak peek, magazine, related) into one
   * OldEntitiesRemover that the disk store receives.
   */
  private Provider<OldEntitiesRemover> oldEntitiesRemoverProvider;

  /**
   * Cached disk-side data store, read only by the cached OnetDataStoreFactory, which picks between
   * it and the cloud store.
   */
  private Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  private Provider<JsonRpcQueryMapper> providesJsonRpcQueryMapperProvider;

  private Provider<JsonRpcConverterFactory> providesJsonRpcFactoryProvider;

  /**
   * Retrofit for the Onet API, built from the NetworkModule builder and client, the Onet API
   * config and the JSON-RPC converter; it is not cached, but its only reader is the OnetApi
   * provider, whose sole consumer is the cached cloud store.
   */
  private Provider<Retrofit> providesOnetRetrofitProvider;

  private Provider<OnetApi> providesOnetApiProvider;

  private Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  private Provider<RegionMapper> regionMapperProvider;

  /**
   * Moshi from OnetApiModule; not cached, so the query mapper, converter factory, cloud store and
   * search mapper each obtain their instance through their own call to the module method.
   */
  private Provider<Moshi> providesMoshiProvider;

  private Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  private Provider<ConfigEntityMapper> configEntityMapperProvider;

  private Provider<ConfigMapper> configMapperProvider;

  private Provider<ImageEntityMapper> imageEntityMapperProvider;

  private Provider<RowsEntityMapper> rowsEntityMapperProvider;

  private Provider<BlockEntityMapper> blockEntityMapperProvider;

  private Provider<ContentEntityMapper> contentEntityMapperProvider;

  private Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  private Provider<ExplanationEntityMapper> explanationEntityMapperProvider;

  private Provider<ChoiceEntityMapper> choiceEntityMapperProvider;

  private Provider<QuestionEntityMapper> questionEntityMapperProvider;

  private Provider<AnswerEntityMapper> answerEntityMapperProvider;

  private Provider<QuizEntityMapper> quizEntityMapperProvider;

  private Provider<DetailsEntityMapper> detailsEntityMapperProvider;

  private Provider<RowsDomainMapper> rowsDomainMapperProvider;

  private Provider<BlockDomainMapper> blockDomainMapperProvider;

  private Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  private Provider<HeaderDomainMapper> headerDomainMapperProvider;

  private Provider<MetaDomainMapper> metaDomainMapperProvider;

  private Provider<BlocksDomainMapper> blocksDomainMapperProvider;

  private Provider<ChoiceDomainMapper> choiceDomainMapperProvider;

  private Provider<ExplanationDomainMapper> explanationDomainMapperProvider;

  private Provider<QuestionDomainMapper> questionDomainMapperProvider;

  private Provider<AnswerDomainMapper> answerDomainMapperProvider;

  private Provider<QuizDomainMapper> quizDomainMapperProvider;

  private Provider<ArticleDomainMapper> articleDomainMapperProvider;

  private Provider<DetailsMapper> detailsMapperProvider;

  private Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private Provider<MagazineEntityMapper> magazineEntityMapperProvider;

  private Provider<MagazineMapper> magazineMapperProvider;

  private Provider<SneakPeekListEntityMapper> sneakPeekListEntityMapperProvider;

  private Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  private Provider<GalleryMapper> galleryMapperProvider;

  private Provider<ArticleIdMapper> articleIdMapperProvider;

  private Provider<RelatedListEntityMapper> relatedListEntityMapperProvider;

  private Provider<RelatedListDomainMapper> relatedListDomainMapperProvider;

  private Provider<RelatedMapper> relatedMapperProvider;

  private Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider;

  private Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  private Provider<ArticleDataRepository> articleDataRepositoryProvider;

  /**
   * Cached ArticleRepository that the application object receives; it wraps an
   * ArticleDataRepository together with the Onet API config.
   */
  private Provider<ArticleRepository> providesArticleRepositoryProvider;

  private Provider<OnetAnalytics> provideOnetAnalyticsProvider;

  private Provider<GalleryDataRepository> galleryDataRepositoryProvider;

  private Provider<GalleryRepository> providesGalleryRepositoryProvider;

  private Provider<ImageUrlProvider> provideImageUrlProvider;

  private Provider<RemoteConfigRepository> provideRemoteConfigRepositoryProvider;

  private Provider<KoalaConfigurator> koalaConfiguratorProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<ReminderRepository> provideReminderRepositoryProvider;

  /**
   * The app's own JobExecutor, a different class from the toolkit JobExecutor above despite the
   * shared simple name, hence the fully qualified type.
   */
  private Provider<pl.privozo.programtv.data.executor.JobExecutor> dataJobExecutorProvider;

  /**
   * App-side ThreadExecutor passed into every use case and also exposed through threadExecutor().
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<UiThread> uiThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Not cached; only ReminderManager uses this provider, and since ReminderManager is itself
   * cached, its factory builds one SaveReminderUseCase when ReminderManager is created.
   */
  private Provider<SaveReminderUseCase> provideSaveReminderUseCaseProvider;

  /**
   * The provider is named for a reminder factory but yields the cached ReminderManager shared by
   * the alarm and the notification-action receivers.
   */
  private Provider<ReminderManager> provideReminderFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLogginInterceptorProvider;

  /**
   * Not cached, so every consumer calls the module method for its own OkHttpClient.Builder; the
   * three Picasso instances and the authorization and REST APIs each call it once because they are
   * cached.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  /**
   * Picasso for entry images, cached and shared between the entry image repository and
   * AlarmReceiver.
   */
  private Provider<Picasso> provideEntryPicassoProvider;

  private Provider<AuthorizationApiService> provideAuthApiProvider;

  private Provider<AuthorizationRepository> provideAuthorizationRepositoryProvider;

  private Provider<ApiAuthenticator> provideApiAuthenticatorProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<RestApiService> provideRestApiProvider;

  private Provider<CategorizedChannelCache> provideCategorizedChannelCacheProvider;

  private Provider<ChannelCache> provideChannelCacheProvider;

  private Provider<EntryDetailsDiscCache> provideEntryDetailsDiscCacheProvider;

  private Provider<DailyChannelShowCache> provideDailyChannelShowCacheProvider;

  private Provider<OperatorRepository> provideOperatorRepositoryProvider;

  private Provider<ChannelShowCache> provideChannelShowCacheProvider;

  private Provider<EntryRepository> provideEntryRepositoryProvider;

  private Provider<MarketingRepository> provideMarketingRepositoryProvider;

  /**
   * Three separate Picasso bindings (channel, entry, general) exist because all three share the
   * type; each is cached and wrapped by its own ImageRepository.
   */
  private Provider<Picasso> provideChannelPicassoProvider;

  private Provider<ImageRepository> provideChannelImageRepositoryProvider;

  private Provider<ImageRepository> provideEntryImageRepositoryProvider;

  private Provider<Picasso> provideGeneralPicassoProvider;

  private Provider<ImageRepository> provideGeneralImageRepositoryProvider;

  private Provider<DeviceInfoRepository> provideDeviceInfoRepositoryProvider;

  private Provider<ChannelRepository> provideChannelRepositoryProvider;

  private Provider<GetReinstallAppRemoteConfigUseCase>
      provideGetReinstallAppRemoteConfigUseCaseProvider;

  private Provider<UpdateNotificationRemoteConfigUseCase>
      provideUpdateNotificationRemoteConfigUseCaseProvider;

  private Provider<EntryDetailsCache> provideEntryDetailsCacheProvider;

  private Provider<AddChannelUseCase> provideAddChannelUseCaseProvider;

  private Provider<AddAllChannelsUseCase> provideAddAllChannelsUseCaseProvider;

  private Provider<DfpModelDataMapper> provideDfpModelDataMapperProvider;

  private Provider<DfpModelListAdder> provideDfpListAdderProvider;

  private Provider<RemoveChannelUseCase> provideRemoveChannelUseCaseProvider;

  private Provider<RemoveAllChannelsUseCase> provideRemoveAllChannelsUseCaseProvider;

  private Provider<ChangePositionChannelUseCase> provideChangePositionChannelUseCaseProvider;

  /**
   * Not cached, but its only reader is the cached ChannelShowDownloader provider, so one
   * ChannelShowDownloaderImpl is built when that provider is first read.
   */
  private Provider<ChannelShowDownloaderImpl> channelShowDownloaderImplProvider;

  private Provider<ChannelShowDownloader> provideChannelShowDownloaderProvider;

  /**
   * A second Moshi binding, taken from PushPlatformModule instead of OnetApiModule, so the push
   * JSON-RPC chain does not use the Onet Moshi provider.
   */
  private Provider<Moshi> pushMoshiProvider;

  private Provider<L.Printer> providesPushPrinterProvider;

  private Provider<JsonRpcQueryMapper> pushJsonRpcQueryMapperProvider;

  private Provider<JsonRpcConverterFactory> pushJsonRpcFactoryProvider;

  /**
   * The NetworkModule Retrofit.Builder, shared by the Onet Retrofit and the push-platform
   * Retrofit; the component does not cache it, so whether both see the same builder depends on
   * NetworkModule.
   */
  private Provider<Retrofit.Builder> providesRetrofitBuilderProvider;

  /**
   * The NetworkModule OkHttpClient, uncached here, read by the Onet Retrofit, the push Retrofit
   * and OnetAnalytics.
   */
  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Retrofit> providesPushPlatformRetrofitProvider;

  private Provider<PushPlatformRequests> providesPushPlatformRequestsProvider;

  private Provider<TokenStorage> tokenStorageProvider;

  private Provider<LastTokenRecheckStorage> lastTokenRecheckStorageProvider;

  /**
   * Two String bindings are told apart only by their providers: this one carries the application
   * host, the next the default topic code name, and both feed the push Configuration.
   */
  private Provider<String> providesApplicationHostProvider;

  private Provider<String> providesDefaultTopicCodeNameProvider;

  private Provider<Configuration> providesConfigurationProvider;

  private Provider<HostTopics> hostTopicsProvider;

  private Provider<TopicsMigrator> topicsMigratorProvider;

  private Provider<UserTopics> userTopicsProvider;

  private Provider<UserRegistrar> userRegistrarProvider;

  /**
   * Cached; it is the only object that pulls the uncached push helpers, so one instance sets how
   * many copies of those helpers exist.
   */
  private Provider<InternalPushPlatform> internalPushPlatformProvider;

  private Provider<PushPlatform> providesPushPlatformProvider;

  /**
   * Cached PushManager shared by the push notification factory and the Firebase messaging service.
   */
  private Provider<PushManager> pushManagerProvider;

  /**
   * Takes the modules already checked or defaulted by Builder.build(), so none of them is null
   * here.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModule,
      OnetApiModule onetApiModule,
      NetworkModule networkModule,
      GalleryModule galleryModule,
      PushModule pushModule,
      PushPlatformModule pushPlatformModule) {
    // Stored before the passes run, so that no accessor can ever see a null module; the passes
    // themselves read the parameter.
    this.applicationModule = applicationModule;
    // Must run first: it assigns the context, preferences, executors, HTTP builder, REST API,
    // repositories and NetworkModule providers that initialize2 passes into its factories; if the
    // order were swapped, those factories would capture null fields and throw when get() is
    // called.
    initialize(applicationModule, onetApiModule, networkModule, galleryModule, pushModule,
        pushPlatformModule);
    // Wires the marketing, image, channel, use-case, downloader and push bindings on top of the
    // providers stored by initialize.
    initialize2(applicationModule, onetApiModule, networkModule, galleryModule, pushModule,
        pushPlatformModule);
  }

  /**
   * Entry point for building the component; the caller must set applicationModule before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new PushNotificationFactory on each call; the context and PushManager it receives are
   * the cached singletons, so only the factory object itself is new.
   */
  private PushNotificationFactory getPushNotificationFactory() {
    return new PushNotificationFactory(
        provideApplicationContextProvider.get(), pushManagerProvider.get());
  }

  /**
   * Builds a new OnetNotificationFactory through its no-argument factory and then fills its
   * fields, because its dependencies reach it through member injection rather than through its
   * constructor.
   */
  private OnetNotificationFactory getOnetNotificationFactory() {
    return injectOnetNotificationFactory(OnetNotificationFactory_Factory.newInstance());
  }

  /**
   * Assignment order inside this method follows dependency order: each provider is stored before
   * any later factory receives it, because create() keeps the reference it is given at that
   * moment.
   */
  private void initialize(
      final ApplicationModule applicationModule,
      final OnetApiModule onetApiModule,
      final NetworkModule networkModule,
      final GalleryModule galleryModule,
      final PushModule pushModule,
      final PushPlatformModule pushPlatformModule) {
    // The DoubleCheck wrapper makes the module method run on the first get() only; later gets
    // return that same CustomLogic.
    this.provideCustomLogicProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCustomLogicFactory.create(applicationModule));
    // Assigned before the preferences, storage and other Android-facing providers below because
    // they capture this field.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(applicationModule));
    // SharedPreferences is created from the cached context; ApplicationStorage, just below, is
    // built on top of it.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(
                applicationModule, provideApplicationContextProvider));
    this.provideApplicationPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationPreferencesFactory.create(
                applicationModule, provideSharedPreferencesProvider));
    // Toolkit JobExecutor, cached, then adapted to the toolkit ThreadExecutor interface by the
    // module on the next line.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorToolikitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorToolikitFactory.create(
                applicationModule, jobExecutorProvider));
    // Toolkit UiExecutor, cached, and exposed as the toolkit PostExecutionThread.
    this.uiExecutorProvider = DoubleCheck.provider(UiExecutor_Factory.create());
    this.providePostExecutionThreadToolkitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadToolkitFactory.create(
                applicationModule, uiExecutorProvider));
    // Cached Onet API config read by the Retrofit, cloud store, data-store factory and both Onet
    // repositories, so they all see the same configuration object.
    this.providesOnetApiConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesOnetApiConfigFactory.create(applicationModule));
    // Domain-mapper tree for list data: image and list mappers feed the sneak-peek mapper, which
    // feeds category, which feeds config and magazine; none except ListDomainMapper is cached, so
    // the tree is rebuilt for each cached consumer.
    this.imageDomainMapperProvider =
        ImageDomainMapper_Factory.create(PublicationIdDomainMapper_Factory.create());
    this.listDomainMapperProvider = DoubleCheck.provider(ListDomainMapper_Factory.create());
    // Takes two providers and resolves them whenever it creates a mapper, which yields a new
    // ImageDomainMapper each time together with the one shared ListDomainMapper.
    this.sneakPeekDomainMapperProvider =
        SneakPeekDomainMapper_Factory.create(imageDomainMapperProvider, listDomainMapperProvider);
    this.categoryDomainMapperProvider =
        CategoryDomainMapper_Factory.create(
            NextQueryDomainMapper_Factory.create(), sneakPeekDomainMapperProvider);
    this.configDomainMapperProvider =
        ConfigDomainMapper_Factory.create(
            categoryDomainMapperProvider, LinksDomainMapper_Factory.create());
    this.magazineDomainMapperProvider =
        MagazineDomainMapper_Factory.create(categoryDomainMapperProvider);
    this.sneakPeekListDomainMapperProvider =
        SneakPeekListDomainMapper_Factory.create(
            sneakPeekDomainMapperProvider, NextQueryDomainMapper_Factory.create());
    // OldEntitiesRemover is built from five no-argument factories, so each remover adapter is a
    // new instance whenever a remover is created.
    this.oldEntitiesRemoverProvider =
        OldEntitiesRemover_Factory.create(
            ConfigRemoverAdapter_Factory.create(),
            ArticleDetailRemoverAdapter_Factory.create(),
            OldSneakPeekEntitiesRemover_Factory.create(),
            MagazineRemoverAdapter_Factory.create(),
            RelatedRemoverAdapter_Factory.create());
    // Cached disk store assembled from the config, magazine, sneak-peek-list, news-of-the-day,
    // region and article-id domain mappers plus the entity remover; these mappers are created
    // once, when the store is first requested.
    this.diskOnetDataStoreProvider =
        DoubleCheck.provider(
            DiskOnetDataStore_Factory.create(
                configDomainMapperProvider,
                magazineDomainMapperProvider,
                sneakPeekListDomainMapperProvider,
                NewsOfTheDayDomainMapper_Factory.create(),
                RegionDomainMapper_Factory.create(),
                oldEntitiesRemoverProvider,
                ArticleIdDomainMapper_Factory.create()));
    // NetworkModule providers are set here in the first pass because the push-platform Retrofit
    // wired in initialize2 reuses them.
    this.providesRetrofitBuilderProvider =
        NetworkModule_ProvidesRetrofitBuilderFactory.create(networkModule);
    this.providesOkHttpClientProvider =
        NetworkModule_ProvidesOkHttpClientFactory.create(networkModule);
    // The JSON-RPC query mapper and converter factory both depend on this Moshi provider, and the
    // converter factory also depends on the query mapper, so these three lines must stay in this
    // order.
    this.providesMoshiProvider = OnetApiModule_ProvidesMoshiFactory.create(onetApiModule);
    this.providesJsonRpcQueryMapperProvider =
        OnetApiModule_ProvidesJsonRpcQueryMapperFactory.create(
            onetApiModule, providesMoshiProvider);
    this.providesJsonRpcFactoryProvider =
        OnetApiModule_ProvidesJsonRpcFactoryFactory.create(
            onetApiModule, providesMoshiProvider, providesJsonRpcQueryMapperProvider);
    // Onet Retrofit combines the shared builder and client with the Onet config and the JSON-RPC
    // converter; OnetApi is created from it on the following line.
    this.providesOnetRetrofitProvider =
        OnetApiModule_ProvidesOnetRetrofitFactory.create(
            onetApiModule,
            providesRetrofitBuilderProvider,
            providesOkHttpClientProvider,
            providesOnetApiConfigProvider,
            providesJsonRpcFactoryProvider);
    this.providesOnetApiProvider =
        OnetApiModule_ProvidesOnetApiFactory.create(onetApiModule, providesOnetRetrofitProvider);
    // Store-level mappers pair an entity mapper with a domain mapper of the same subject;
    // news-of-the-day and region pairs go into the cloud store, the others into the data-store
    // factory.
    this.newsOfTheDayMapperProvider =
        NewsOfTheDayMapper_Factory.create(
            NewsOfTheDayEntityMapper_Factory.create(), NewsOfTheDayDomainMapper_Factory.create());
    this.regionMapperProvider =
        RegionMapper_Factory.create(
            RegionEntityMapper_Factory.create(), RegionDomainMapper_Factory.create());
    // Cached cloud store that talks to OnetApi and uses PermanentStore, the news-of-the-day and
    // region mappers and Moshi; OnetDataStoreFactory is its only reader.
    this.cloudOnetDataStoreProvider =
        DoubleCheck.provider(
            CloudOnetDataStore_Factory.create(
                providesOnetApiProvider,
                providesOnetApiConfigProvider,
                PermanentStore_Factory.create(),
                newsOfTheDayMapperProvider,
                regionMapperProvider,
                providesMoshiProvider));
    // Uses the config-package CategoryEntityMapper_Factory from the imports; the magazine-package
    // factory of the same simple name is written fully qualified further down.
    this.configEntityMapperProvider =
        ConfigEntityMapper_Factory.create(
            CategoryEntityMapper_Factory.create(), PromotedLinkEntityMapper_Factory.create());
    this.configMapperProvider =
        ConfigMapper_Factory.create(configEntityMapperProvider, configDomainMapperProvider);
    this.imageEntityMapperProvider =
        ImageEntityMapper_Factory.create(PublicationIdEntityMapper_Factory.create());
    this.rowsEntityMapperProvider =
        RowsEntityMapper_Factory.create(CellsEntityMapper_Factory.create());
    // Block entity mapper is the base of the article entity tree: content, explanation, choice,
    // question and answer mappers all take this provider, so each builds its own block mapper.
    this.blockEntityMapperProvider =
        BlockEntityMapper_Factory.create(
            PublicationIdEntityMapper_Factory.create(),
            imageEntityMapperProvider,
            StyleEntityMapper_Factory.create(),
            ListEntityMapper_Factory.create(),
            UuidEntityMapper_Factory.create(),
            rowsEntityMapperProvider);
    this.contentEntityMapperProvider =
        ContentEntityMapper_Factory.create(blockEntityMapperProvider);
    this.copyrightEntityMapperProvider =
        CopyrightEntityMapper_Factory.create(imageEntityMapperProvider);
    this.explanationEntityMapperProvider =
        ExplanationEntityMapper_Factory.create(blockEntityMapperProvider);
    this.choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(blockEntityMapperProvider);
    // Quiz entity chain: explanation and choice feed question, block and range feed answer, and
    // question and answer feed quiz, which then joins the details mapper.
    this.questionEntityMapperProvider =
        QuestionEntityMapper_Factory.create(
            explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
    this.answerEntityMapperProvider =
        AnswerEntityMapper_Factory.create(
            blockEntityMapperProvider, RangeEntityMapper_Factory.create());
    this.quizEntityMapperProvider =
        QuizEntityMapper_Factory.create(questionEntityMapperProvider, answerEntityMapperProvider);
    // Details entity mapper gathers fourteen sub-mappers; several, such as author, flags, topic,
    // tags and stats, come from no-argument factories and are new per DetailsEntityMapper.
    this.detailsEntityMapperProvider =
        DetailsEntityMapper_Factory.create(
            contentEntityMapperProvider,
            AuthorEntityMapper_Factory.create(),
            imageEntityMapperProvider,
            copyrightEntityMapperProvider,
            FlagsEntityMapper_Factory.create(),
            TopicEntityMapper_Factory.create(),
            TagsEntityMapper_Factory.create(),
            AuthorsEntityMapper_Factory.create(),
            ContentSourcesEntityMapper_Factory.create(),
            ArticleTypeMapper_Factory.create(),
            StatsEntityMapper_Factory.create(),
            ListEntityMapper_Factory.create(),
            quizEntityMapperProvider,
            AudioEntityMapper_Factory.create());
    // Article domain tree mirrors the entity tree: rows and cells feed block, block feeds gallery
    // blocks, and those feed kind, header, blocks and quiz mappers.
    this.rowsDomainMapperProvider =
        RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
    this.blockDomainMapperProvider =
        BlockDomainMapper_Factory.create(
            BlockTypeDomainMapper_Factory.create(),
            LinesDomainMapper_Factory.create(),
            rowsDomainMapperProvider);
    this.blockGalleryDomainMapperProvider =
        BlockGalleryDomainMapper_Factory.create(
            BlockTypeDomainMapper_Factory.create(), blockDomainMapperProvider);
    this.articleKindDomainMapperProvider =
        ArticleKindDomainMapper_Factory.create(
            blockGalleryDomainMapperProvider, VideoHeaderTypeDomainMapper_Factory.create());
    this.galleryHeaderDomainMapperProvider =
        GalleryHeaderDomainMapper_Factory.create(
            blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
    this.headerDomainMapperProvider =
        HeaderDomainMapper_Factory.create(
            articleKindDomainMapperProvider,
            MvpHeaderDomainMapper_Factory.create(),
            galleryHeaderDomainMapperProvider,
            ImageHeaderDomainMapper_Factory.create());
    this.metaDomainMapperProvider =
        MetaDomainMapper_Factory.create(
            FlagsDomainMapper_Factory.create(),
            listDomainMapperProvider,
            StatsDomainMapper_Factory.create());
    this.blocksDomainMapperProvider =
        BlocksDomainMapper_Factory.create(
            blockDomainMapperProvider,
            blockGalleryDomainMapperProvider,
            MvpHeaderDomainMapper_Factory.create());
    this.choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
    this.explanationDomainMapperProvider =
        ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
    this.questionDomainMapperProvider =
        QuestionDomainMapper_Factory.create(
            choiceDomainMapperProvider, explanationDomainMapperProvider, blockDomainMapperProvider);
    this.answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
    this.quizDomainMapperProvider =
        QuizDomainMapper_Factory.create(questionDomainMapperProvider, answerDomainMapperProvider);
    // Article domain mapper combines kind, header, meta, blocks, keywords, quiz and audio mappers;
    // DetailsMapper, next, pairs it with the details entity mapper and reuses the kind mapper
    // provider.
    this.articleDomainMapperProvider =
        ArticleDomainMapper_Factory.create(
            articleKindDomainMapperProvider,
            headerDomainMapperProvider,
            metaDomainMapperProvider,
            blocksDomainMapperProvider,
            KeywordsDomainMapper_Factory.create(),
            quizDomainMapperProvider,
            AudioDomainMapper_Factory.create());
    // Each DetailsMapper gets its own entity and domain trees, built when the cached data-store
    // factory first requests it.
    this.detailsMapperProvider =
        DetailsMapper_Factory.create(
            detailsEntityMapperProvider, articleDomainMapperProvider, articleKindDomainMapperProvider);
    // Written fully qualified because the imported ContentSourcesEntityMapper_Factory belongs to
    // the article package; this sneak-peek mapper uses the one in the entity package itself.
    this.sneakPeekEntityMapperProvider =
        SneakPeekEntityMapper_Factory.create(
            ContentImageEntityMapper_Factory.create(),
            ListEntityMapper_Factory.create(),
            AuthorsDetailsEntityMapper_Factory.create(),
            pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory
                .create(),
            TagsEntityMapper_Factory.create());
    // Magazine-package CategoryEntityMapper, fully qualified to keep it apart from the
    // config-package factory used by the config entity mapper.
    this.categoryEntityMapperProvider =
        pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory
            .create(sneakPeekEntityMapperProvider, LiveblogEntityMapper_Factory.create());
    this.magazineEntityMapperProvider =
        MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    this.magazineMapperProvider =
        MagazineMapper_Factory.create(magazineEntityMapperProvider, magazineDomainMapperProvider);
    this.sneakPeekListEntityMapperProvider =
        SneakPeekListEntityMapper_Factory.create(
            sneakPeekEntityMapperProvider, NextQueryEntityMapper_Factory.create());
    this.sneakPeekListMapperProvider =
        SneakPeekListMapper_Factory.create(
            sneakPeekListEntityMapperProvider, sneakPeekListDomainMapperProvider);
    this.galleryMapperProvider =
        GalleryMapper_Factory.create(
            BlockTypeDomainMapper_Factory.create(), articleKindDomainMapperProvider);
    this.articleIdMapperProvider =
        ArticleIdMapper_Factory.create(
            ArticleIdEntityMapper_Factory.create(), ArticleIdDomainMapper_Factory.create());
    this.relatedListEntityMapperProvider =
        RelatedListEntityMapper_Factory.create(RelatedEntityMapper_Factory.create());
    this.relatedListDomainMapperProvider =
        RelatedListDomainMapper_Factory.create(RelatedDomainMapper_Factory.create());
    this.relatedMapperProvider =
        RelatedMapper_Factory.create(
            relatedListEntityMapperProvider, relatedListDomainMapperProvider);
    this.searchToNextQueryMapperProvider =
        SearchToNextQueryMapper_Factory.create(providesMoshiProvider);
    // Cached OnetDataStoreFactory combines the config, both data stores and every store-level
    // mapper wired above; it is shared by the article and gallery data repositories.
    this.onetDataStoreFactoryProvider =
        DoubleCheck.provider(
            OnetDataStoreFactory_Factory.create(
                providesOnetApiConfigProvider,
                diskOnetDataStoreProvider,
                cloudOnetDataStoreProvider,
                configMapperProvider,
                detailsMapperProvider,
                magazineMapperProvider,
                sneakPeekListMapperProvider,
                galleryMapperProvider,
                articleIdMapperProvider,
                relatedMapperProvider,
                ListQueryMapper_Factory.create(),
                searchToNextQueryMapperProvider));
    // Not cached, but read only by the cached ArticleRepository provider below, so one
    // ArticleDataRepository is built for it.
    this.articleDataRepositoryProvider =
        ArticleDataRepository_Factory.create(onetDataStoreFactoryProvider);
    // Cached ArticleRepository built from the data repository and the Onet config; the same
    // instance is injected into AndroidApplication.
    this.providesArticleRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesArticleRepositoryFactory.create(
                applicationModule, articleDataRepositoryProvider, providesOnetApiConfigProvider));
    // OnetAnalytics is built from the NetworkModule OkHttpClient and the toolkit executor, then
    // cached and shared by the application, activities, receivers, the messaging service and
    // notification factories.
    this.provideOnetAnalyticsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOnetAnalyticsFactory.create(
                applicationModule, providesOkHttpClientProvider, provideThreadExecutorToolikitProvider));
    // Gallery data repository is cached in its own right, then wrapped by GalleryModule together
    // with the Onet config into the GalleryRepository that the application receives.
    this.galleryDataRepositoryProvider =
        DoubleCheck.provider(GalleryDataRepository_Factory.create(onetDataStoreFactoryProvider));
    this.providesGalleryRepositoryProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryRepositoryFactory.create(
                galleryModule, galleryDataRepositoryProvider, providesOnetApiConfigProvider));
    this.provideImageUrlProvider =
        DoubleCheck.provider(GalleryModule_ProvideImageUrlProviderFactory.create(galleryModule));
    this.provideRemoteConfigRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteConfigRepositoryFactory.create(applicationModule));
    // Cached KoalaConfigurator built from the shared storage, remote-config repository and
    // context; it is only injected into AndroidApplication.
    this.koalaConfiguratorProvider =
        DoubleCheck.provider(
            KoalaConfigurator_Factory.create(
                provideApplicationPreferencesProvider,
                provideRemoteConfigRepositoryProvider,
                provideApplicationContextProvider));
    this.provideNavigatorProvider =
        DoubleCheck.provider(ApplicationModule_ProvideNavigatorFactory.create(applicationModule));
    // ApplicationStorage is passed for both parameters of the reminder repository module method,
    // so both receive the same cached storage object.
    this.provideReminderRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideReminderRepositoryFactory.create(
                applicationModule,
                provideApplicationPreferencesProvider,
                provideApplicationPreferencesProvider));
    // The app JobExecutor, cached and adapted into the app ThreadExecutor on the next assignment.
    this.dataJobExecutorProvider =
        DoubleCheck.provider(pl.privozo.programtv.data.executor.JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                applicationModule, dataJobExecutorProvider));
    // UiThread is cached and exposed as the app PostExecutionThread used by every use case.
    this.uiThreadProvider = DoubleCheck.provider(UiThread_Factory.create());
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                applicationModule, uiThreadProvider));
    // Not cached: calling get() on this provider builds a new SaveReminderUseCase from the cached
    // reminder repository and app threads.
    this.provideSaveReminderUseCaseProvider =
        ApplicationModule_ProvideSaveReminderUseCaseFactory.create(
            applicationModule,
            provideReminderRepositoryProvider,
            provideThreadExecutorProvider,
            providePostExecutionThreadProvider);
    // ReminderManager is built once from the context and the save-reminder use-case provider; the
    // module decides whether it keeps the provider or a single use case.
    this.provideReminderFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideReminderFactoryFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideSaveReminderUseCaseProvider));
    // Cached logging interceptor, so every OkHttpClient.Builder the module makes receives this
    // same interceptor.
    this.provideHttpLogginInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHttpLogginInterceptorFactory.create(applicationModule));
    this.provideOkHttpClientBuilderProvider =
        ApplicationModule_ProvideOkHttpClientBuilderFactory.create(
            applicationModule, provideHttpLogginInterceptorProvider);
    // Entry Picasso is created on first use from the context and a builder obtained from the
    // uncached builder provider.
    this.provideEntryPicassoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEntryPicassoFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideOkHttpClientBuilderProvider));
    // Authorization API, cached, is created from its own OkHttpClient.Builder; the authorization
    // repository uses it together with the shared storage.
    this.provideAuthApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthApiFactory.create(
                applicationModule, provideOkHttpClientBuilderProvider));
    this.provideAuthorizationRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAuthorizationRepositoryFactory.create(
                applicationModule, provideAuthApiProvider, provideApplicationPreferencesProvider));
    // Authenticator and header interceptor both take the cached authorization repository, so they
    // read the same repository object.
    this.provideApiAuthenticatorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiAuthenticatorFactory.create(
                applicationModule, provideAuthorizationRepositoryProvider));
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideHeaderInterceptorFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideAuthorizationRepositoryProvider));
    // The REST API combines a builder with the authenticator and header interceptor; as a cached
    // service it is shared by the operator, channel and entry repositories and restApiService().
    this.provideRestApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRestApiFactory.create(
                applicationModule,
                provideOkHttpClientBuilderProvider,
                provideApiAuthenticatorProvider,
                provideHeaderInterceptorProvider));
    this.provideCategorizedChannelCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCategorizedChannelCacheFactory.create(applicationModule));
    this.provideChannelCacheProvider =
        DoubleCheck.provider(ApplicationModule_ProvideChannelCacheFactory.create(applicationModule));
    this.provideEntryDetailsDiscCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEntryDetailsDiscCacheFactory.create(
                applicationModule, provideApplicationContextProvider));
    this.provideDailyChannelShowCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDailyChannelShowCacheFactory.create(
                applicationModule, provideApplicationContextProvider));
    // Operator repository is assigned here, in the first pass, because the channel repository
    // wired in initialize2 takes this provider.
    this.provideOperatorRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOperatorRepositoryFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideChannelCacheProvider,
                provideApplicationPreferencesProvider));
    this.provideChannelShowCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChannelShowCacheFactory.create(applicationModule));
    // Entry repository reads the REST API plus both show caches; set here because the channel show
    // downloader in initialize2 captures this field.
    this.provideEntryRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEntryRepositoryFactory.create(
                applicationModule,
                provideRestApiProvider,
                provideChannelShowCacheProvider,
                provideDailyChannelShowCacheProvider));
  }

  /**
   * Second wiring pass; it assumes initialize has already filled the context, storage, HTTP
   * builder, REST API, NetworkModule, executor and repository providers it uses.
   */
  private void initialize2(
      final ApplicationModule applicationModule,
      final OnetApiModule onetApiModule,
      final NetworkModule networkModule,
      final GalleryModule galleryModule,
      final PushModule pushModule,
      final PushPlatformModule pushPlatformModule) {
    this.provideMarketingRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMarketingRepositoryFactory.create(
                applicationModule, provideApplicationContextProvider));
    // Channel Picasso is created from a builder of its own, so the entry, channel and general
    // Picasso instances do not share an OkHttpClient.Builder call.
    this.provideChannelPicassoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChannelPicassoFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideOkHttpClientBuilderProvider));
    this.provideChannelImageRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChannelImageRepositoryFactory.create(
                applicationModule, provideChannelPicassoProvider));
    this.provideEntryImageRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEntryImageRepositoryFactory.create(
                applicationModule, provideEntryPicassoProvider));
    this.provideGeneralPicassoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGeneralPicassoFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideOkHttpClientBuilderProvider));
    this.provideGeneralImageRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGeneralImageRepositoryFactory.create(
                applicationModule, provideGeneralPicassoProvider));
    this.provideDeviceInfoRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDeviceInfoRepositoryFactory.create(
                applicationModule, provideApplicationContextProvider));
    // Channel repository combines the context, REST API, categorized cache, device info, storage
    // and the operator repository from the first pass.
    this.provideChannelRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChannelRepositoryFactory.create(
                applicationModule,
                provideApplicationContextProvider,
                provideRestApiProvider,
                provideCategorizedChannelCacheProvider,
                provideDeviceInfoRepositoryProvider,
                provideApplicationPreferencesProvider,
                provideOperatorRepositoryProvider));
    // This use case, like the update-notification one below, is cached, unlike most use cases,
    // which the accessors rebuild on each call.
    this.provideGetReinstallAppRemoteConfigUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGetReinstallAppRemoteConfigUseCaseFactory.create(
                applicationModule,
                provideRemoteConfigRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    this.provideUpdateNotificationRemoteConfigUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideUpdateNotificationRemoteConfigUseCaseFactory.create(
                applicationModule,
                provideRemoteConfigRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    this.provideEntryDetailsCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideEntryDetailsCacheFactory.create(
                applicationModule, provideApplicationContextProvider));
    // Add, add-all, remove, remove-all and change-position channel use cases are each cached, so
    // every caller shares one instance of each.
    this.provideAddChannelUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAddChannelUseCaseFactory.create(
                applicationModule,
                provideChannelRepositoryProvider,
                provideOperatorRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    this.provideAddAllChannelsUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAddAllChannelsUseCaseFactory.create(
                applicationModule,
                provideChannelRepositoryProvider,
                provideOperatorRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    // DFP data mapper, cached, feeds the cached DfpModelListAdder, which
    // getMyChannelWithAdvertUseCase and getDfpModelListAdder() read.
    this.provideDfpModelDataMapperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDfpModelDataMapperFactory.create(applicationModule));
    this.provideDfpListAdderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDfpListAdderFactory.create(
                applicationModule, provideDfpModelDataMapperProvider));
    this.provideRemoveChannelUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoveChannelUseCaseFactory.create(
                applicationModule,
                provideChannelRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    this.provideRemoveAllChannelsUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoveAllChannelsUseCaseFactory.create(
                applicationModule,
                provideChannelRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    this.provideChangePositionChannelUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChangePositionChannelUseCaseFactory.create(
                applicationModule,
                provideChannelRepositoryProvider,
                provideThreadExecutorProvider,
                providePostExecutionThreadProvider));
    // ChannelShowDownloaderImpl takes the entry and channel repositories and the daily show cache;
    // the module then exposes it under the ChannelShowDownloader interface.
    this.channelShowDownloaderImplProvider =
        ChannelShowDownloaderImpl_Factory.create(
            provideEntryRepositoryProvider,
            provideChannelRepositoryProvider,
            provideDailyChannelShowCacheProvider);
    this.provideChannelShowDownloaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideChannelShowDownloaderFactory.create(
                applicationModule, channelShowDownloaderImplProvider));
    // Host and default topic code name are cached Strings from PushModule that the push
    // Configuration needs.
    this.providesApplicationHostProvider =
        DoubleCheck.provider(PushModule_ProvidesApplicationHostFactory.create(pushModule));
    this.providesDefaultTopicCodeNameProvider =
        DoubleCheck.provider(PushModule_ProvidesDefaultTopicCodeNameFactory.create(pushModule));
    // Cached push Configuration, read by HostTopics, TopicsMigrator, UserRegistrar and
    // InternalPushPlatform.
    this.providesConfigurationProvider =
        DoubleCheck.provider(
            PushPlatformModule_ProvidesConfigurationFactory.create(
                pushPlatformModule,
                providesApplicationHostProvider,
                providesDefaultTopicCodeNameProvider));
    // Cached printer passed to the topics migrator, user topics, user registrar and push platform.
    this.providesPushPrinterProvider =
        DoubleCheck.provider(PushPlatformModule_ProvidesPushPrinterFactory.create(pushPlatformModule));
    // Push JSON-RPC chain: Moshi feeds the query mapper, both feed the converter factory, and that
    // factory is combined with the shared NetworkModule builder and client into the push Retrofit.
    this.pushMoshiProvider = PushPlatformModule_ProvidesMoshiFactory.create(pushPlatformModule);
    this.pushJsonRpcQueryMapperProvider =
        PushPlatformModule_ProvidesJsonRpcQueryMapperFactory.create(
            pushPlatformModule, pushMoshiProvider);
    this.pushJsonRpcFactoryProvider =
        PushPlatformModule_ProvidesJsonRpcFactoryFactory.create(
            pushPlatformModule, pushMoshiProvider, pushJsonRpcQueryMapperProvider);
    this.providesPushPlatformRetrofitProvider =
        PushPlatformModule_ProvidesPushPlatformRetrofitFactory.create(
            pushPlatformModule,
            providesRetrofitBuilderProvider,
            providesOkHttpClientProvider,
            pushJsonRpcFactoryProvider,
            pushMoshiProvider);
    // Not cached; PushPlatformRequests is created anew for every HostTopics, UserTopics and
    // UserRegistrar that is built.
    this.providesPushPlatformRequestsProvider =
        PushPlatformModule_ProvidesPushPlatformRequestsFactory.create(
            pushPlatformModule, providesPushPlatformRetrofitProvider);
    // Token storage and last-recheck storage are not cached and take only the context; each
    // consumer that receives them gets its own object.
    this.tokenStorageProvider = TokenStorage_Factory.create(provideApplicationContextProvider);
    this.lastTokenRecheckStorageProvider =
        LastTokenRecheckStorage_Factory.create(provideApplicationContextProvider);
    // HostTopics, TopicsMigrator, UserTopics and UserRegistrar are not cached, so the push
    // platform and the registrar it gets each hold their own copies; the same holds for
    // TopicsMigrator and UserTopics inside the registrar.
    this.hostTopicsProvider =
        HostTopics_Factory.create(providesPushPlatformRequestsProvider, providesConfigurationProvider);
    this.topicsMigratorProvider =
        TopicsMigrator_Factory.create(
            providesConfigurationProvider, providesPushPrinterProvider, hostTopicsProvider);
    this.userTopicsProvider =
        UserTopics_Factory.create(
            providesPushPlatformRequestsProvider,
            tokenStorageProvider,
            hostTopicsProvider,
            providesPushPrinterProvider);
    this.userRegistrarProvider =
        UserRegistrar_Factory.create(
            providesPushPrinterProvider,
            providesPushPlatformRequestsProvider,
            providesConfigurationProvider,
            tokenStorageProvider,
            lastTokenRecheckStorageProvider,
            topicsMigratorProvider,
            userTopicsProvider);
    // InternalPushPlatform is cached, so the uncached push helpers above are built only when it is
    // first requested.
    this.internalPushPlatformProvider =
        DoubleCheck.provider(
            InternalPushPlatform_Factory.create(
                providesConfigurationProvider,
                providesPushPrinterProvider,
                userRegistrarProvider,
                topicsMigratorProvider,
                userTopicsProvider,
                hostTopicsProvider));
    // PushPlatformModule exposes the cached internal platform under the PushPlatform interface,
    // and caches that result too.
    this.providesPushPlatformProvider =
        DoubleCheck.provider(
            PushPlatformModule_ProvidesPushPlatformFactory.create(
                pushPlatformModule, internalPushPlatformProvider));
    // PushManager pairs the shared storage with the push platform and the cached
    // update-notification use case.
    this.pushManagerProvider =
        DoubleCheck.provider(
            PushManager_Factory.create(
                provideApplicationPreferencesProvider,
                providesPushPlatformProvider,
                provideUpdateNotificationRemoteConfigUseCaseProvider));
  }

  /**
   * Application fields are filled after Android has created the instance; the component does not
   * construct it.
   */
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  /**
   * Accessors that read a cached provider return the same object on every call; the ones that call
   * a module method directly return a new object.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return provideThreadExecutorProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  @Override
  public Context getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public RestApiService restApiService() {
    return provideRestApiProvider.get();
  }

  /**
   * Despite the accessor name, this returns the cached CategorizedChannelCache, the same one the
   * channel repository was built with.
   */
  @Override
  public CategorizedChannelCache database() {
    return provideCategorizedChannelCacheProvider.get();
  }

  @Override
  public ChannelCache channelCache() {
    return provideChannelCacheProvider.get();
  }

  @Override
  public EntryDetailsDiscCache channelEntryDetailsDiscCache() {
    return provideEntryDetailsDiscCacheProvider.get();
  }

  @Override
  public DailyChannelShowCache dailyChannelShowCache() {
    return provideDailyChannelShowCacheProvider.get();
  }

  @Override
  public AuthorizationApiService authApiService() {
    return provideAuthApiProvider.get();
  }

  @Override
  public ApplicationStorage applicationPreferences() {
    return provideApplicationPreferencesProvider.get();
  }

  @Override
  public AuthorizationRepository authorizationRepository() {
    return provideAuthorizationRepositoryProvider.get();
  }

  @Override
  public OperatorRepository operatorRepository() {
    return provideOperatorRepositoryProvider.get();
  }

  @Override
  public EntryRepository entryRepository() {
    return provideEntryRepositoryProvider.get();
  }

  @Override
  public MarketingRepository marketingRepository() {
    return provideMarketingRepositoryProvider.get();
  }

  @Override
  public ImageRepository channelImageRepository() {
    return provideChannelImageRepositoryProvider.get();
  }

  @Override
  public ImageRepository entryImageRepository() {
    return provideEntryImageRepositoryProvider.get();
  }

  @Override
  public ImageRepository generalImageRepository() {
    return provideGeneralImageRepositoryProvider.get();
  }

  /**
   * Returns the cached channel Picasso, the same instance wrapped by channelImageRepository().
   */
  @Override
  public Picasso dhannelPicasso() {
    return provideChannelPicassoProvider.get();
  }

  @Override
  public Picasso entryPicasso() {
    return provideEntryPicassoProvider.get();
  }

  @Override
  public Picasso generalPicasso() {
    return provideGeneralPicassoProvider.get();
  }

  @Override
  public OnetAnalytics onetAnalytics() {
    return provideOnetAnalyticsProvider.get();
  }

  @Override
  public ReminderRepository reminderRepository() {
    return provideReminderRepositoryProvider.get();
  }

  @Override
  public ChannelRepository channelRepository() {
    return provideChannelRepositoryProvider.get();
  }

  @Override
  public RemoteConfigRepository remoteConfigRepository() {
    return provideRemoteConfigRepositoryProvider.get();
  }

  /**
   * Builds a new use case on every call; only the use case is new, as the operator repository and
   * both threads come from cached providers.
   */
  @Override
  public GetMyOperatorUseCase myOperatorUseCase() {
    return ApplicationModule_ProvideGetMyOperatorUseCaseFactory.provideGetMyOperatorUseCase(
        applicationModule,
        provideOperatorRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public GetRecommendsUseCase getRecommendsUseCase() {
    return ApplicationModule_ProvideGetRecommendsUseCaseFactory.provideGetRecommendsUseCase(
        applicationModule,
        provideEntryRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  /**
   * Returns a cached instance, unlike the neighbouring recommend use cases, which are rebuilt per
   * call.
   */
  @Override
  public GetReinstallAppRemoteConfigUseCase getReinstallAppRemoteConfigUseCase() {
    return provideGetReinstallAppRemoteConfigUseCaseProvider.get();
  }

  @Override
  public UpdateNotificationRemoteConfigUseCase getUpdateNotificationRemoteConfigUseCase() {
    return provideUpdateNotificationRemoteConfigUseCaseProvider.get();
  }

  @Override
  public GetRecommendsOfTypeUseCase getRecommendsOfTypeUseCase() {
    return ApplicationModule_ProvideGetRecommendsOfTypeUseCaseFactory
        .provideGetRecommendsOfTypeUseCase(
            applicationModule,
            provideEntryRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetOperatorsUseCase getOperatorsUseCase() {
    return ApplicationModule_ProvideGetOperatorsUseCaseFactory.provideGetOperatorsUseCase(
        applicationModule,
        provideOperatorRepositoryProvider.get(),
        provideDeviceInfoRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  /**
   * Builds a new GetEntryByIdUseCase on every call from five cached data sources and the app
   * threads; AlarmReceiver does not use it, but each ReminderActionNotificationReceiver injection
   * does.
   */
  @Override
  public GetEntryByIdUseCase getEntryByIdUseCase() {
    return ApplicationModule_ProvideGetEntryByIdUseCaseFactory.provideGetEntryByIdUseCase(
        applicationModule,
        provideEntryRepositoryProvider.get(),
        provideChannelRepositoryProvider.get(),
        provideEntryDetailsDiscCacheProvider.get(),
        provideEntryDetailsCacheProvider.get(),
        provideDeviceInfoRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public GetAllRemindersUseCase getAllRemindersUseCase() {
    return ApplicationModule_ProvideGetAllRemindersUseCaseFactory.provideGetAllRemindersUseCase(
        applicationModule,
        provideReminderRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public AddChannelUseCase addChannelUseCase() {
    return provideAddChannelUseCaseProvider.get();
  }

  @Override
  public AddAllChannelsUseCase addAllChannelsUseCase() {
    return provideAddAllChannelsUseCaseProvider.get();
  }

  /**
   * Each call returns a new use case combining the entry repository, both show caches and device
   * info.
   */
  @Override
  public GetChannelsShowByIdUseCase getChannelsShowByIdUseCase() {
    return ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory
        .provideGetChannelsShowByIdUseCase(
            applicationModule,
            provideEntryRepositoryProvider.get(),
            provideChannelShowCacheProvider.get(),
            provideDailyChannelShowCacheProvider.get(),
            provideDeviceInfoRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetChannelUseCase getChannelUseCase() {
    return ApplicationModule_ProvideGetChannelUseCaseFactory.provideGetChannelUseCase(
        applicationModule,
        provideOperatorRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public RemoveReminderUseCase removeReminderUseCase() {
    return ApplicationModule_ProvideRemoveReminderUseCaseFactory.provideRemoveReminderUseCase(
        applicationModule,
        provideReminderRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public GetReminderUseCase getReminderUseCase() {
    return ApplicationModule_ProvideGetReminderUseCaseFactory.provideGetReminderUseCase(
        applicationModule,
        provideReminderRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  /**
   * Calls the module method directly, so the use case returned here is never the one held inside
   * ReminderManager.
   */
  @Override
  public SaveReminderUseCase saveReminderUseCase() {
    return ApplicationModule_ProvideSaveReminderUseCaseFactory.provideSaveReminderUseCase(
        applicationModule,
        provideReminderRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public GetChannelByIdUseCase getChannelByIdUseCase() {
    return ApplicationModule_ProvideGetChannelByIdUseCaseFactory.provideGetChannelByIdUseCase(
        applicationModule,
        provideChannelRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public GetChannelsForCategoryUseCase getChannelsForCategoryUseCase() {
    return ApplicationModule_ProvideGetChannelsForCategoryUseCaseFactory
        .provideGetChannelsForCategoryUseCase(
            applicationModule,
            provideChannelRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetMyChannelUseCase getMyChannelUseCase() {
    return ApplicationModule_ProvideGetMyChannelUseCaseFactory.provideGetMyChannelUseCase(
        applicationModule,
        provideChannelRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  /**
   * Per-call use case that joins the channel repository with the cached DfpModelListAdder.
   */
  @Override
  public GetMyChannelWithAdvertUseCase getMyChannelWithAdvertUseCase() {
    return ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory
        .provideGetMyChannelWithAdvertUseCase(
            applicationModule,
            provideChannelRepositoryProvider.get(),
            provideDfpListAdderProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetAllRemindersAdvertUseCase getAllRemindersAdvertUseCase() {
    return ApplicationModule_ProvideGetAllRemindersAdvertUseCaseFactory
        .provideGetAllRemindersAdvertUseCase(
            applicationModule,
            provideReminderRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public RemoveChannelUseCase removeChannelUseCase() {
    return provideRemoveChannelUseCaseProvider.get();
  }

  @Override
  public RemoveAllChannelsUseCase removeAllChannelsUseCase() {
    return provideRemoveAllChannelsUseCaseProvider.get();
  }

  @Override
  public GetChannelShowByDateUseCase getChannelShowByDateUseCase() {
    return ApplicationModule_ProvideGetChannelShowByDateUseCaseFactory
        .provideGetChannelShowByDateUseCase(
            applicationModule,
            provideEntryRepositoryProvider.get(),
            provideDailyChannelShowCacheProvider.get(),
            provideDeviceInfoRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetChannelCategoriesUseCase getChannelCategoriesUseCase() {
    return ApplicationModule_ProvideGetChannelCategoriesUseCaseFactory
        .provideGetChannelCategoriesUseCase(
            applicationModule,
            provideChannelRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetAllChannelByFilterNameUseCase getAllChannelByFilterNameUseCase() {
    return ApplicationModule_ProvideGetAllChannelByFilterNameUseCaseFactory
        .provideGetAllChannelByFilterNameUseCase(
            applicationModule,
            provideChannelRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public GetMyChannelByFilterNameUseCase getMyChannelByFilterNameUseCase() {
    return ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory
        .provideGetMyChannelByFilterNameUseCase(
            applicationModule,
            provideChannelRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public ChangePositionChannelUseCase changePositionChannelUseCase() {
    return provideChangePositionChannelUseCaseProvider.get();
  }

  /**
   * The only use-case accessor that also passes the application context to the module.
   */
  @Override
  public GetChannelsShowUseCase getChannelsShowUseCase() {
    return ApplicationModule_ProvideGetChannelsShowUseCaseFactory.provideGetChannelsShowUseCase(
        applicationModule,
        provideApplicationContextProvider.get(),
        provideEntryRepositoryProvider.get(),
        provideChannelShowCacheProvider.get(),
        provideDailyChannelShowCacheProvider.get(),
        provideDeviceInfoRepositoryProvider.get(),
        provideThreadExecutorProvider.get(),
        providePostExecutionThreadProvider.get());
  }

  @Override
  public IncrementReminderTransitionUseCase incrementReminderTransitionUseCase() {
    return ApplicationModule_ProvideIncrementReminderTransitionUseCaseFactory
        .provideIncrementReminderTransitionUseCase(
            applicationModule,
            provideReminderRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  @Override
  public ResetReminderTransitionUseCase resetReminderTransitionUseCase() {
    return ApplicationModule_ProvideResetReminderTransitionUseCaseFactory
        .provideResetReminderTransitionUseCase(
            applicationModule,
            provideReminderRepositoryProvider.get(),
            provideThreadExecutorProvider.get(),
            providePostExecutionThreadProvider.get());
  }

  /**
   * Returns the single downloader built from ChannelShowDownloaderImpl.
   */
  @Override
  public ChannelShowDownloader getChannelShowDownloader() {
    return provideChannelShowDownloaderProvider.get();
  }

  @Override
  public DfpModelListAdder getDfpModelListAdder() {
    return provideDfpListAdderProvider.get();
  }

  /**
   * Returns the same PushPlatform instance that PushManager holds.
   */
  @Override
  public PushPlatform pushPlatform() {
    return providesPushPlatformProvider.get();
  }

  @Override
  public PushManager pushManager() {
    return pushManagerProvider.get();
  }

  /**
   * Each receiver injection reuses the cached ReminderManager, so snooze, reminder-action and
   * alarm receivers act on one manager.
   */
  @Override
  public void inject(SnoozeActionNotificationReceiver snoozeActionNotificationReceiver) {
    injectSnoozeActionNotificationReceiver(snoozeActionNotificationReceiver);
  }

  @Override
  public void inject(ReminderActionNotificationReceiver reminderActionNotificationReceiver) {
    injectReminderActionNotificationReceiver(reminderActionNotificationReceiver);
  }

  @Override
  public void inject(EntryReceiver entryReceiver) {
    injectEntryReceiver(entryReceiver);
  }

  @Override
  public void inject(DfpWidget dfpWidget) {
    injectDfpWidget(dfpWidget);
  }

  @Override
  public void inject(FirebaseReceiveMessageService firebaseReceiveMessageService) {
    injectFirebaseReceiveMessageService(firebaseReceiveMessageService);
  }

  /**
   * Fills the application's fields in a fixed sequence; each value comes from a cached provider,
   * so repeated injection supplies the same objects.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectCustomLogic(instance, provideCustomLogicProvider.get());
    AndroidApplication_MembersInjector.injectApplicationStorage(
        instance, provideApplicationPreferencesProvider.get());
    // The application receives the toolkit executor and post-execution thread, not the app's
    // ThreadExecutor and UiThread.
    AndroidApplication_MembersInjector.injectThreadExecutor(
        instance, provideThreadExecutorToolikitProvider.get());
    AndroidApplication_MembersInjector.injectPostExecutionThread(
        instance, providePostExecutionThreadToolkitProvider.get());
    AndroidApplication_MembersInjector.injectArticleRepository(
        instance, providesArticleRepositoryProvider.get());
    AndroidApplication_MembersInjector.injectOnetAnalytics(
        instance, provideOnetAnalyticsProvider.get());
    AndroidApplication_MembersInjector.injectGalleryRepository(
        instance, providesGalleryRepositoryProvider.get());
    AndroidApplication_MembersInjector.injectImageUrlProvider(
        instance, provideImageUrlProvider.get());
    AndroidApplication_MembersInjector.injectKoalaConfigurator(
        instance, koalaConfiguratorProvider.get());
    return instance;
  }

  /**
   * Activities share the cached navigator and analytics; each injected activity holds references
   * to the same objects.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, provideNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, provideOnetAnalyticsProvider.get());
    return instance;
  }

  /**
   * Reminder use cases come from the component's accessors, so every alarm delivery gets newly
   * built get- and remove-reminder use cases.
   */
  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectMGetReminderUseCase(instance, getReminderUseCase());
    AlarmReceiver_MembersInjector.injectMRemoveReminderUseCase(instance, removeReminderUseCase());
    AlarmReceiver_MembersInjector.injectMReminderManager(
        instance, provideReminderFactoryProvider.get());
    AlarmReceiver_MembersInjector.injectMEntryPicasso(instance, provideEntryPicassoProvider.get());
    return instance;
  }

  /**
   * Snooze handling needs only the shared ReminderManager.
   */
  private SnoozeActionNotificationReceiver injectSnoozeActionNotificationReceiver(
      SnoozeActionNotificationReceiver instance) {
    SnoozeActionNotificationReceiver_MembersInjector.injectMReminderManager(
        instance, provideReminderFactoryProvider.get());
    return instance;
  }

  private ReminderActionNotificationReceiver injectReminderActionNotificationReceiver(
      ReminderActionNotificationReceiver instance) {
    ReminderActionNotificationReceiver_MembersInjector.injectMReminderManager(
        instance, provideReminderFactoryProvider.get());
    // Reads the accessor, so each notification action gets a new GetEntryByIdUseCase.
    ReminderActionNotificationReceiver_MembersInjector.injectMGetEntryByIdUseCase(
        instance, getEntryByIdUseCase());
    ReminderActionNotificationReceiver_MembersInjector.injectOnetAnalytics(
        instance, provideOnetAnalyticsProvider.get());
    return instance;
  }

  private EntryReceiver injectEntryReceiver(EntryReceiver instance) {
    EntryReceiver_MembersInjector.injectOnetAnalytics(instance, provideOnetAnalyticsProvider.get());
    return instance;
  }

  /**
   * Ad widget fields: the marketing repository is shared, while the presenter is built here
   * without any provider.
   */
  private DfpWidget injectDfpWidget(DfpWidget instance) {
    DfpWidget_MembersInjector.injectMMarketingRepository(
        instance, provideMarketingRepositoryProvider.get());
    // Each injected widget receives its own DfpPresenter, created with its no-argument
    // constructor.
    DfpWidget_MembersInjector.injectMDfpPresenter(instance, new DfpPresenter());
    return instance;
  }

  /**
   * Fills the notification factory's analytics, context and push notification factory; the last is
   * new for each OnetNotificationFactory.
   */
  private OnetNotificationFactory injectOnetNotificationFactory(OnetNotificationFactory instance) {
    OnetNotificationFactory_MembersInjector.injectOnetAnalytics(
        instance, provideOnetAnalyticsProvider.get());
    OnetNotificationFactory_MembersInjector.injectContext(
        instance, provideApplicationContextProvider.get());
    OnetNotificationFactory_MembersInjector.injectPushNotificationFactory(
        instance, getPushNotificationFactory());
    return instance;
  }

  /**
   * The messaging service gets a new OnetNotificationFactory per injection, while storage,
   * analytics and PushManager are shared singletons.
   */
  private FirebaseReceiveMessageService injectFirebaseReceiveMessageService(
      FirebaseReceiveMessageService instance) {
    FirebaseReceiveMessageService_MembersInjector.injectOnetNotificationBuilder(
        instance, getOnetNotificationFactory());
    FirebaseReceiveMessageService_MembersInjector.injectStorage(
        instance, provideApplicationPreferencesProvider.get());
    FirebaseReceiveMessageService_MembersInjector.injectOnetAnalytics(
        instance, provideOnetAnalyticsProvider.get());
    // This is the same PushManager that the PushNotificationFactory inside the notification
    // builder received.
    FirebaseReceiveMessageService_MembersInjector.injectPushManager(
        instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction; every setter rejects null, and build() supplies defaults
   * for all modules except ApplicationModule.
   */
  public static final class Builder {

    /**
     * Required; build() fails when it is still null because there is no default for it.
     */
    private ApplicationModule applicationModule;

    private OnetApiModule onetApiModule;

    private NetworkModule networkModule;

    private GalleryModule galleryModule;

    private PushModule pushModule;

    private PushPlatformModule pushPlatformModule;

    /**
     * Private so that instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so passing null fails at the
     * call itself rather than later in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The module is checked for null and then dropped; nothing in the wiring reads BaseModule, so
     * calling this has no effect on the graph.
     */
    @Deprecated
    public Builder baseModule(BaseModule baseModule) {
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder onetApiModule(OnetApiModule onetApiModule) {
      this.onetApiModule = Preconditions.checkNotNull(onetApiModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder galleryModule(GalleryModule galleryModule) {
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder pushPlatformModule(PushPlatformModule pushPlatformModule) {
      this.pushPlatformModule = Preconditions.checkNotNull(pushPlatformModule);
      return this;
    }

    /**
     * Validates and fills in modules, then constructs the component, which wires all providers at
     * once but creates most objects only on first get().
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException if applicationModule() was never called, since many bindings
      // come from that module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // Each optional module that was not set is replaced by one made with its no-argument
      // constructor, so after these checks no module is null.
      if (onetApiModule == null) {
        this.onetApiModule = new OnetApiModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (galleryModule == null) {
        this.galleryModule = new GalleryModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (pushPlatformModule == null) {
        this.pushPlatformModule = new PushPlatformModule();
      }
      // Passes all six modules into the private constructor, which runs both wiring passes before
      // returning.
      return new DaggerApplicationComponent(
          applicationModule, onetApiModule, networkModule, galleryModule, pushModule,
          pushPlatformModule);
    }
  }
}
