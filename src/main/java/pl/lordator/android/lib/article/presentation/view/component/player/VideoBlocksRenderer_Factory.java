/*
 * Creates VideoBlocksRenderer instances for the dependency injector, pulling the context, network
 * info and settings from their providers on each get call.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.player.communication.NetworkInfo;

public final class VideoBlocksRenderer_Factory implements Factory<VideoBlocksRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  private final Provider<SettingsProvider> settingsProvider;

  public VideoBlocksRenderer_Factory(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    this.contextProvider = contextProvider;
    this.networkInfoProvider = networkInfoProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VideoBlocksRenderer get() {
    // Each call builds a new renderer; no instance is cached here.
    return newInstance(contextProvider.get(), networkInfoProvider.get(), settingsProvider.get());
  }

  /**
   * create only wraps the three providers; nothing is resolved until get.
   */
  public static VideoBlocksRenderer_Factory create(Provider<Context> contextProvider,
      Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
    return new VideoBlocksRenderer_Factory(contextProvider, networkInfoProvider, settingsProvider);
  }

  /**
   * newInstance passes the dependencies straight to the injected constructor, for callers that
   * already hold them.
   */
  public static VideoBlocksRenderer newInstance(Context context, NetworkInfo networkInfo,
      SettingsProvider settingsProvider) {
    return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
  }
}
