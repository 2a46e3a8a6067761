/*
 * Dagger factory that gets a Retrofit builder from a NetworkModule instance. get delegates to the
 * static method, which turns a null result into a NullPointerException carrying the message shown.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvidesRetrofitBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return providesRetrofitBuilder(module);
  }

  public static NetworkModule_ProvidesRetrofitBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesRetrofitBuilderFactory(module);
  }

  /**
   * The static form lets a caller obtain the builder from a module without creating a factory.
   */
  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.providesRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
