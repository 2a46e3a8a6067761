/*
 * Shows one native ad as a related-list item. initialize() must run first to inflate the layout
 * and bind the child views. render() then shows the placeholder and builds an AdLoader for the
 * model's unit id that accepts either a unified native ad or a custom template ad with the model's
 * format id. Whichever callback arrives hides the placeholder and fills the views. The custom
 * template path wires the text, image, clicks and legal info itself and records the impression.
 * adExist, set by the default listener or from outside, decides on reattach whether the
 * placeholder shows again. destroy() releases the held ads.
 */
package pl.lordator.android.lib.article.presentation.view.component.related.nativeads;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.internal.ads.NativePublisherAdRequestCreator;
import pl.lordator.android.lib.toolkit.basic.L;

public class NativeAdItemView extends RelativeLayout {

  /**
   * These asset names are passed to getText, getImage and performClick, so they must match the
   * field names of the custom template.
   */
  public static final String LEGAL_TEXT = "legal";
  public static final String HEADLINE = "Headline";
  public static final String CALL_TO_ACTION = "Calltoaction";
  public static final String IMAGE = "Image";

  private TextView title;
  private View placeholder;
  private TextView callToAction;
  private TextView legalText;
  private SimpleDraweeView image;
  private MediaView mediaView;
  private UnifiedNativeAdView unifiedNativeAdView;
  private View legalLayout;
  private View legalClose;
  private View legalIcon;
  /**
   * When true, a reattach keeps the loaded content visible instead of showing the placeholder.
   */
  private boolean adExist;
  private NativeCustomTemplateAd nativeCustomTemplateAd;
  /**
   * When set before render, this listener replaces the built-in one entirely, and then adExist is
   * no longer updated from load results.
   */
  private AdListener customAdListener;

  public void setCustomAdListener(AdListener customAdListener) {
    this.customAdListener = customAdListener;
  }

  public void setAdExist(boolean adExist) {
    this.adExist = adExist;
  }

  public boolean isAdExist() {
    return adExist;
  }

  public NativeAdItemView(Context context) {
    super(context);
  }

  public NativeAdItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NativeAdItemView(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  /**
   * The ad callbacks write into these fields, so this must run before render.
   */
  public void initialize() {
    inflate(getContext(), R.layout.view_related_ads, this);
    this.title = findViewById(R.id.related_title);
    this.placeholder = findViewById(R.id.related_title_placeholder);
    this.callToAction = findViewById(R.id.related_calltoaction);
    this.image = findViewById(R.id.related_drawee);
    this.mediaView = findViewById(R.id.related_media_view);
    this.unifiedNativeAdView = findViewById(R.id.related_native_ad_view);
    this.legalLayout = findViewById(R.id.related_legal_layout);
    this.legalText = findViewById(R.id.related_legal_text);
    this.legalClose = findViewById(R.id.related_legal_close);
    // The close button hides the legal panel, and the icon below reopens it.
    this.legalClose.setOnClickListener(v -> legalLayout.setVisibility(GONE));
    this.legalIcon = findViewById(R.id.related_legal_icon);
    legalIcon.setOnClickListener(view -> legalLayout.setVisibility(VISIBLE));
  }

  public void render(NativeAdModel nativeAdModel) {
    // A null model hides the whole item instead of starting a load.
    if (nativeAdModel == null) {
      L.e("Missing native ad model for render RelatedItemView");
      setVisibility(GONE);
      return;
    }
    L.d("Render new related item view with model %s", nativeAdModel);
    setVisibility(VISIBLE);
    // The placeholder is shown during the load and replaced when either ad callback arrives.
    setVisibleToPlaceholder(true);
    new AdLoader.Builder(getContext(), nativeAdModel.getUnitId())
        .forUnifiedNativeAd(this::initGoogleNativeAd)
        .forCustomTemplateAd(nativeAdModel.getAdFormatId(), this::initCustomTemplateAd, null)
        .withAdListener(initListener())
        .build()
        .loadAd(new NativePublisherAdRequestCreator(nativeAdModel).create());
  }

  private void initCustomTemplateAd(NativeCustomTemplateAd nativeCustomTemplateAd) {
    L.d("initCustomTemplateAd() called with: nativeCustomTemplateAd: %s", nativeCustomTemplateAd);
    setVisibleToPlaceholder(false);
    setTextIntoTextViewAd(title, nativeCustomTemplateAd, HEADLINE);
    setTextIntoTextViewAd(callToAction, nativeCustomTemplateAd, CALL_TO_ACTION);
    setUrlIntoImageViewAd(image, nativeCustomTemplateAd);
    setLegalInfo(nativeCustomTemplateAd);
    // The impression is recorded by hand because this template is drawn with this view's own
    // widgets.
    nativeCustomTemplateAd.recordImpression();
    // The previous template ad is destroyed only when a different one replaces it, so a repeat
    // callback with the same object does not destroy the ad being shown.
    if (this.nativeCustomTemplateAd != null && this.nativeCustomTemplateAd != nativeCustomTemplateAd) {
      this.nativeCustomTemplateAd.destroy();
    }
    this.nativeCustomTemplateAd = nativeCustomTemplateAd;
  }

  private void setLegalInfo(NativeCustomTemplateAd nativeCustomTemplateAd) {
    CharSequence legalInfo = nativeCustomTemplateAd.getText(LEGAL_TEXT);
    // With null or empty legal text, the legal icon keeps whatever visibility it had.
    if (TextUtils.isEmpty(legalInfo)) {
      return;
    }
    legalIcon.setVisibility(VISIBLE);
    legalText.setText(legalInfo);
  }

  private void initGoogleNativeAd(UnifiedNativeAd unifiedNativeAd) {
    L.d("initGoogleNativeAd() called with: unifiedNativeAd: %s", unifiedNativeAd);
    setVisibleToPlaceholder(false);
    this.title.setText(unifiedNativeAd.getHeadline());
    this.title.setVisibility(VISIBLE);
    // The image view is hidden because the MediaView shows the unified ad's media.
    this.image.setVisibility(INVISIBLE);
    // The headline and media views are registered before setNativeAd so the SDK can bind them when
    // the ad is attached.
    this.unifiedNativeAdView.setHeadlineView(title);
    this.unifiedNativeAdView.setMediaView(mediaView);
    this.unifiedNativeAdView.setNativeAd(unifiedNativeAd);
  }

  /**
   * The unified ad itself is not stored, so it is released only by destroying the ad view it was
   * attached to.
   */
  public void destroy() {
    if (nativeCustomTemplateAd != null) {
      nativeCustomTemplateAd.destroy();
    }
    if (unifiedNativeAdView != null) {
      unifiedNativeAdView.destroy();
    }
  }

  protected void setTextIntoTextViewAd(TextView textView, NativeCustomTemplateAd nativeCustomTemplateAd, String constant) {
    textView.setText(nativeCustomTemplateAd.getText(constant));
    textView.setVisibility(VISIBLE);
    // The click forwards the asset name to the ad, so the SDK handles click reporting and
    // navigation.
    textView.setOnClickListener(v -> nativeCustomTemplateAd.performClick(constant));
  }

  protected void setUrlIntoImageViewAd(SimpleDraweeView imageView, NativeCustomTemplateAd nativeCustomTemplateAd) {
    imageView.setImageURI(nativeCustomTemplateAd.getImage(IMAGE).getUri());
    imageView.setOnClickListener(v -> nativeCustomTemplateAd.performClick(IMAGE));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    L.d("onAttachedToWindow");
    // For example, a view reattached after an ad has loaded keeps its content, while one whose
    // load failed or is still pending shows the placeholder.
    setVisibleToPlaceholder(!adExist);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    L.d("onDetachedFromWindow");
  }

  private void setVisibleToPlaceholder(boolean isVisible) {
    // Each view is checked for null, so this also works before initialize. When true, it shows the
    // placeholder, hides the title, call to action and legal icon, resets the image to the
    // placeholder drawable and removes the legal panel; when false, it only swaps the placeholder
    // and title and leaves the rest to the ad callbacks.
    Optional.ofNullable(placeholder).ifPresent(view -> view.setVisibility(isVisible ? VISIBLE : INVISIBLE));
    Optional.ofNullable(title).ifPresent(view -> view.setVisibility(isVisible ? INVISIBLE : VISIBLE));
    Optional.ofNullable(callToAction).filter(view -> isVisible).ifPresent(view -> view.setVisibility(INVISIBLE));
    Optional.ofNullable(image).filter(view -> isVisible).ifPresent(view -> view.setActualImageResource(R.drawable.rectangle_placeholder));
    Optional.ofNullable(legalIcon).filter(view -> isVisible).ifPresent(view -> view.setVisibility(INVISIBLE));
    Optional.ofNullable(legalLayout).filter(view -> isVisible).ifPresent(view -> view.setVisibility(GONE));
  }

  private AdListener initListener() {
    // A custom listener is returned as is, with no extra handling added.
    if (customAdListener != null) {
      return customAdListener;
    }
    return new AdListener() {
      @Override
      public void onAdFailedToLoad(int errorCode) {
        L.e("Error code for native ads %d", errorCode);
        // A failed load clears the flag, so the placeholder returns on the next attach.
        adExist = false;
      }

      @Override
      public void onAdClosed() {
        L.d("onAdClosed");
      }

      @Override
      public void onAdLeftApplication() {
        L.d("onAdLeftApplication");
      }

      @Override
      public void onAdOpened() {
        L.d("onAdOpened");

      }

      @Override
      public void onAdLoaded() {
        L.d("onAdLoaded");
        // A successful load sets the flag so that later reattaches skip the placeholder.
        adExist = true;
      }

      @Override
      public void onAdClicked() {
        L.d("onAdClicked");
      }

      @Override
      public void onAdImpression() {
        L.d("onAdImpression");
      }
    };
  }

}
