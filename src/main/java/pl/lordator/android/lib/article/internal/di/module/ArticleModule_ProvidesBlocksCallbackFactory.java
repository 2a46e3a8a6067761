/*
 * Supplies a BlocksCallback to a Dagger graph by forwarding each get() to ArticleModule. It keeps
 * only the module passed at construction.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;

public final class ArticleModule_ProvidesBlocksCallbackFactory implements Factory<BlocksCallback> {
  private final ArticleModule module;

  public ArticleModule_ProvidesBlocksCallbackFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public BlocksCallback get() {
    return providesBlocksCallback(module);
  }

  public static ArticleModule_ProvidesBlocksCallbackFactory create(ArticleModule module) {
    return new ArticleModule_ProvidesBlocksCallbackFactory(module);
  }

  /**
   * Rejects a null result with a NullPointerException that carries the message below, so a module
   * that returns null fails at injection time.
   */
  public static BlocksCallback providesBlocksCallback(ArticleModule instance) {
    return Preconditions.checkNotNull(instance.providesBlocksCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
