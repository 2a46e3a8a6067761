/*
 * Dagger Factory for ArticleModelDataMapper, holding one Provider per constructor argument. get
 * resolves all ten providers on each call and passes the results to newInstance, which constructs
 * the mapper directly. get does not cache, so each call builds a new mapper. create only stores
 * the providers.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class ArticleModelDataMapper_Factory implements Factory<ArticleModelDataMapper> {
  /**
   * Providers are held unresolved, so no dependency is created until get runs.
   */
  private final Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider;

  private final Provider<MetaModelDataMapper> metaModelDataMapperProvider;

  private final Provider<HeaderModelDataMapper> headerModelDataMapperProvider;

  private final Provider<BlockModelDataMapper> blockModelDataMapperProvider;

  private final Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider;

  private final Provider<SocialModelDataMapper> socialModelDataMapperProvider;

  private final Provider<TitleModelDataMapper> titleModelDataMapperProvider;

  private final Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider;

  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  /**
   * Parameter order matches the mapper's constructor, which takes the type mapper before the meta
   * mapper; the fields, get, create and newInstance all follow that same order.
   */
  public ArticleModelDataMapper_Factory(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleTypeDataMapperProvider = articleTypeDataMapperProvider;
    this.metaModelDataMapperProvider = metaModelDataMapperProvider;
    this.headerModelDataMapperProvider = headerModelDataMapperProvider;
    this.blockModelDataMapperProvider = blockModelDataMapperProvider;
    this.textToSpeechDataMapperProvider = textToSpeechDataMapperProvider;
    this.socialModelDataMapperProvider = socialModelDataMapperProvider;
    this.titleModelDataMapperProvider = titleModelDataMapperProvider;
    this.advertisementModelDataMapperProvider = advertisementModelDataMapperProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleModelDataMapper get() {
    // Each provider result goes to the newInstance parameter in the same position. Because the
    // first five parameters are typed Object, swapping two of those arguments would still compile
    // and fail only at the cast.
    return newInstance(articleTypeDataMapperProvider.get(), metaModelDataMapperProvider.get(), headerModelDataMapperProvider.get(), blockModelDataMapperProvider.get(), textToSpeechDataMapperProvider.get(), socialModelDataMapperProvider.get(), titleModelDataMapperProvider.get(), advertisementModelDataMapperProvider.get(), dfpAreaDataMapperProvider.get(), articleConfigurationProvider.get());
  }

  public static ArticleModelDataMapper_Factory create(
      Provider<ArticleTypeDataMapper> articleTypeDataMapperProvider,
      Provider<MetaModelDataMapper> metaModelDataMapperProvider,
      Provider<HeaderModelDataMapper> headerModelDataMapperProvider,
      Provider<BlockModelDataMapper> blockModelDataMapperProvider,
      Provider<TextToSpeechDataMapper> textToSpeechDataMapperProvider,
      Provider<SocialModelDataMapper> socialModelDataMapperProvider,
      Provider<TitleModelDataMapper> titleModelDataMapperProvider,
      Provider<AdvertisementModelDataMapper> advertisementModelDataMapperProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleModelDataMapper_Factory(articleTypeDataMapperProvider, metaModelDataMapperProvider, headerModelDataMapperProvider, blockModelDataMapperProvider, textToSpeechDataMapperProvider, socialModelDataMapperProvider, titleModelDataMapperProvider, advertisementModelDataMapperProvider, dfpAreaDataMapperProvider, articleConfigurationProvider);
  }

  /**
   * The first five parameters are declared as Object and cast back to their mapper types. An
   * object of the wrong type compiles but throws ClassCastException at the cast.
   */
  public static ArticleModelDataMapper newInstance(Object articleTypeDataMapper,
      Object metaModelDataMapper, Object headerModelDataMapper, Object blockModelDataMapper,
      Object textToSpeechDataMapper, SocialModelDataMapper socialModelDataMapper,
      TitleModelDataMapper titleModelDataMapper,
      AdvertisementModelDataMapper advertisementModelDataMapper,
      DfpAreaDataMapper dfpAreaDataMapper, ArticleConfiguration articleConfiguration) {
    // The casts run before the constructor, so a mismatched argument fails here and not inside the
    // mapper; the last five arguments pass through unchanged.
    return new ArticleModelDataMapper((ArticleTypeDataMapper) articleTypeDataMapper, (MetaModelDataMapper) metaModelDataMapper, (HeaderModelDataMapper) headerModelDataMapper, (BlockModelDataMapper) blockModelDataMapper, (TextToSpeechDataMapper) textToSpeechDataMapper, socialModelDataMapper, titleModelDataMapper, advertisementModelDataMapper, dfpAreaDataMapper, articleConfiguration);
  }
}
