/*
 * Dagger factory for the advertisement detail provider. On each call, get() fetches the
 * advertisement and the model data mapper from their providers and hands them to
 * ArticleModule.providesAdvertisementDetailProvider. The static method of the same name runs that
 * module method directly and throws a NullPointerException if it returns null. The module never
 * returns null here, since it either builds a fallback supplier or returns a provider it has
 * already checked for null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;

public final class ArticleModule_ProvidesAdvertisementDetailProviderFactory
    implements Factory<ArticleConfiguration.Advertisement.AdvertisementDetailProvider> {
  private final ArticleModule module;

  private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  private final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  public ArticleModule_ProvidesAdvertisementDetailProviderFactory(ArticleModule module,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    this.module = module;
    this.advertisementProvider = advertisementProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
  }

  @Override
  public ArticleConfiguration.Advertisement.AdvertisementDetailProvider get() {
    // The advertisement may be null here; the module then falls back to the supplier that builds
    // an AdvertisementModelListAdder.
    return providesAdvertisementDetailProvider(
        module, advertisementProvider.get(), advertisementModelDataMapperProvider.get());
  }

  public static ArticleModule_ProvidesAdvertisementDetailProviderFactory create(
      ArticleModule module,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider) {
    // Stores the module and both providers without calling any of them; all work waits until
    // get().
    return new ArticleModule_ProvidesAdvertisementDetailProviderFactory(
        module, advertisementProvider, advertisementModelDataMapperProvider);
  }

  public static ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(
      ArticleModule module,
      ArticleConfiguration.Advertisement advertisement,
      AdvertisementModelDataMapper mapper) {
    return
        Preconditions.checkNotNull(
            module.providesAdvertisementDetailProvider(advertisement, mapper),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
