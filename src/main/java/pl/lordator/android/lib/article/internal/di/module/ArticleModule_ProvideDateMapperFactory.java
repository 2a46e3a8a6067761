/*
 * Dagger factory for the date mapper binding. Each get() pulls a context and a configuration from
 * its two providers and passes them to ArticleModule.provideDateMapper. The static
 * provideDateMapper makes the same call without a factory instance. It throws a
 * NullPointerException with the stated message if the module returns null. create() is a plain
 * constructor call offered as a static entry point.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;

public final class ArticleModule_ProvideDateMapperFactory implements Factory<ArticleDateMapper> {
  private final ArticleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleModule_ProvideDateMapperFactory(ArticleModule module,
      Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleDateMapper get() {
    // Both providers are queried on every get(), so the providers decide whether the same
    // instances come back.
    return provideDateMapper(module, contextProvider.get(), articleConfigurationProvider.get());
  }

  public static ArticleModule_ProvideDateMapperFactory create(ArticleModule module,
      Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModule_ProvideDateMapperFactory(module, contextProvider, articleConfigurationProvider);
  }

  public static ArticleDateMapper provideDateMapper(ArticleModule module, Context context,
      ArticleConfiguration articleConfiguration) {
    return
        Preconditions.checkNotNull(
            module.provideDateMapper(context, articleConfiguration),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
