/*
 * Builds a VideoBlocksRenderer from a Context, a NetworkInfo and a SettingsProvider, each pulled
 * from its own provider. A caller gets an instance through create and then calls get. get resolves
 * the three inputs and passes them to a static helper, which asks
 * ArticleModule.providesVideoBlocksRenderer to build the renderer and rejects a null result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class ArticleModule_ProvidesVideoBlocksRendererFactory implements Factory<VideoBlocksRenderer> {
  private final ArticleModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public ArticleModule_ProvidesVideoBlocksRendererFactory(ArticleModule module, Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VideoBlocksRenderer get() {
    // Each provider is asked for its value on every get, so whether the inputs are shared depends
    // on those providers rather than on this class.
    return providesVideoBlocksRenderer(module, contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
  }

  public static ArticleModule_ProvidesVideoBlocksRendererFactory create(ArticleModule module,
      Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider,
      Provider<SettingsProvider> settingsProvider) {
    return new ArticleModule_ProvidesVideoBlocksRendererFactory(module, contextProvider, networkInfoProvider, settingsProvider);
  }

  public static VideoBlocksRenderer providesVideoBlocksRenderer(ArticleModule instance, Context context,
      NetworkInfo networkInfo, SettingsProvider settingsProvider) {
    // A null from the module throws NullPointerException with this message instead of entering the
    // graph.
    return Preconditions.checkNotNull(instance.providesVideoBlocksRenderer(context, networkInfo, settingsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
