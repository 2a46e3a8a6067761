/*
 * Dagger factory for ArticlePresenter: it holds one Provider for each constructor argument and
 * builds a new presenter on each get(). The static create() wraps providers into a factory, and
 * the static newInstance() calls the package-private constructor directly with resolved values;
 * get() resolves every provider and then delegates to newInstance(). Living in the presenter's
 * package is what gives it access to that constructor.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.ArticleModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Implements Dagger's Factory, so the dependency graph calls get() whenever a presenter is
 * requested, and each call creates a distinct instance unless the binding is scoped elsewhere.
 */
public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  /**
   * One provider per constructor parameter, in the same order as the constructor, so any change to
   * the presenter's parameters must be mirrored in these fields and in all three methods below.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ArticleProvider> articleProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleModelDataMapper> articleModelDataMapperProvider;

  private final Provider<TextSizeBroadcast> textSizeBroadcastProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider;

  public ArticlePresenter_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleProvider> articleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.articleProvider = articleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleModelDataMapperProvider = articleModelDataMapperProvider;
    this.textSizeBroadcastProvider = textSizeBroadcastProvider;
    this.analyticsProvider = analyticsProvider;
    this.articleMapperProvider = articleMapperProvider;
  }

  /**
   * Resolves each provider at call time, so scoping is decided by those providers; the presenter
   * constructor then reads configuration and registers for text size changes.
   */
  @Override
  public ArticlePresenter get() {
    return newInstance(
        articleConfigurationProvider.get(),
        articleProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        articleModelDataMapperProvider.get(),
        textSizeBroadcastProvider.get(),
        analyticsProvider.get(),
        articleMapperProvider.get());
  }

  /**
   * Static entry point that only stores the given providers; nothing is resolved until get() is
   * called.
   */
  public static ArticlePresenter_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleProvider> articleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleModelDataMapper> articleModelDataMapperProvider,
      Provider<TextSizeBroadcast> textSizeBroadcastProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ArticleConfiguration.ArticleMapper> articleMapperProvider) {
    return new ArticlePresenter_Factory(
        articleConfigurationProvider,
        articleProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        articleModelDataMapperProvider,
        textSizeBroadcastProvider,
        analyticsProvider,
        articleMapperProvider);
  }

  /**
   * Builds a presenter from ready values without providers, in the same argument order as the
   * presenter constructor.
   */
  public static ArticlePresenter newInstance(
      ArticleConfiguration articleConfiguration,
      ArticleProvider articleProvider,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      ArticleModelDataMapper articleModelDataMapper,
      TextSizeBroadcast textSizeBroadcast,
      Analytics analytics,
      ArticleConfiguration.ArticleMapper articleMapper) {
    return new ArticlePresenter(
        articleConfiguration,
        articleProvider,
        threadExecutor,
        postExecutionThread,
        articleModelDataMapper,
        textSizeBroadcast,
        analytics,
        articleMapper);
  }
}
