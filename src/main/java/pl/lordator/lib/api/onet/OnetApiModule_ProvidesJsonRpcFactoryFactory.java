/*
 * A Dagger Factory that supplies a JsonRpcConverterFactory. It passes a Moshi and a
 * JsonRpcQueryMapper, taken from their providers, to OnetApiModule.providesJsonRpcFactory. The
 * static method makes the same call with ready instances and rejects a null result.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.converter.jsonrpc.JsonRpcConverterFactory;
import pl.lordator.android.lib.converter.jsonrpc.JsonRpcQueryMapper;

public final class OnetApiModule_ProvidesJsonRpcFactoryFactory implements Factory<JsonRpcConverterFactory> {
  private final OnetApiModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider;

  public OnetApiModule_ProvidesJsonRpcFactoryFactory(
      OnetApiModule module,
      Provider<Moshi> moshiProvider,
      Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.jsonRpcQueryMapperProvider = jsonRpcQueryMapperProvider;
  }

  @Override
  public JsonRpcConverterFactory get() {
    // Both providers are queried on every get(), and nothing is cached here, so each call builds a
    // new converter factory unless the providers return shared instances.
    return providesJsonRpcFactory(module, moshiProvider.get(), jsonRpcQueryMapperProvider.get());
  }

  public static OnetApiModule_ProvidesJsonRpcFactoryFactory create(
      OnetApiModule module,
      Provider<Moshi> moshiProvider,
      Provider<JsonRpcQueryMapper> jsonRpcQueryMapperProvider) {
    return new OnetApiModule_ProvidesJsonRpcFactoryFactory(
        module, moshiProvider, jsonRpcQueryMapperProvider);
  }

  public static JsonRpcConverterFactory providesJsonRpcFactory(
      OnetApiModule module, Moshi moshi, JsonRpcQueryMapper mapper) {
    // A null from the module method is not passed on; it becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providesJsonRpcFactory(moshi, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
