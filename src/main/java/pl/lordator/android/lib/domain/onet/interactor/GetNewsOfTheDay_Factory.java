/*
 * Dagger factory for GetNewsOfTheDay. It holds providers for the repository and the two executors.
 * get resolves each provider on every call and passes the results to newInstance. create only
 * wraps the providers. newInstance builds the use case from dependencies that are already
 * resolved. The constructor is protected, so this factory can call it because both classes share a
 * package.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetNewsOfTheDay_Factory implements Factory<GetNewsOfTheDay> {
  private final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetNewsOfTheDay_Factory(Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetNewsOfTheDay get() {
    return newInstance(newsOfTheDayRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get.
   */
  public static GetNewsOfTheDay_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetNewsOfTheDay_Factory(newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order must match the protected constructor: repository, thread executor,
   * post-execution thread.
   */
  public static GetNewsOfTheDay newInstance(NewsOfTheDayRepository newsOfTheDayRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetNewsOfTheDay(newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }
}
