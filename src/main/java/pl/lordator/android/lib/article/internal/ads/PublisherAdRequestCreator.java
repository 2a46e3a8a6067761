/*
 * Builds the standard ad request. It first copies the personalization flag and the app version
 * from the advertisement configuration into the model, then applies the configuration's request
 * decorator after the model's own one.
 */
package pl.lordator.android.lib.article.internal.ads;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class PublisherAdRequestCreator extends BasePublisherAdRequestCreator {

  public PublisherAdRequestCreator(AdvertisementModel advertisementModel, ArticleConfiguration.Advertisement advertisement) {
    // updateModel runs before the base constructor reads the model. It changes the passed model in
    // place and returns the same object.
    super(updateModel(advertisementModel, advertisement));

    if (advertisement.getDfpRequestDecorator() != null) {
      advertisement
          .getDfpRequestDecorator()
          .decorate(advertisementModel, adRequestBuilder);
    }
  }

  private static BaseAdvertisementModel updateModel(AdvertisementModel advertisementModel, ArticleConfiguration.Advertisement advertisement) {
    advertisementModel.setPersonalizedAdsEnabled(advertisement.isPersonalizedAdsEnabled());
    advertisementModel.setAppVersion(advertisement.getAppVersion());

    return advertisementModel;
  }
}
