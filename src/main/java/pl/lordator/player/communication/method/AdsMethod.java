/*
 * Bridges the IMA ads SDK into the Method flow: execute asks the controller for ads from the
 * input's VAST URL, and the SDK's callbacks later deliver the AdsManager through onResult or an
 * ADS_ERROR through onFail.
 */
package pl.lordator.player.communication.method;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import java.io.IOException;

import pl.lordator.player.ads.ImaSdkController;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.input.AdsInput;

public class AdsMethod extends Method<AdsInput, AdsManager> implements AdErrorEvent.AdErrorListener,
        AdsLoader.AdsLoadedListener  {

    private ImaSdkController imaSdkController;

    public AdsMethod(ImaSdkController imaSdkController) {
        this.imaSdkController = imaSdkController;
        // This one instance is handed to the controller as both the error listener and the loaded
        // listener.
        this.imaSdkController.init(this, this);
    }

    @Override
    protected AdsManager execute(AdsInput input) throws IOException {
        imaSdkController.requestAds(input.getVastUrl());
        // The null never reaches the listener: isAsync returns true, so the base execute skips
        // onResult and the result arrives later through onAdsManagerLoaded.
        return null;
    }

    @Override
    public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        onResult(adsManagerLoadedEvent.getAdsManager());
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        onFail(ErrorType.ADS_ERROR, adErrorEvent.getError().getMessage());
    }

    @Override
    public boolean isAsync() {
        return true;
    }
}
