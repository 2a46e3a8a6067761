/*
 * Dagger factory for ArticleCallback. Each get() returns the module's stored callback after a null
 * check in the static method.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;

public final class ArticleModule_ProvidesArticleCallbackFactory implements Factory<ArticleCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesArticleCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleCallback get() {
    return providesArticleCallback(module);
  }

  public static ArticleModule_ProvidesArticleCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesArticleCallbackFactory(module);
  }

  public static ArticleCallback providesArticleCallback(ArticleModule module) {
    // The callback given to the ArticleModule constructor must not be null, or this throws a
    // NullPointerException with the message shown.
    return
        Preconditions.checkNotNull(
            module.providesArticleCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
