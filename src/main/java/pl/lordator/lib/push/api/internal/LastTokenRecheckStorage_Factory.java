/*
 * Builds LastTokenRecheckStorage objects for the injection framework. Each get call pulls a
 * Context from the provider and returns a new object over the same preference entry. newInstance
 * lets callers supply the Context directly.
 */
package pl.lordator.lib.push.api.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastTokenRecheckStorage_Factory implements Factory<LastTokenRecheckStorage> {
  private final Provider<Context> contextProvider;

  public LastTokenRecheckStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LastTokenRecheckStorage get() {
    return newInstance(contextProvider.get());
  }

  public static LastTokenRecheckStorage_Factory create(Provider<Context> contextProvider) {
    return new LastTokenRecheckStorage_Factory(contextProvider);
  }

  public static LastTokenRecheckStorage newInstance(Context context) {
    return new LastTokenRecheckStorage(context);
  }
}
