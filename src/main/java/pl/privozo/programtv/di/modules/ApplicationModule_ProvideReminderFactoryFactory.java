/*
 * Supplies a ReminderManager to the Dagger graph by handing a Context and a SaveReminderUseCase to
 * ApplicationModule.provideReminderFactory. The constructor and create only store the module and
 * the two providers. Nothing is resolved until get(), which pulls both dependencies and forwards
 * them through the static helper. No instance is cached here.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.service.ReminderManager;

public final class ApplicationModule_ProvideReminderFactoryFactory implements Factory<ReminderManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SaveReminderUseCase> saveReminderUseCaseProvider;

  public ApplicationModule_ProvideReminderFactoryFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SaveReminderUseCase> saveReminderUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.saveReminderUseCaseProvider = saveReminderUseCaseProvider;
  }

  @Override
  public ReminderManager get() {
    // Each call asks both providers again, so whether the same Context or use case comes back
    // depends on how those providers are bound.
    return provideReminderFactory(module, contextProvider.get(), saveReminderUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideReminderFactoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<SaveReminderUseCase> saveReminderUseCaseProvider) {
    return new ApplicationModule_ProvideReminderFactoryFactory(module, contextProvider, saveReminderUseCaseProvider);
  }

  public static ReminderManager provideReminderFactory(ApplicationModule instance, Context context, SaveReminderUseCase reminderUseCase) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideReminderFactory(context, reminderUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
