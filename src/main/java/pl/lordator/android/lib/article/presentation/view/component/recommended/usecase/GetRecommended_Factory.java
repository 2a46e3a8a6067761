/*
 * Dagger factory for GetRecommended that combines constructor injection with field injection.
 * get() pulls the executor, post-execution thread and configuration from their providers and
 * builds the instance through newInstance. It then hands the instance to
 * GetRecommended_MembersInjector so the repository field is set. Creation must come before that
 * injection, because the repository is not a constructor argument. create() only wraps the four
 * providers; newInstance() builds an instance with no field injection.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@SuppressWarnings("all")
public final class GetRecommended_Factory implements Factory<GetRecommended> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  public GetRecommended_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
  }

  @Override
  public GetRecommended get() {
    // The repository provider is not used here because the constructor does not take the
    // repository.
    GetRecommended instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
    // Without this step the returned use case would hold a null repository and fail once it goes
    // past the cache to the network.
    GetRecommended_MembersInjector.injectSneakPeekRepository(instance, sneakPeekRepositoryProvider.get());
    return instance;
  }

  public static GetRecommended_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider) {
    return new GetRecommended_Factory(threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider, sneakPeekRepositoryProvider);
  }

  /**
   * Callers using this directly get an object whose repository field is still unset and must
   * inject it themselves.
   */
  public static GetRecommended newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new GetRecommended(threadExecutor, postExecutionThread, articleConfiguration);
  }
}
