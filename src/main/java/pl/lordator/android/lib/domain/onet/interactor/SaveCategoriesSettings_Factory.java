/*
 * Supplies SaveCategoriesSettings to Dagger. create keeps providers for the categories-settings
 * repository and the two executors. Each get call reads all three providers and builds a new
 * instance through newInstance.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class SaveCategoriesSettings_Factory implements Factory<SaveCategoriesSettings> {
  /**
   * Read on every get, so each new use case receives whatever repository the provider returns at
   * that time.
   */
  private final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SaveCategoriesSettings_Factory(
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are called in constructor order: repository, thread executor, post-execution
   * thread.
   */
  @Override
  public SaveCategoriesSettings get() {
    return newInstance(
        categoriesSettingsRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static counterpart of the public constructor; it stores the providers without calling any of
   * them.
   */
  public static SaveCategoriesSettings_Factory create(
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SaveCategoriesSettings_Factory(
        categoriesSettingsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case straight from supplied objects, for callers that already hold the
   * dependencies rather than providers.
   */
  public static SaveCategoriesSettings newInstance(
      CategoriesSettingsRepository categoriesSettingsRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SaveCategoriesSettings(
        categoriesSettingsRepository, threadExecutor, postExecutionThread);
  }
}
