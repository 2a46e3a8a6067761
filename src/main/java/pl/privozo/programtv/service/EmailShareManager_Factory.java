/*
 * Dagger factory for EmailShareManager that takes the Context from a provider. get reads the
 * provider on every call, so each call builds a separate manager.
 */
package pl.privozo.programtv.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailShareManager_Factory implements Factory<EmailShareManager> {
  private final Provider<Context> contextProvider;

  public EmailShareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EmailShareManager get() {
    return newInstance(contextProvider.get());
  }

  public static EmailShareManager_Factory create(Provider<Context> contextProvider) {
    return new EmailShareManager_Factory(contextProvider);
  }

  /**
   * Builds a manager straight from a given Context, without going through any provider.
   */
  public static EmailShareManager newInstance(Context context) {
    return new EmailShareManager(context);
  }
}
