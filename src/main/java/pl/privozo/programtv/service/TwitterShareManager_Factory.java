/*
 * Creates a TwitterShareManager from a Context provider. get asks the provider for a Context on
 * every call, and newInstance builds a new manager each time.
 */
package pl.privozo.programtv.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterShareManager_Factory implements Factory<TwitterShareManager> {
  private final Provider<Context> contextProvider;

  public TwitterShareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TwitterShareManager get() {
    return newInstance(contextProvider.get());
  }

  public static TwitterShareManager_Factory create(Provider<Context> contextProvider) {
    return new TwitterShareManager_Factory(contextProvider);
  }

  public static TwitterShareManager newInstance(Context context) {
    return new TwitterShareManager(context);
  }
}
