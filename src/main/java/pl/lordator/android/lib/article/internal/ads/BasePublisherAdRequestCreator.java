/*
 * Assembles a Google Publisher ad request for one ad model, entirely in the constructor. It sets
 * the content URL, adds the custom targeting pairs and attaches an AdMob network extras bundle.
 * Then it lets the model's own request decorator, if any, adjust the builder. Subclasses in this
 * package write more values into the shared builder after the super constructor returns, so their
 * values land after the model decorator has run. create() builds a request from whatever the
 * builder holds at that moment.
 */
package pl.lordator.android.lib.article.internal.ads;

import android.os.Bundle;

import com.annimon.stream.Optional;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;

public class BasePublisherAdRequestCreator {
  final PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();

  private static final String UUID_KEY = "ci";
  private static final String SLOT_KEY = "slot";
  private static final String KEYWORDS_KEY = "kwrds";
  private static final String APP_VERSION_KEY = "ver";
  private static final String POS_KEY = "pos";
  private static final String ADULT_KEY = "adl";
  private static final String PERSONALIZED_ADS = "npa"; //non-personalized ads
  private static final String PAID_CONTENT = "paid_content";
  private static final String IS_MOBILE_KEY = "ismobile";
  private static final String LAYOUT_KEY = "layout";
  private static final String LOOGED = "logged";

  BasePublisherAdRequestCreator(BaseAdvertisementModel advertisementModel) {
    setCustomParams(advertisementModel);
    addCustomParams(advertisementModel);

    // This runs last in the base constructor, so the model's decorator sees, and can change, every
    // value set above.
    Optional.ofNullable(advertisementModel.getDfpRequestDecorator())
        .ifPresent(requestDecorator -> requestDecorator.decorate(advertisementModel, adRequestBuilder));
  }

  public PublisherAdRequest create() {
    return adRequestBuilder.build();
  }

  private void setCustomParams(BaseAdvertisementModel advertisementModel) {
    adRequestBuilder.setContentUrl(advertisementModel.getContentUrl());
  }

  private void addCustomParams(BaseAdvertisementModel advertisementModel) {
    adRequestBuilder.addCustomTargeting(LAYOUT_KEY, advertisementModel.getLayout());
    adRequestBuilder.addCustomTargeting(IS_MOBILE_KEY, advertisementModel.getIsMobile());
    adRequestBuilder.addCustomTargeting(SLOT_KEY, advertisementModel.getSlot());
    adRequestBuilder.addCustomTargeting(UUID_KEY, advertisementModel.getUuid());
    adRequestBuilder.addCustomTargeting(ADULT_KEY, advertisementModel.isAdult() ? "1" : "0");
    adRequestBuilder.addCustomTargeting(KEYWORDS_KEY, advertisementModel.getKeywords());
    adRequestBuilder.addCustomTargeting(APP_VERSION_KEY, advertisementModel.getAppVersion());

    // Position targeting is sent only when a position exists. The value is turned into its string
    // form, so 3 becomes "3".
    if (advertisementModel.getPosition() != null) {
      adRequestBuilder.addCustomTargeting(POS_KEY, advertisementModel.getPosition() + "");
    }

    Bundle publisherExtras = new Bundle();
    // The flag is inverted: enabled personalized ads write "0", and disabled ones write "1".
    publisherExtras.putString(PERSONALIZED_ADS, advertisementModel.isPersonalizedAdsEnabled() ? "0" : "1"); //non-personalized ads
    // getSlot() is dereferenced here, so the slot must not be null. Paid content is reported only
    // for article ads whose slot is not "nativestd".
    if (!advertisementModel.getSlot().equals("nativestd") && advertisementModel.isArticle()) {
      publisherExtras.putString(PAID_CONTENT, Boolean.toString(advertisementModel.isPaidContent()));
    }
    publisherExtras.putString(LOOGED, Boolean.toString(advertisementModel.isLogged()));
    adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, publisherExtras);
  }
}
