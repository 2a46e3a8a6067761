/*
 * Supplies the string qualified as DefaultTopicCodeName from PushModule and returns it unchanged.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;

public final class PushModule_ProvidesDefaultTopicCodeNameFactory
    implements Factory<String> {
  private final PushModule module;

  public PushModule_ProvidesDefaultTopicCodeNameFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDefaultTopicCodeName(module);
  }

  public static PushModule_ProvidesDefaultTopicCodeNameFactory create(PushModule module) {
    return new PushModule_ProvidesDefaultTopicCodeNameFactory(module);
  }

  public static String providesDefaultTopicCodeName(PushModule instance) {
    // No null check is made here, so the null that PushModule returns passes straight through
    // get() to callers.
    return instance.providesDefaultTopicCodeName();
  }
}
