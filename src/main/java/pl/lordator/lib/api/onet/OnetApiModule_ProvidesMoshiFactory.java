/*
 * A Dagger Factory for the module's Moshi; it has no dependencies, so get() only calls
 * OnetApiModule.providesMoshi.
 */
package pl.lordator.lib.api.onet;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnetApiModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final OnetApiModule module;

  public OnetApiModule_ProvidesMoshiFactory(OnetApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static OnetApiModule_ProvidesMoshiFactory create(OnetApiModule module) {
    return new OnetApiModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(OnetApiModule module) {
    // Each call builds a new Moshi with new adapter instances, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
