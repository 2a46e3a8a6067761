/*
 * Hands out the ThreadExecutor held by an ArticleUseCaseModule through get and its static helper.
 * The helper throws NullPointerException with a fixed message when the configuration supplied no
 * ThreadExecutor.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ArticleUseCaseModule module;

  public ArticleUseCaseModule_ProvidesThreadExecutorFactory(ArticleUseCaseModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    // The value was captured in a final field when the module was built, so every get returns that
    // same executor.
    return providesThreadExecutor(module);
  }

  public static ArticleUseCaseModule_ProvidesThreadExecutorFactory create(ArticleUseCaseModule module) {
    return new ArticleUseCaseModule_ProvidesThreadExecutorFactory(module);
  }

  public static ThreadExecutor providesThreadExecutor(ArticleUseCaseModule instance) {
    return Preconditions.checkNotNull(instance.providesThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
