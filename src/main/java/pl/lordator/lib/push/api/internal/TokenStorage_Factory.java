package pl.lordator.lib.push.api.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new TokenStorage from the current Context; all of them read
 * and write the same preference key.
 */
public final class TokenStorage_Factory implements Factory<TokenStorage> {
  private final Provider<Context> contextProvider;

  public TokenStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenStorage get() {
    return newInstance(contextProvider.get());
  }

  public static TokenStorage_Factory create(Provider<Context> contextProvider) {
    return new TokenStorage_Factory(contextProvider);
  }

  public static TokenStorage newInstance(Context context) {
    return new TokenStorage(context);
  }
}
