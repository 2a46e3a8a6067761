/*
 * Supplies a HeaderCallback by delegating each get() to ArticleModule. The module reference is the
 * only state, fixed at construction.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;

public final class ArticleModule_ProvidesHeaderCallbackFactory implements Factory<HeaderCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesHeaderCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public HeaderCallback get() {
    return providesHeaderCallback(module);
  }

  public static ArticleModule_ProvidesHeaderCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesHeaderCallbackFactory(module);
  }

  /**
   * Static entry point that takes the module directly. A null callback is turned into a
   * NullPointerException with the message below rather than being returned.
   */
  public static HeaderCallback providesHeaderCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesHeaderCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
