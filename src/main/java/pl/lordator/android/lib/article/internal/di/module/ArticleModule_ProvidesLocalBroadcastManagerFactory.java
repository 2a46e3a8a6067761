/*
 * Supplies a LocalBroadcastManager that ArticleModule obtains for a Context. Each get() first
 * reads the Context provider and then calls the module with the result. Nothing is cached here, so
 * whether callers share one manager depends on the module and on the Context passed in.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final ArticleModule module;

  /**
   * Provider read once per get() call, right before the module method is invoked.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesLocalBroadcastManagerFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    return providesLocalBroadcastManager(module, contextProvider.get());
  }

  public static ArticleModule_ProvidesLocalBroadcastManagerFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLocalBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * Static form usable with an already known Context. A null manager from the module ends in a
   * NullPointerException with the message below.
   */
  public static LocalBroadcastManager providesLocalBroadcastManager(ArticleModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLocalBroadcastManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
