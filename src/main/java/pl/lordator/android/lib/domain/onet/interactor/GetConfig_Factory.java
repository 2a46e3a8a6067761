/*
 * Dagger factory for GetConfig. It holds one Provider for each of the five constructor
 * dependencies and resolves them only when get is called. The static create method wraps the
 * providers without resolving them. The static newInstance builds a GetConfig directly from
 * dependencies that are already resolved. Each call to get or newInstance constructs a new
 * GetConfig; whether the dependencies inside it are shared depends on what each provider returns.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetConfig_Factory implements Factory<GetConfig> {
  /**
   * The five providers mirror the GetConfig constructor parameters, and get passes them in that
   * same order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider;

  private final Provider<CategoriesMerger> categoriesMergerProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetConfig_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<CategoriesMerger> categoriesMergerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.categoriesSettingsRepositoryProvider = categoriesSettingsRepositoryProvider;
    this.categoriesMergerProvider = categoriesMergerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetConfig get() {
    return newInstance(configRepositoryProvider.get(), categoriesSettingsRepositoryProvider.get(),
        categoriesMergerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs on the returned factory.
   */
  public static GetConfig_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CategoriesSettingsRepository> categoriesSettingsRepositoryProvider,
      Provider<CategoriesMerger> categoriesMergerProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetConfig_Factory(configRepositoryProvider, categoriesSettingsRepositoryProvider, categoriesMergerProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Argument order must match the GetConfig constructor: the config repository, the settings
   * repository, the merger, then the two executors.
   */
  public static GetConfig newInstance(ConfigRepository configRepository,
      CategoriesSettingsRepository categoriesSettingsRepository, CategoriesMerger categoriesMerger,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetConfig(configRepository, categoriesSettingsRepository, categoriesMerger, threadExecutor, postExecutionThread);
  }
}
