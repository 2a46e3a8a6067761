/*
 * Supplies a MetaRendererFactory that ArticleModule builds from an ArticleConfiguration. Each
 * get() first asks the configuration provider and then passes that value to the module. Because
 * both calls repeat every time, a non-caching configuration provider means each renderer factory
 * may see a freshly supplied configuration.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;

public final class ArticleModule_ProvidesMetaRendererFactoryFactory implements Factory<MetaRendererFactory> {
  private final ArticleModule module;

  /**
   * Supplies the configuration argument. It is not read at construction, only inside get().
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvidesMetaRendererFactoryFactory(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public MetaRendererFactory get() {
    return providesMetaRendererFactory(module, articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvidesMetaRendererFactoryFactory create(ArticleModule module,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvidesMetaRendererFactoryFactory(module, articleConfigurationProvider);
  }

  /**
   * Runs the module method with the given configuration and turns a null result into a
   * NullPointerException that carries the message below.
   */
  public static MetaRendererFactory providesMetaRendererFactory(ArticleModule instance,
      ArticleConfiguration articleConfiguration) {
    return Preconditions.checkNotNull(instance.providesMetaRendererFactory(articleConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
