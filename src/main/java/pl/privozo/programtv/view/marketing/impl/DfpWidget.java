/*
 * Shows a Google Publisher ad under a label inside a RelativeLayout, with a placeholder in its
 * place while no ad is loaded. The constructor inflates the layout, binds the label and
 * placeholder, has the repository and presenter injected, and registers the widget with the
 * presenter. A caller first calls render to get an AdvertView from the repository and attach its
 * view, then passes that AdvertView to loadAdvert. The ad listener set at render time updates the
 * AdvertView's flags and the visibility of all three views when loading ends.
 */
package pl.privozo.programtv.view.marketing.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import javax.inject.Inject;
import javax.inject.Named;

import pl.privozo.programtv.AndroidApplication;
import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.domain.model.DfpModel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.repository.MarketingRepository;
import pl.privozo.programtv.repository.MarketingRepository.AdvertView;
import pl.privozo.programtv.view.marketing.DfpPresenter;
import pl.privozo.programtv.view.marketing.DfpView;

import timber.log.Timber;

public class DfpWidget extends RelativeLayout implements DfpView {

  @BindView(R.id.advert_label)
  TextView mAdvertLabel;
  @BindView(R.id.advert_placeholder)
  RelativeLayout advertPlaceholder;

  @Inject
  @Named("dfp")
  MarketingRepository mMarketingRepository;
  @Inject
  DfpPresenter mDfpPresenter;

  public DfpWidget(Context context) {
    super(context);
    initView();
  }

  public DfpWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public DfpWidget(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Returns the AdvertView so the caller can pass it to loadAdvert later.
   */
  public AdvertView render() {
    AdvertView advertView = mMarketingRepository.createAdvertView(getContext());

    render(advertView);

    return advertView;
  }

  public AdvertView render(DfpModel dfpModel, Integer position) {
    AdvertView advertView = mMarketingRepository.createAdvertView(getContext(), dfpModel, position);

    render(advertView);

    return advertView;
  }

  public void loadAdvert(Entry entry, AdvertView advertView) {
    // Only the label is updated here; the ad and the placeholder change only when the listener
    // reports a result.
    setAdvertLabelVisible(advertView.isAdvertisementLoaded());
    mMarketingRepository.loadAdvert(advertView, entry);

  }


  public void loadAdvert(DfpModel dfpModel, AdvertView advertView) {
    setViewsVisible(advertView);
    mMarketingRepository.loadAdvert(advertView, dfpModel);
  }

  /**
   * Loaded: label and ad visible, placeholder gone. Not loaded: label invisible but still taking
   * its space, ad gone, placeholder shown.
   */
  private void setViewsVisible(AdvertView advertView) {
    setAdvertLabelVisible(advertView.isAdvertisementLoaded());
    setAdvertVisible(advertView.isAdvertisementLoaded(), advertView.getView());
    setAdvertPlaceholderVisible(!advertView.isAdvertisementLoaded());
  }

  private void render(AdvertView advertView) {
    // Removes the ad from an earlier render, found by the id assigned below, so repeated renders
    // replace the ad instead of stacking it.
    Optional.ofNullable(adView())
        .ifPresent(this::removeView);

    // The renderer flag ensures layout params and the listener are set only once per AdvertView,
    // even when that AdvertView is rendered again.
    if (!advertView.isRenderer()) {
      advertView.setRenderer(true);
      initAdView(advertView);
    }

    advertView.getView()
        .setId(R.id.native_ad_addView);

    addView(advertView.getView());
  }

  private PublisherAdView adView() {
    return Optional.ofNullable(findViewById(R.id.native_ad_addView))
        .map(o -> (PublisherAdView) o)
        .orElse(null);
  }

  private void setAdvertLabelVisible(boolean isVisible) {
    mAdvertLabel.setVisibility(isVisible ? VISIBLE : INVISIBLE);
  }

  private void setAdvertPlaceholderVisible(boolean isVisible) {
    advertPlaceholder.setVisibility(isVisible ? VISIBLE : GONE);
  }

  private void setAdvertVisible(boolean isVisible, View view) {
    view.setVisibility(isVisible ? VISIBLE : GONE);
  }

  private void initView() {
    inflate(getContext(), R.layout.view_dfp_advert, this);
    ButterKnife.bind(this);
    injectView();

    // Injection must run before this line, or mDfpPresenter would still be null.
    mDfpPresenter.setView(this);
  }

  private void injectView() {
    // A context that is not itself a BaseActivity falls back to the application component.
    if (getContext() instanceof BaseActivity) {
      ((BaseActivity) getContext()).getActivityComponent().inject(this);
    } else {
      ((AndroidApplication) getContext().getApplicationContext()).getApplicationComponent()
          .inject(this);
    }
  }

  private void initAdView(AdvertView advertView) {
    final RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    // -1 equals RelativeLayout.TRUE, so this turns on horizontal centering.
    params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
    params.addRule(RelativeLayout.BELOW, mAdvertLabel.getId());

    final PublisherAdView adView = (PublisherAdView) advertView.getView();
    adView.setLayoutParams(params);
    adView.setAdListener(prepareAdListener(advertView));
  }

  private AdListener prepareAdListener(AdvertView advertView) {
    return new AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        Timber.d("Advert loaded successfully");
        // Both flags are set before visibility is refreshed, because setViewsVisible reads the
        // loaded flag.
        advertView.setRequestedForAd(true);
        advertView.setAdvertisementLoaded(true);
        setViewsVisible(advertView);
      }

      @Override
      public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        // A failure clears only the loaded flag, leaving requestedForAd unchanged, and shows the
        // placeholder; i is the ad library's error code.
        advertView.setAdvertisementLoaded(false);
        setViewsVisible(advertView);
        Timber.w("Advert loading failed with error: %d", i);
      }
    };
  }
}
