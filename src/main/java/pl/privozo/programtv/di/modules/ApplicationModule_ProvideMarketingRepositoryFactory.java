/*
 * Binds MarketingRepository in the Dagger graph by passing a resolved Context to
 * ApplicationModule.provideMarketingRepository. The instance path resolves the context on each
 * get(), while the static provideMarketingRepository takes it as an argument. Both reject a null
 * repository.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.repository.MarketingRepository;

public final class ApplicationModule_ProvideMarketingRepositoryFactory implements Factory<MarketingRepository> {
  private final ApplicationModule module;

  /**
   * Context source; it is queried again on each get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideMarketingRepositoryFactory(ApplicationModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the context, then asks the module for the repository; if the module returns null,
   * checkNotNull throws NullPointerException.
   */
  @Override
  public MarketingRepository get() {  
    return Preconditions.checkNotNull(
        module.provideMarketingRepository(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; the context provider is not called here.
   */
  public static ApplicationModule_ProvideMarketingRepositoryFactory create(ApplicationModule module, Provider<Context> contextProvider) {  
    return new ApplicationModule_ProvideMarketingRepositoryFactory(module, contextProvider);
  }

  /**
   * Direct path for a caller that already has a Context, with the same null rule.
   */
  public static MarketingRepository provideMarketingRepository(ApplicationModule module, Context context) {  
    return Preconditions.checkNotNull(
        module.provideMarketingRepository(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
