/*
 * Supplies the OnetAnalytics binding by resolving an OkHttpClient and a toolkit ThreadExecutor and
 * handing them to ApplicationModule.provideOnetAnalytics. get() queries both providers on every
 * call. The static provideOnetAnalytics works from values passed in. Both paths throw
 * NullPointerException when the module returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

/**
 * Supplies OnetAnalytics. Its ThreadExecutor is the toolkit type from pl.lordator, not the app's
 * domain ThreadExecutor, so the two bindings are separate.
 */
public final class ApplicationModule_ProvideOnetAnalyticsFactory implements Factory<OnetAnalytics> {
  private final ApplicationModule module;

  /**
   * Provides the HTTP client handed to the analytics object as its first argument.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Typed with the toolkit ThreadExecutor imported above, so it resolves against that binding.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  public ApplicationModule_ProvideOnetAnalyticsFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * The client is resolved before the executor. If either provider throws, the module is never
   * called.
   */
  @Override
  public OnetAnalytics get() {  
    return Preconditions.checkNotNull(
        module.provideOnetAnalytics(okHttpClientProvider.get(), threadExecutorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction; the providers are kept unresolved.
   */
  public static ApplicationModule_ProvideOnetAnalyticsFactory create(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<ThreadExecutor> threadExecutorProvider) {  
    return new ApplicationModule_ProvideOnetAnalyticsFactory(module, okHttpClientProvider, threadExecutorProvider);
  }

  /**
   * Direct route for callers holding a client and a toolkit executor; the null rule matches get().
   */
  public static OnetAnalytics provideOnetAnalytics(ApplicationModule module, OkHttpClient client, ThreadExecutor executor) {  
    return Preconditions.checkNotNull(
        module.provideOnetAnalytics(client, executor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
