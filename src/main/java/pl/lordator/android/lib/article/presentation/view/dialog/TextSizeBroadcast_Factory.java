/*
 * Supplies TextSizeBroadcast instances to Dagger. get takes a LocalBroadcastManager from the
 * provider and passes it to newInstance, so each call to get constructs a new TextSizeBroadcast.
 * create only wraps the provider, and nothing is resolved from it until get is called.
 */
package pl.lordator.android.lib.article.presentation.view.dialog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextSizeBroadcast_Factory implements Factory<TextSizeBroadcast> {
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public TextSizeBroadcast_Factory(Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public TextSizeBroadcast get() {
    return newInstance(localBroadcastManagerProvider.get());
  }

  public static TextSizeBroadcast_Factory create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new TextSizeBroadcast_Factory(localBroadcastManagerProvider);
  }

  public static TextSizeBroadcast newInstance(LocalBroadcastManager localBroadcastManager) {
    return new TextSizeBroadcast(localBroadcastManager);
  }
}
