/*
 * Shows a sponsoring banner in a list row and forwards its clicks. setup reads the current consent
 * data, builds an ad URL description for a fixed slot and starts the banner with this holder as
 * its listener. Load failures are logged, and non-empty click URLs are passed to the listener
 * given to setup.
 */
package pl.privozo.programtv.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.ConsentParams;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;
import pl.privozo.programtv.R;
import pl.privozo.programtv.privacy.AppPrivacyWrapper;

import timber.log.Timber;

/**
 * ViewHolder for sponsoring widget.
 */

public class SponsoringWidgetViewHolder extends RecyclerView.ViewHolder implements AdViewListener {
    public final static String TAG = "SponsoringWidgetViewHolder";

    @BindView(R.id.sponsoring_widget)
    SponsoringBannerView mSponsoringWidget;

    public SponsoringRowInterface sponsoringClick;

    public SponsoringWidgetViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setup(SponsoringRowInterface listener) {
        // Consent values are read on each setup call, so a banner that is set up again uses the
        // consents as they are at that time.
        ConsentData consentsData = AppPrivacyWrapper.getInstance().getConsentsData();
        AdUrlBuilder builder = new AdUrlBuilder(
                "YOUR_APP_ID",
                "sponsoring",
                "1.5.1267",
                new ConsentParams(consentsData.getAdpConsent(), consentsData.getEuConsent(), consentsData.getPubConsent())
                );
        builder.setSlot("flat-belkagorna");
        sponsoringClick = listener;
        mSponsoringWidget.initialize(builder);
        mSponsoringWidget.setAdViewListener(this);
    }

    @Override
    public void onReadyToDisplay(String url) {

    }

    @Override
    public void onLoadFail(Exception error) {
        Timber.e(error, "Fail loading sponsoring %s", TAG);
    }

    @Override
    public void onAdClick(String url) {
        // Empty or null URLs are ignored. A non-empty URL needs setup to have stored the listener
        // first, since this call goes through it.
        if (!TextUtils.isEmpty(url)) {
            sponsoringClick.onSponsoringAdvertClick(url);
        }

    }
}
