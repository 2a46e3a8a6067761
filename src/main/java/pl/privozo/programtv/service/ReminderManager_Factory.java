/*
 * Dagger factory for ReminderManager that takes both of its dependencies from providers. get reads
 * each provider on every call, so each call builds a new ReminderManager, and whether the Context
 * and the SaveReminderUseCase are shared depends on how those providers are scoped. newInstance
 * builds a manager directly from given values, without going through the providers.
 */
package pl.privozo.programtv.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;

public final class ReminderManager_Factory implements Factory<ReminderManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SaveReminderUseCase> saveReminderUseCaseProvider;

  public ReminderManager_Factory(
      Provider<Context> contextProvider,
      Provider<SaveReminderUseCase> saveReminderUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.saveReminderUseCaseProvider = saveReminderUseCaseProvider;
  }

  @Override
  public ReminderManager get() {
    return newInstance(contextProvider.get(), saveReminderUseCaseProvider.get());
  }

  public static ReminderManager_Factory create(
      Provider<Context> contextProvider,
      Provider<SaveReminderUseCase> saveReminderUseCaseProvider) {
    return new ReminderManager_Factory(contextProvider, saveReminderUseCaseProvider);
  }

  public static ReminderManager newInstance(Context context, SaveReminderUseCase saveReminderUseCase) {
    return new ReminderManager(context, saveReminderUseCase);
  }
}
