/*
 * Supplies an ArticleConfiguration to a Dagger graph by passing each get() call on to
 * ArticleModule. Nothing is cached here, so every call reaches the module again.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModule_ProvidesArticleConfigurationFactory implements Factory<ArticleConfiguration> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleConfigurationFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleConfiguration get() {
    return providesArticleConfiguration(module);
  }

  public static ArticleModule_ProvidesArticleConfigurationFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleConfigurationFactory(module);
  }

  /**
   * Static so that wiring code can get the value from a module instance without building this
   * factory. A null from the module fails here with a NullPointerException instead of reaching
   * dependents.
   */
  public static ArticleConfiguration providesArticleConfiguration(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesArticleConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
