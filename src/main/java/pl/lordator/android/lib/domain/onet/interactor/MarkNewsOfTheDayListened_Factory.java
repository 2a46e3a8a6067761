/*
 * Supplies MarkNewsOfTheDayListened to Dagger. create stores providers for the news-of-the-day
 * repository and both executors, and get pulls one value from each and passes them to newInstance.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Sits in the same package as MarkNewsOfTheDayListened, which lets newInstance call its protected
 * constructor.
 */
public final class MarkNewsOfTheDayListened_Factory implements Factory<MarkNewsOfTheDayListened> {
  private final Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MarkNewsOfTheDayListened_Factory(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.newsOfTheDayRepositoryProvider = newsOfTheDayRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Builds a new use case on every call, querying the providers each time in constructor order:
   * repository, thread executor, post-execution thread.
   */
  @Override
  public MarkNewsOfTheDayListened get() {
    return newInstance(
        newsOfTheDayRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the given providers; none of them is called until get runs.
   */
  public static MarkNewsOfTheDayListened_Factory create(
      Provider<NewsOfTheDayRepository> newsOfTheDayRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new MarkNewsOfTheDayListened_Factory(
        newsOfTheDayRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Unlike the GetSneakPeekList constructor, the constructor reached here has no non-null check of
   * its own.
   */
  public static MarkNewsOfTheDayListened newInstance(
      NewsOfTheDayRepository newsOfTheDayRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MarkNewsOfTheDayListened(
        newsOfTheDayRepository, threadExecutor, postExecutionThread);
  }
}
