package pl.privozo.programtv.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that holds no instance. Each get() creates a new FacebookShareManager, which
 * still needs setupFacebook before sharing.
 */
public final class FacebookShareManager_Factory implements Factory<FacebookShareManager> {
  private final Provider<Context> contextProvider;

  public FacebookShareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FacebookShareManager get() {
    return newInstance(contextProvider.get());
  }

  public static FacebookShareManager_Factory create(Provider<Context> contextProvider) {
    return new FacebookShareManager_Factory(contextProvider);
  }

  public static FacebookShareManager newInstance(Context context) {
    return new FacebookShareManager(context);
  }
}
