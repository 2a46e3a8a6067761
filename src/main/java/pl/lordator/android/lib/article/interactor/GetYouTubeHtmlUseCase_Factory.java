/*
 * Builds GetYouTubeHtmlUseCase instances for Dagger. get() resolves the thread executor, the
 * post-execution thread and the context from their providers on every call and passes them to the
 * use case's public constructor, so each call returns a new use case. The static create() and
 * newInstance() methods give the object graph the same two steps directly, without a factory
 * instance being held elsewhere.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Silences unchecked warnings from the generic Provider fields.
 */
@SuppressWarnings("unchecked")
public final class GetYouTubeHtmlUseCase_Factory implements Factory<GetYouTubeHtmlUseCase> {
  /**
   * The providers are kept unresolved and read only inside get().
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers, and resolves none of them here.
   */
  public GetYouTubeHtmlUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads all three providers anew each time, so reuse of the resulting values depends on the
   * scoping of each provider.
   */
  @Override
  public GetYouTubeHtmlUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static GetYouTubeHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetYouTubeHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  /**
   * Creates the use case from values already resolved, with no provider lookup.
   */
  public static GetYouTubeHtmlUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, Context context) {
    return new GetYouTubeHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}
