/*
 * Supplies a CommentsCallback by asking ArticleModule on every get(). Nothing is cached here, so
 * repeated calls return whatever the module returns each time.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;

public final class ArticleModule_ProvidesCommentsCallbackFactory implements Factory<CommentsCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesCommentsCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public CommentsCallback get() {
    return providesCommentsCallback(module);
  }

  public static ArticleModule_ProvidesCommentsCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesCommentsCallbackFactory(module);
  }

  /**
   * A null from the module is not passed on: Preconditions.checkNotNull throws
   * NullPointerException with the message below.
   */
  public static CommentsCallback providesCommentsCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesCommentsCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
