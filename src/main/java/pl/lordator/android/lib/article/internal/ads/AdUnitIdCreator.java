/*
 * Builds an ad unit path from the configured network id and site plus one ad model's area and
 * slot. The instance method reads these four values from its two fields and passes them to the
 * static one.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.text.TextUtils;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;

public class AdUnitIdCreator {
  private static final String SEPARATOR = "/";

  final AdvertisementModel advertisementModel;
  final ArticleConfiguration.Advertisement advertisement;

  public AdUnitIdCreator(AdvertisementModel advertisementModel, ArticleConfiguration.Advertisement advertisement) {
    this.advertisementModel = advertisementModel;
    this.advertisement = advertisement;
  }

  public String create() {
    return create(
        advertisement.getAdDfpId(),
        advertisement.getSite(),
        advertisementModel.getDfpArea(),
        advertisementModel.getSlot());
  }

  /**
   * The leading separator is added outside the join, so ("a","b","c","d") gives "/a/b/c/d".
   */
  public static String create(String adDfpId, String site, String dfpArea, String slot) {
    return SEPARATOR + TextUtils.join(SEPARATOR, new String[]{
        adDfpId, site, dfpArea, slot});
  }
}
