/*
 * Supplies the EntryReminderMapper by calling the module's no-argument provideEntryReminderMapper
 * method and rejecting a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.domain.model.mapper.EntryReminderMapper;

public final class ApplicationModule_ProvideEntryReminderMapperFactory
    implements Factory<EntryReminderMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEntryReminderMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EntryReminderMapper get() {
    // This factory stores no mapper, so every get() reaches the module method again.
    return provideEntryReminderMapper(module);
  }

  public static ApplicationModule_ProvideEntryReminderMapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideEntryReminderMapperFactory(module);
  }

  public static EntryReminderMapper provideEntryReminderMapper(ApplicationModule instance) {
    // checkNotNull passes a non-null mapper through unchanged, and otherwise throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideEntryReminderMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
