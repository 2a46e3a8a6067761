/*
 * Supplies the L.Printer returned by PushPlatformModule.providesPushPrinter, calling the module
 * again on every get() with no caching.
 */
package pl.lordator.lib.push.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.lordator.android.lib.toolkit.basic.L;

public final class PushPlatformModule_ProvidesPushPrinterFactory implements Factory<L.Printer> {
  private final PushPlatformModule module;

  public PushPlatformModule_ProvidesPushPrinterFactory(PushPlatformModule module) {
    this.module = module;
  }

  @Override
  public L.Printer get() {
    return providesPushPrinter(module);
  }

  public static PushPlatformModule_ProvidesPushPrinterFactory create(PushPlatformModule module) {
    return new PushPlatformModule_ProvidesPushPrinterFactory(module);
  }

  public static L.Printer providesPushPrinter(PushPlatformModule instance) {
    // The module method takes no arguments, so the module is the only dependency, and a null
    // result becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providesPushPrinter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
