/*
 * Supplies a Retrofit.Builder by calling NetworkModule.providesRetrofitBuilder.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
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

  public static Retrofit.Builder providesRetrofitBuilder(NetworkModule instance) {
    // Each call returns a builder that the module creates on that call, so configuring one
    // caller's builder does not change another's; a null throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
