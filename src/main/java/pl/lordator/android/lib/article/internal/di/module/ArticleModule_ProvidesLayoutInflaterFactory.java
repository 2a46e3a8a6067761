/*
 * Supplies a LayoutInflater built by ArticleModule from a Context. On each get(), it first takes a
 * Context from the injected provider and then hands it to the module, so the inflater follows
 * whatever Context that provider yields at that moment.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvidesLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ArticleModule module;

  /**
   * Queried on every get(), not once at construction, so a provider that returns new Contexts
   * gives each inflater its own.
   */
  private final Provider<Context> contextProvider;

  public ArticleModule_ProvidesLayoutInflaterFactory(ArticleModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(module, contextProvider.get());
  }

  public static ArticleModule_ProvidesLayoutInflaterFactory create(ArticleModule module,
      Provider<Context> contextProvider) {
    return new ArticleModule_ProvidesLayoutInflaterFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns no inflater for the
   * given Context.
   */
  public static LayoutInflater providesLayoutInflater(ArticleModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesLayoutInflater(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
