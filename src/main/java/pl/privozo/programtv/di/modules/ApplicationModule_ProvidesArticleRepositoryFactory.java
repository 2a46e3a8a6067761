/*
 * Supplies an ArticleRepository to the dependency graph by delegating to
 * ApplicationModule.providesArticleRepository. get() pulls an ArticleDataRepository and an
 * OnetApiConfig from their providers on each call. It hands them, with the module, to the static
 * helper, which turns a null result into a NullPointerException carrying a fixed message.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class ApplicationModule_ProvidesArticleRepositoryFactory
    implements Factory<ArticleRepository> {
  private final ApplicationModule module;

  private final Provider<ArticleDataRepository> repositoryProvider;

  private final Provider<OnetApiConfig> onetApiConfigProvider;

  public ApplicationModule_ProvidesArticleRepositoryFactory(
      ApplicationModule module,
      Provider<ArticleDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.onetApiConfigProvider = onetApiConfigProvider;
  }

  @Override
  public ArticleRepository get() {
    // Both providers are asked again on every call, so whether these inputs are shared objects
    // depends on how those providers are scoped, not on this factory.
    return providesArticleRepository(
        module, repositoryProvider.get(), onetApiConfigProvider.get());
  }

  public static ApplicationModule_ProvidesArticleRepositoryFactory create(
      ApplicationModule module,
      Provider<ArticleDataRepository> repositoryProvider,
      Provider<OnetApiConfig> onetApiConfigProvider) {
    return new ApplicationModule_ProvidesArticleRepositoryFactory(
        module, repositoryProvider, onetApiConfigProvider);
  }

  public static ArticleRepository providesArticleRepository(
      ApplicationModule instance,
      ArticleDataRepository repository,
      OnetApiConfig onetApiConfig) {
    // Only the module method's result is checked here; the two arguments are passed on unchecked.
    return Preconditions.checkNotNull(
        instance.providesArticleRepository(repository, onetApiConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
