/*
 * Hosts the splash advert and forwards its events to SplashPresenter, which picks the next screen.
 * onCreate may hand off to the privacy screen and finish at once. Otherwise it injects
 * dependencies, binds views, reads entry ids from a Branch session and the launch URI, and starts
 * the ad with the user's consent values. Ad completion, an empty or failed ad, or return from an
 * ad-click browser each end the splash; while the ad link is open, the ad's own completion is
 * ignored.
 */
package pl.privozo.programtv.view.splash.impl;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import io.branch.referral.Branch;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;

import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.lib.splash.ad.AdView;
import pl.lordator.lib.splash.ad.AdViewListener;
import pl.lordator.lib.splash.ad.ConsentParams;
import pl.lordator.lib.splash.ad.internal.network.AdUrlBuilder;
import pl.privozo.programtv.R;
import pl.privozo.programtv.base.BaseActivity;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.splash.SplashPresenter;
import pl.privozo.programtv.view.splash.SplashView;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashView, GoogleApiClient.OnConnectionFailedListener, AdViewListener {

    public static final String EXTRA_NO_START_PRIVACY = "NO_START_PRIVACY";

    /**
     * Ties the browser launched in onAdClick to its result in onActivityResult.
     */
    private static final int OPEN_URL_REQUEST_CODE = 1897;
    /**
     * Sentinel meaning the partner text colour could not be parsed.
     */
    private static final int NO_COLOR = -1;

    @BindView(R.id.partner_text) public TextView partnerText;
    @BindView(R.id.splash_view) public AdView splashView;

    @Inject SplashPresenter mSplashPresenter;
    @Inject @Named("general") ImageRepository mImageRepository;
    @Inject ApplicationStorage applicationStorage;

    private GoogleApiClient mGoogleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra lets a caller suppress the privacy redirect. A missing intent counts as not
        // suppressed.
        boolean noStartPrivacy = getIntent() != null && getIntent().getBooleanExtra(EXTRA_NO_START_PRIVACY, false);

        if (AppPrivacyWrapper.getInstance().wantShowPrivacyView() && !noStartPrivacy) {
            AppPrivacyWrapper.getInstance().startPrivacyActivity(this);
            // Finishing before setContentView and injection leaves mSplashPresenter null. Android
            // then goes straight to onDestroy, which is why onDestroy checks for null.
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        // Injection must come before setView and the deep-link handlers, because both use
        // mSplashPresenter.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        mSplashPresenter.setView(this);

        splashView.setAdViewListener(this);

        // Both sources report through onDeepLinkResult. The Branch callback may run later, and
        // whichever reports last sets the entry id.
        handleBranchDeepLink();
        handleFacebookDeepLink();

        final ConsentData consentsData = AppPrivacyWrapper.getInstance().getConsentsData();

        // Consent values from the privacy wrapper are handed to the ad URL builder.
        final ConsentParams consentParams = new ConsentParams(consentsData.getAdpConsent(), consentsData.getEuConsent(),
                consentsData.getPubConsent());
        final AdUrlBuilder adUrlBuilder = new AdUrlBuilder("APP_TV_ANDROID", "splash", "1.5.1267", consentParams);
        adUrlBuilder.setSlot("splash");

        splashView.initialize(adUrlBuilder);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSplashPresenter.resume();
    }

    @Override
    protected void onPause() {
        mSplashPresenter.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate redirected to the privacy screen and finished before injection.
        if (mSplashPresenter != null) {
            mSplashPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showOperatorScreen() {
        mNavigator.navigateToOperator(this, false, null);
    }

    @Override
    public void showProgramScreen() {
        mNavigator.navigateToProgram(this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.d("getInvitation: onConnectionFailed.");
    }

    @Override
    public void showError(Object error) {

    }

    @Override
    public void navigateToProgramDetails(int entryId) {
        mNavigator.navigateToProgramDetailsWithClearHistory(this, entryId);
    }

    private void handleBranchDeepLink() {
        // Branch reports the link parameters asynchronously. An error or a missing entry key
        // leaves the entry id unchanged, and a value that getString cannot read is logged and
        // ignored.
        Branch.getInstance().initSession((referringParams, error) -> {
            if (error == null) {
                Timber.d("deep link referringParams: %s", referringParams.toString());
                final String entryIdKey = getString(R.string.deep_link_parameter_entry_id);
                Timber.d("deep link entry=%s", referringParams.optString(entryIdKey));
                if (referringParams.has(entryIdKey)) {
                    try {
                        final String entryId = referringParams.getString(entryIdKey);
                        mSplashPresenter.onDeepLinkResult(entryId);
                    } catch (JSONException e) {
                        Timber.e(e, "BranchConfigTest deep link data, error when get entry: %s", referringParams.toString());
                    }
                }
            }
        }, getIntent().getData(), this);
    }

    private void handleFacebookDeepLink() {
        final Uri uri = getIntent().getData();
        if (uri != null) {
            final String entryIdKey = getString(R.string.deep_link_parameter_entry_id);
            // getBooleanQueryParameter returns false when the key is missing or its value is
            // "false" or "0", so such links are not passed on.
            final boolean isEntryIdParameterExists = uri.getBooleanQueryParameter(entryIdKey, false);
            if (isEntryIdParameterExists) {
                final String entryId = uri.getQueryParameter(entryIdKey);
                mSplashPresenter.onDeepLinkResult(entryId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the browser launched by onAdClick ends the splash here; other request codes are
        // left to the superclass.
        if (requestCode == OPEN_URL_REQUEST_CODE) {
            mSplashPresenter.onAdvertTimeFinished();
        }
    }

    @Override
    public void onPartnerTextUpdate(String text, String colorText) {
        if(partnerText == null)
            return;

        partnerText.setText(text);

        if (TextUtils.isEmpty(colorText)) {
            return;
        }

        // Starts at NO_COLOR, so an unparsable value such as "#zz" leaves the text colour as it
        // was. By contrast, "#FF0000" parses to 0xFFFF0000 and is applied.
        int finalTermsTextColor = -1;
        try {
            finalTermsTextColor = Color.parseColor(colorText);
        } catch (IllegalArgumentException iae) {
            Timber.e(iae, "Wrong color value in splash %s ", colorText);
        }

        if (finalTermsTextColor != NO_COLOR) {
            partnerText.setTextColor(finalTermsTextColor);
        }
    }

    @Override
    public void onAdClick(String clickUrl) {
        // An empty click URL does nothing. Otherwise the presenter learns that the link is open
        // before the browser starts, so onDisplayCompleted will not end the splash in the
        // meantime.
        if (!TextUtils.isEmpty(clickUrl)) {
            mSplashPresenter.userStartedWatchingBannerAd();
            Intent intentBrowser = new Intent(Intent.ACTION_VIEW);
            intentBrowser.setData(Uri.parse(clickUrl));
            startActivityForResult(intentBrowser, OPEN_URL_REQUEST_CODE);
        }
    }

    @Override
    public void onDisplayCompleted() {
        // While an ad link is open, completion is left to onActivityResult, so navigation waits
        // until the user returns from the browser.
        boolean isBannerUrlBeingOpen = mSplashPresenter.isBannerUrlBeingOpen();

        if(!isBannerUrlBeingOpen) {
            mSplashPresenter.onAdvertTimeFinished();
        }
    }

    @Override
    public void onAdViewEmpty() {
        Timber.e("AdView return empty json");

        mSplashPresenter.onAdvertTimeFinished();
    }

    @Override
    public void onAdViewDownloadFailed() {
        mSplashPresenter.onAdvertTimeFinished();
    }

    @Override
    public int getContainer() {
        return 0;
    }
}
