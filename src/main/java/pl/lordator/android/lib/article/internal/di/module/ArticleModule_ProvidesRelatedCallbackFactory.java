/*
 * Supplies a RelatedCallback by asking ArticleModule on every get(). The factory keeps no state
 * except the module it was created with.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class ArticleModule_ProvidesRelatedCallbackFactory implements Factory<RelatedCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesRelatedCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public RelatedCallback get() {
    return providesRelatedCallback(module);
  }

  public static ArticleModule_ProvidesRelatedCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesRelatedCallbackFactory(module);
  }

  /**
   * The module's result must be non-null; otherwise a NullPointerException with the message below
   * is thrown before any dependent receives it.
   */
  public static RelatedCallback providesRelatedCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesRelatedCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
