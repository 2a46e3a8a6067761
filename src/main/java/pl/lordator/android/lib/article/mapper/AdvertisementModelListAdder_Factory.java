/*
 * Dagger Factory for AdvertisementModelListAdder that holds providers for the data mapper and the
 * advertisement configuration. get resolves both providers on each call and passes them to
 * newInstance, so every call yields a new adder. create stores the providers without resolving
 * them.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class AdvertisementModelListAdder_Factory implements Factory<AdvertisementModelListAdder> {
  private final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  private final Provider<ArticleConfiguration.Advertisement> advertisementProvider;

  public AdvertisementModelListAdder_Factory(
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public AdvertisementModelListAdder get() {
    // Providers are resolved only here, so nothing is built until an adder is requested.
    return newInstance(advertisementModelDataMapperProvider.get(), advertisementProvider.get());
  }

  public static AdvertisementModelListAdder_Factory create(
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<ArticleConfiguration.Advertisement> advertisementProvider) {
    return new AdvertisementModelListAdder_Factory(advertisementModelDataMapperProvider, advertisementProvider);
  }

  public static AdvertisementModelListAdder newInstance(
      AdvertisementModelDataMapper advertisementModelDataMapper,
      ArticleConfiguration.Advertisement advertisement) {
    // Arguments follow the constructor's order: mapper first, then configuration.
    return new AdvertisementModelListAdder(advertisementModelDataMapper, advertisement);
  }
}
