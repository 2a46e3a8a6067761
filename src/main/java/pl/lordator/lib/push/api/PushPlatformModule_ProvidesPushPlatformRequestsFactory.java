/*
 * Dagger factory for the PushPlatformRequests service. get takes the named Retrofit from its
 * provider and lets the module create the service interface from it, failing with a
 * NullPointerException if that yields null.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.lib.push.api.internal.PushPlatformRequests;

import retrofit2.Retrofit;

public final class PushPlatformModule_ProvidesPushPlatformRequestsFactory implements Factory<PushPlatformRequests> {
  private final PushPlatformModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PushPlatformModule_ProvidesPushPlatformRequestsFactory(PushPlatformModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushPlatformRequests get() {
    // The Retrofit binding is unscoped, so each call builds a new Retrofit, and reads the base URL
    // property again, before creating the service.
    return providesPushPlatformRequests(module, retrofitProvider.get());
  }

  public static PushPlatformModule_ProvidesPushPlatformRequestsFactory create(
      PushPlatformModule module, Provider<Retrofit> retrofitProvider) {
    return new PushPlatformModule_ProvidesPushPlatformRequestsFactory(module, retrofitProvider);
  }

  public static PushPlatformRequests providesPushPlatformRequests(PushPlatformModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesPushPlatformRequests(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
