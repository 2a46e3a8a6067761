/*
 * A Dagger Factory that returns the JsonRpcQueryMapper from OnetApiModule, fetching the Moshi that
 * the mapper closes over from the provider.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcQueryMapperFactory
    implements Factory<JsonRpcQueryMapper> {
  private final OnetApiModule module;

  private final Provider<Moshi> moshiProvider;

  public OnetApiModule_ProvidesJsonRpcQueryMapperFactory(
      OnetApiModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonRpcQueryMapper get() {
    // A Moshi is requested from the provider on each get(), so each mapper made here holds
    // whatever instance the provider returned at that moment.
    return providesJsonRpcQueryMapper(module, moshiProvider.get());
  }

  public static OnetApiModule_ProvidesJsonRpcQueryMapperFactory create(
      OnetApiModule module, Provider<Moshi> moshiProvider) {
    return new OnetApiModule_ProvidesJsonRpcQueryMapperFactory(module, moshiProvider);
  }

  public static JsonRpcQueryMapper providesJsonRpcQueryMapper(OnetApiModule module, Moshi moshi) {
    // If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNull(
        module.providesJsonRpcQueryMapper(moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
