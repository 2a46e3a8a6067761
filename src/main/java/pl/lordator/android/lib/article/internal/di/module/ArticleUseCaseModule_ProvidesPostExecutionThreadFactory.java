/*
 * Hands out the PostExecutionThread held by an ArticleUseCaseModule: create wraps the module, and
 * get reads its provider method through the static helper, which throws NullPointerException if
 * the configuration supplied none.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class ArticleUseCaseModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ArticleUseCaseModule module;

  public ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(ArticleUseCaseModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    // No providers are needed, because the module already holds the value captured from its
    // configuration.
    return providesPostExecutionThread(module);
  }

  public static ArticleUseCaseModule_ProvidesPostExecutionThreadFactory create(ArticleUseCaseModule module) {
    return new ArticleUseCaseModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread providesPostExecutionThread(ArticleUseCaseModule instance) {
    return Preconditions.checkNotNull(instance.providesPostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
