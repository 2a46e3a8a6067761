/*
 * Supplies the string qualified as applicationHost by calling PushModule.providesApplicationHost.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvidesApplicationHostFactory implements Factory<String> {
  private final PushModule module;

  public PushModule_ProvidesApplicationHostFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesApplicationHost(module);
  }

  public static PushModule_ProvidesApplicationHostFactory create(PushModule module) {
    return new PushModule_ProvidesApplicationHostFactory(module);
  }

  public static String providesApplicationHost(PushModule instance) {
    // A null host throws NullPointerException here instead of being injected as a named string.
    return Preconditions.checkNotNull(
        instance.providesApplicationHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
