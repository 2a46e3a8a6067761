/*
 * Supplies an ArticleMapper in two steps: it pulls an ArticleConfiguration from its provider, then
 * passes it to ArticleModule's mapper method. Both steps run again on every get(), so whether the
 * configuration is shared or rebuilt depends on the provider given to create().
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.ArticleMapper;

public final class ArticleModule_ProvidesArticleMapperFactory implements Factory<ArticleMapper> {
  private final ArticleModule module;

  /**
   * Source of the configuration argument, queried once per get() call before the module method
   * runs.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesArticleMapperFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleMapper get() {
    return providesArticleMapper(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesArticleMapperFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesArticleMapperFactory(module, articleConfigurationProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null for this
   * configuration.
   */
  public static ArticleMapper providesArticleMapper(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    return Preconditions.checkNotNull(instance.providesArticleMapper(articleConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
