/*
 * Supplies the String returned by ArticleModule's providesKeyword() to a Dagger graph, asking the
 * module again on each get().
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleModule_ProvidesKeywordFactory implements Factory<String> {
  private final ArticleModule module;

  public ArticleModule_ProvidesKeywordFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesKeyword(module);
  }

  public static ArticleModule_ProvidesKeywordFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesKeywordFactory(module);
  }

  /**
   * A null keyword causes a NullPointerException with the message below. An empty string is still
   * accepted, because only null is checked.
   */
  public static String providesKeyword(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesKeyword(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
