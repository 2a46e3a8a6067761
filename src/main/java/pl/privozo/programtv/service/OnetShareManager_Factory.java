package pl.privozo.programtv.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that holds no instance. Each get() creates a new OnetShareManager from the
 * provider's current Context.
 */
public final class OnetShareManager_Factory implements Factory<OnetShareManager> {
  private final Provider<Context> contextProvider;

  public OnetShareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnetShareManager get() {
    return newInstance(contextProvider.get());
  }

  public static OnetShareManager_Factory create(Provider<Context> contextProvider) {
    return new OnetShareManager_Factory(contextProvider);
  }

  public static OnetShareManager newInstance(Context context) {
    return new OnetShareManager(context);
  }
}
