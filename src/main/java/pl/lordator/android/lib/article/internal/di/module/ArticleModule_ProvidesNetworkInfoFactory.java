/*
 * Supplies a NetworkInfo that ArticleModule creates from a Context. Each get() fetches a Context
 * from the provider and then calls the module, with no caching in between.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.player.communication.NetworkInfo;

public final class ArticleModule_ProvidesNetworkInfoFactory implements Factory<NetworkInfo> {
  private final ArticleModule module;

  /**
   * Read on every get(), so the Context used can differ between calls if the provider allows it.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesNetworkInfoFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfo get() {
    return providesNetworkInfo(module, contextProvider.get());
  }

  public static ArticleModule_ProvidesNetworkInfoFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesNetworkInfoFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null for the given
   * Context.
   */
  public static NetworkInfo providesNetworkInfo(ArticleModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesNetworkInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
