/*
 * Supplies a TextCallback by forwarding each get() to ArticleModule, holding no state other than
 * that module.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;

public final class ArticleModule_ProvidesTextCallbackFactory implements Factory<TextCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesTextCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public TextCallback get() {
    return providesTextCallback(module);
  }

  public static ArticleModule_ProvidesTextCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesTextCallbackFactory(module);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * message below instead of returning it.
   */
  public static TextCallback providesTextCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesTextCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
