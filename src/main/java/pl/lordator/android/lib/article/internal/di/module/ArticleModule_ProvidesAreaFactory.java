/*
 * Dagger factory for the area string. get() returns the module's area after a null check.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesAreaFactory implements Factory<String> {
  private final ArticleModule module;

  public ArticleModule_ProvidesAreaFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesArea(module);
  }

  public static ArticleModule_ProvidesAreaFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesAreaFactory(module);
  }

  public static String providesArea(ArticleModule module) {
    // A null area passed to the ArticleModule constructor makes this throw a NullPointerException.
    return
        Preconditions.checkNotNull(
            module.providesArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
