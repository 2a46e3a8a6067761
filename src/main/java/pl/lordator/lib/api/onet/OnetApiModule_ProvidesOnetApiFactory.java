/*
 * A Dagger Factory that turns the Retrofit from its provider into an OnetApi through
 * OnetApiModule.providesOnetApi.
 */
package pl.lordator.lib.api.onet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnetApiModule_ProvidesOnetApiFactory implements Factory<OnetApi> {
  private final OnetApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OnetApiModule_ProvidesOnetApiFactory(
      OnetApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnetApi get() {
    // The Retrofit is fetched from the provider on every get(), and this class keeps no instance
    // between calls.
    return providesOnetApi(module, retrofitProvider.get());
  }

  public static OnetApiModule_ProvidesOnetApiFactory create(
      OnetApiModule module, Provider<Retrofit> retrofitProvider) {
    return new OnetApiModule_ProvidesOnetApiFactory(module, retrofitProvider);
  }

  public static OnetApi providesOnetApi(OnetApiModule module, Retrofit retrofit) {
    // A null OnetApi from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.providesOnetApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
