/*
 * Dagger module that supplies the article screen's dependencies from its constructor arguments and
 * an ArticleConfiguration. One ArticleCallback instance is handed out under each callback
 * interface it implements. Two plain strings are told apart by the adsArea and adsKeyword names.
 * When the configuration returns null for an optional member, the module falls back to a default:
 * a date mapper with a fixed pattern, an empty meta renderer factory, an identity article mapper,
 * an empty paywall executor, or a sneak peek repository that emits nothing. Bindings marked
 * @Singleton are created once per component; the others run again at each injection.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.AdvertisementModelListAdder;
import pl.lordator.android.lib.article.mapper.DefaultArticleDateMapper;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.player.communication.NetworkInfo;

import rx.Observable;

@dagger.Module
public class ArticleModule {
  private final Context context;
  private final ArticleConfiguration articleConfiguration;
  private final ImageUrlProvider imageUrlProvider;
  private final ArticleCallback articleCallback;
  private final String area;
  private final String keyword;
  private final SettingsProvider settingsProvider;

  public ArticleModule(Context context,
      ArticleConfiguration articleConfiguration, ArticleCallback articleCallback, String area,
      String keyword) {
    this.context = context;
    this.articleConfiguration = articleConfiguration;
    // The image URL and settings providers are read from the configuration once, here. Their
    // bindings keep these objects even if the configuration later returns others.
    this.imageUrlProvider = articleConfiguration.getImageUrlProvider();
    this.articleCallback = articleCallback;
    this.area = area;
    this.keyword = keyword;
    this.settingsProvider = articleConfiguration.getSettingsProvider();
  }

  @Singleton
  @Provides
  Context providesContext() {
    // The context is returned as given. LayoutInflater, LocalBroadcastManager, NetworkInfo and the
    // default date mapper are all built from it.
    return context;
  }

  @Provides
  ArticleCallback providesArticleCallback() {
    return articleCallback;
  }

  /**
   * ArticleCallback is returned as each of these narrower callback types, so every one of them
   * reaches the same object.
   */
  @Provides
  HeaderCallback providesHeaderCallback() {
    return articleCallback;
  }

  @Provides
  BlocksCallback providesBlocksCallback() {
    return articleCallback;
  }

  @Provides
  SocialCallback providesSocialCallback() {
    return articleCallback;
  }

  @Provides
  TextToSpeechCallback providesTextToSpeechCallback() {
    return articleCallback;
  }

  @Provides
  AudioFromVideoCallback providesAudioFromVideoCallback() {
    return articleCallback;
  }

  @Provides
  TextCallback providesTextCallback() {
    return articleCallback;
  }

  @Provides
  CommentsCallback providesCommentsCallback() {
    return articleCallback;
  }

  @Provides
  RelatedCallback providesRelatedCallback() {
    return articleCallback;
  }

  @Singleton
  @Provides
  ArticleDateMapper provideDateMapper(Context context, ArticleConfiguration articleConfiguration) {
    if (articleConfiguration.getArticleDateMapper() != null) {
      return articleConfiguration.getArticleDateMapper();
    } else {
      // This is used only when the configuration has no date mapper. The pattern expects a numeric
      // zone offset after the seconds, such as +0100.
      return new DefaultArticleDateMapper(context, "yyyy-MM-dd HH:mm:ssZ");
    }
  }

  @Singleton
  @Provides
  MetaRendererFactory providesMetaRendererFactory(ArticleConfiguration articleConfiguration) {
    if (articleConfiguration.getMetaRendererFactory() != null) {
      return articleConfiguration.getMetaRendererFactory();
    } else {
      return MetaRendererFactory.EMPTY;
    }
  }

  @Singleton
  @Provides
  ArticleConfiguration.Advertisement providesAdvertisement() {
    // Returns the configuration's advertisement as is. The factory for this binding rejects a null
    // result.
    return articleConfiguration.getAdvertisement();
  }

  @Singleton
  @Provides
  ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(
      ArticleConfiguration.Advertisement advertisement, AdvertisementModelDataMapper mapper) {
    // If the advertisement is null or has no detail provider, the fallback supplier builds a new
    // AdvertisementModelListAdder from the mapper on each call.
    if (advertisement == null || advertisement.getAdvertisementDetailProvider() == null) {
      return () -> new AdvertisementModelListAdder(mapper, advertisement);
    } else {
      return advertisement.getAdvertisementDetailProvider();
    }
  }

  @Singleton
  @Provides
  ArticleConfiguration.ArticleMapper providesArticleMapper(ArticleConfiguration articleConfiguration) {
    if (articleConfiguration.getArticleMapper() != null) {
      return articleConfiguration.getArticleMapper();
    } else {
      // Identity mapping: the article model passes through unchanged.
      return model -> model;
    }
  }

  @Singleton
  @Provides
  NetworkInfo providesNetworkInfo(Context context) {
    // One NetworkInfo per component, shared with VideoBlocksRenderer through its parameter.
    return new NetworkInfo(context);
  }

  @Singleton
  @Provides
  VideoBlocksRenderer providesVideoBlocksRenderer(
      Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
    // Its dependencies come from bindings in this module: the context, the shared NetworkInfo and
    // the settings provider.
    return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
  }

  @Singleton
  @Provides
  LayoutInflater providesLayoutInflater(Context context) {
    return LayoutInflater.from(context);
  }

  @Singleton
  @Provides
  LocalBroadcastManager providesLocalBroadcastManager(Context context) {
    return LocalBroadcastManager.getInstance(context);
  }

  @Singleton
  @Provides
  ArticleConfiguration providesArticleConfiguration() {
    // Hands back the configuration given to the constructor, so methods that take
    // ArticleConfiguration as a parameter receive this same object.
    return articleConfiguration;
  }

  @Singleton
  @Provides
  Analytics providesAnalytics() {
    // This binding is a singleton, so the analytics object is read from the configuration only the
    // first time it is needed.
    return articleConfiguration.getAnalytics();
  }

  @Singleton
  @Provides
  ImageUrlProvider providesImageUrlProvider() {
    return imageUrlProvider;
  }

  /**
   * Not scoped, but it returns the string given to the constructor each time.
   */
  @Provides
  @Named("adsArea")
  String providesArea() {
    return area;
  }

  @Provides
  @Named("adsKeyword")
  String providesKeyword() {
    return keyword;
  }

  @Singleton
  @Provides
  SettingsProvider providesSettingsProvider() {
    return settingsProvider;
  }

  /**
   * Not scoped: when a factory exists, each injection calls createPaywallExecutor on it again.
   */
  @Provides
  PaywallExecutor providesPaywallExecutor() {
    if (articleConfiguration.getPaywallExecutorFactory() != null) {
      return articleConfiguration.getPaywallExecutorFactory().createPaywallExecutor();
    } else {
      return PaywallExecutor.EMPTY;
    }
  }

  @Provides
  @Singleton
  SneakPeekRepository providesSneakPeekRepository() {
    if (articleConfiguration.getSneakPeekRepository() != null) {
      return articleConfiguration.getSneakPeekRepository();
    } else {
      // Fallback repository. Every query returns Observable.empty(), which completes without
      // emitting a list, whatever the cache flag.
      return new SneakPeekRepository() {
        @Override
        public Observable<SneakPeekList> sneakPeekList(NextQuery nextQuery) {
          return Observable.empty();
        }

        @Override
        public Observable<SneakPeekList> sneakPeekList(NextQuery nextQuery, boolean useCache) {
          return Observable.empty();
        }

        @Override
        public Observable<SneakPeekList> search(NextQuery nextQuery) {
          return Observable.empty();
        }
      };
    }
  }
}
