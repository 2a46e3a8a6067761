/*
 * Supplies an Android Context taken from ArticleModule on each get(), with no caching at this
 * level.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesContextFactory implements Factory<Context> {
  /**
   * The module whose providesContext() answers every get() on this factory.
   */
  private final ArticleModule module;

  public ArticleModule_ProvidesContextFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ArticleModule_ProvidesContextFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesContextFactory(module);
  }

  /**
   * Fails with NullPointerException and the message below if the module yields a null Context.
   */
  public static Context providesContext(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
