/*
 * Extends the base ad request with a structure targeting value taken from the native ad model.
 */
package pl.lordator.android.lib.article.internal.ads;

import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class NativePublisherAdRequestCreator extends BasePublisherAdRequestCreator {
  private static final String STRUCTURE = "structure";

  public NativePublisherAdRequestCreator(NativeAdModel nativeAdModel) {
    super(nativeAdModel);

    // This is set after the model's decorator has already run.
    adRequestBuilder.addCustomTargeting(STRUCTURE, nativeAdModel.getStructure());
  }
}
