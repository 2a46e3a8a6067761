/*
 * Builds and loads Google Ad Manager PublisherAdView adverts. createAdvertView with a model reuses
 * views from a cache keyed first by the caller's identifier and then by model, and detaches a
 * reused view from its old parent; the context-only overload builds a fresh medium rectangle on
 * every call. The three loadAdvert overloads send a request only if the view is not yet marked as
 * requested. Each request carries shared targeting (mobile flag, layout, app version, and test
 * devices in debug) plus slot keys, entry keys or model keys.
 */
package pl.privozo.programtv.repository;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.HashMap;
import java.util.Map;

import pl.privozo.programtv.domain.model.DfpModel;
import pl.privozo.programtv.domain.model.Entry;
import pl.privozo.programtv.domain.model.enumeration.PegiType;

import timber.log.Timber;

public class DfpRepository implements MarketingRepository {
    private static final String PARAM_ADULT = "adl";
    /**
     * The value "1" is also sent as the adult flag for 18+ entries.
     */
    private static final String PARAM_IS_MOBILE = "1";
    private static final String PARAM_LAYOUT = "app";
    private static final String PARAM_CI= "ci";
    private static final String PARAM_AREA = "DETALE_EMISJI";
    private static final String PARAM_SLOT = "right";
    private static final String KEY_PARAM_IS_MOBILE = "ismobile";
    private static final String KEY_PARAM_LAYOUT = "layout";
    private static final String KEY_PARAM_VER = "ver";
    private static final String KEY_PARAM_SLOT = "slot";
    private static final String KEY_PARAM_POS = "pos";
    private static final String KEY_PARAM_KWRD = "kwrd";
    private static final String NON_PERSONALIZED_ADS = "npa";
    private static final String UNIT_SEPARATOR = "/";

    private final boolean mIsDebug;
    private final String mDebugTestDeviceId;
    private final String mAdUnitId;
    private final String mVersion;
    /**
     * Outer key is the caller's identifier, inner key the model, so lookup depends on DfpModel's
     * equals and hashCode; cached views are kept for as long as this repository exists.
     */
    private Map<Integer, Map<DfpModel, AdvertView>> cacheViewMap = new HashMap<>();

    public DfpRepository(boolean isDebug, String debugTestDeviceId, String adUnitId, String version) {
        mIsDebug = isDebug;
        mDebugTestDeviceId = debugTestDeviceId;
        mAdUnitId = adUnitId;
        mVersion = version;
    }

    @Override
    public AdvertView createAdvertView(Context context, DfpModel model, Integer identifier) {
        Map<DfpModel, AdvertView> adsCache = getAdsCache(identifier);
        AdvertView advertView = adsCache.get(model);
        if (advertView == null) {
            advertView = createAdvertView(context, model.getArea(), model.getSlot(), model.getAdSizeIds());
            adsCache.put(model, advertView);
        } else {
            // A cached view may still be attached to an earlier layout, and Android refuses to add
            // a view that already has a parent, so it is detached first.
            removeParentFromView(advertView);
        }

        return advertView;
    }

    @Override
    public AdvertView createAdvertView(Context context) {
        return createAdvertView(context, PARAM_AREA, PARAM_SLOT,
                new Integer[]{Size.MEDIUM_RECTANGLE.mId});
    }

    @Override
    public void loadAdvert(AdvertView advertView) {
        // A view that is already marked as requested is left alone, so rebinding a cached view
        // does not send a second request.
        if (advertView.isRequestedForAd() == false) {
            PublisherAdRequest request = createAdRequestBuilder()
                    .build();
            ((PublisherAdView) advertView.getView()).loadAd(request);
        }
    }

    @Override
    public void loadAdvert(AdvertView advertView, Entry entry) {
        if (advertView.isRequestedForAd() == false) {
            PublisherAdRequest request = createAdRequestBuilder(entry)
                    .build();
            ((PublisherAdView) advertView.getView()).loadAd(request);
        }
    }

    @Override
    public void loadAdvert(AdvertView advertView, DfpModel model) {
        if (advertView.isRequestedForAd() == false) {
            PublisherAdRequest request = createAdRequestBuilder(model)
                    .build();
            ((PublisherAdView) advertView.getView()).loadAd(request);
        }
    }

    private Map<DfpModel, AdvertView> getAdsCache(Integer identifier) {
        Map<DfpModel, AdvertView> adsMap = cacheViewMap.get(identifier);
        if (adsMap == null) {
            adsMap = new HashMap<>();
            cacheViewMap.put(identifier, adsMap);
        }

        return adsMap;
    }

    private void removeParentFromView(AdvertView view) {
        View adView = view.getView();
        if (adView.getParent() != null) {
            ViewGroup viewParent = (ViewGroup)adView.getParent();
            viewParent.removeView(adView);
        }
    }

    private AdvertView createAdvertView(Context context, String area, String slot, Integer[] sizeIds) {
        PublisherAdView adView = new PublisherAdView(context);
        adView.setAdUnitId(prepareAdUnitId(area, slot));
        adView.setAdSizes(prepareAdSizes(sizeIds));

        return new AdvertView(adView);
    }

    private String prepareAdUnitId(String area, String slot) {
        // No separator is added between mAdUnitId and area, so the base must already end in one;
        // for example, a base "x/" gives "x/DETALE_EMISJI/right".
        return mAdUnitId + area + UNIT_SEPARATOR + slot;
    }

    private PublisherAdRequest.Builder createAdRequestBuilder(DfpModel model) {
        PublisherAdRequest.Builder builder = createBaseAdRequestBuilder();
        builder.addCustomTargeting(KEY_PARAM_SLOT, model.getSlot());
        if (model.hasPosition()) {
            builder.addCustomTargeting(KEY_PARAM_POS, "" + model.getPosition());
        }

        if (model.hasKwrd()) {
            builder.addCustomTargeting(KEY_PARAM_KWRD, "" + model.getKwrd());
        }

        if (model.isPersonalizeAds() == false) {
            // Personalization is turned off through AdMob network extras with "npa" set to "1".
            addNonPersonalizedAdsFlag(builder);
        }

        return builder;
    }

    private PublisherAdRequest.Builder createAdRequestBuilder(Entry entry) {
        // Starts from the default-slot builder, so a null entry gives a request with only the base
        // targeting and slot "right".
        PublisherAdRequest.Builder builder = createAdRequestBuilder();
        if (entry != null) {
            // 18+ entries send "1" and every other rating sends "0".
            String pegiType = entry.getPegiType() == PegiType.AGE_18 ? PARAM_IS_MOBILE : "0";
            builder.addCustomTargeting(PARAM_ADULT, pegiType);
            String contentId = entry.getContentId();
            if (TextUtils.isEmpty(contentId) == false) {
                builder.addCustomTargeting(PARAM_CI, contentId);
                Timber.d("loadAdvert entry CI = %s", contentId);
            }

            if (entry.hasTitle()) {
                builder.addCustomTargeting(KEY_PARAM_KWRD, "" + entry.getTitle());
            }

            if (entry.isPersonalizeAds() == false) {
                addNonPersonalizedAdsFlag(builder);
            }
        }

        return builder;
    }

    private void addNonPersonalizedAdsFlag(PublisherAdRequest.Builder builder) {
        Bundle extras = new Bundle();
        extras.putString(NON_PERSONALIZED_ADS, "1");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    }

    private PublisherAdRequest.Builder createAdRequestBuilder() {
        PublisherAdRequest.Builder builder = createBaseAdRequestBuilder();
        builder.addCustomTargeting(KEY_PARAM_SLOT, PARAM_SLOT);

        return builder;
    }

    private PublisherAdRequest.Builder createBaseAdRequestBuilder() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        // Every request carries these three keys; in debug builds the emulator and the configured
        // device also get test ads.
        builder.addCustomTargeting(KEY_PARAM_IS_MOBILE, PARAM_IS_MOBILE);
        builder.addCustomTargeting(KEY_PARAM_LAYOUT, PARAM_LAYOUT);
        builder.addCustomTargeting(KEY_PARAM_VER, mVersion);
        if (mIsDebug) {
            builder.addTestDevice(PublisherAdRequest.DEVICE_ID_EMULATOR);
            builder.addTestDevice(mDebugTestDeviceId);
        }

        return builder;
    }

    private AdSize[] prepareAdSizes(Integer... sizesIds) {
        AdSize[] sizes = new AdSize[sizesIds.length];
        for (int i = 0; i < sizesIds.length; i++) {
            // An unknown id such as 7 falls back to BANNER through fromId.
            sizes[i] = Size.fromId(sizesIds[i]).mSize;
        }

        return sizes;
    }

    private enum Size {
        BANNER(0, AdSize.BANNER),
        LARGE_BANNER(1, AdSize.LARGE_BANNER),
        MEDIUM_RECTANGLE(2, AdSize.MEDIUM_RECTANGLE),
        /**
         * FULL_WIDTH makes the advert span the available width with a fixed height of 70.
         */
        BANNER_FILL(3, new AdSize(AdSize.FULL_WIDTH, 70)),
        RECTANGLE_FILL(4, new AdSize(AdSize.FULL_WIDTH, 210));

        private final int mId;
        private final AdSize mSize;

        Size(int id, AdSize size) {
            mId = id;
            mSize = size;
        }

        public static Size fromId(int id) {
            for (Size size : Size.values()) {
                if (size.mId == id) {
                    return size;
                }
            }

            return BANNER;
        }
    }
}
