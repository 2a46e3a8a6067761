/*
 * Builds GetEmbededHtmlUseCase instances for Dagger. get() asks each of its three providers for a
 * value on every call and passes those values to the use case's constructor, so the factory itself
 * caches nothing and each call returns a new use case. The static create() and newInstance()
 * methods let the object graph build the factory or the use case directly, with the same
 * arguments.
 */
package pl.lordator.android.lib.article.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Silences unchecked-conversion warnings raised by the Provider generics.
 */
@SuppressWarnings("unchecked")
public final class GetEmbededHtmlUseCase_Factory implements Factory<GetEmbededHtmlUseCase> {
  /**
   * Each provider is stored unresolved and read only when get() runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Context> contextProvider;

  /**
   * Keeps the three providers in the order the constructor of the use case expects them.
   */
  public GetEmbededHtmlUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls every provider at each call, so what get() returns depends on each provider's own
   * scoping.
   */
  @Override
  public GetEmbededHtmlUseCase get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point, the same as calling the constructor with these providers.
   */
  public static GetEmbededHtmlUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Context> contextProvider) {
    return new GetEmbededHtmlUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, contextProvider);
  }

  /**
   * Builds the use case from values already resolved, without going through any provider.
   */
  public static GetEmbededHtmlUseCase newInstance(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, Context context) {
    return new GetEmbededHtmlUseCase(threadExecutor, postExecutionThread, context);
  }
}
