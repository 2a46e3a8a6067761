package pl.privozo.programtv.repository;

import android.content.Context;
import android.view.View;

import pl.privozo.programtv.domain.model.DfpModel;
import pl.privozo.programtv.domain.model.Entry;

/**
 * Creates advert view handles and attaches requests to them; loadAdvert accepts a DfpModel, an
 * Entry or no model at all.
 */
public interface MarketingRepository {
    /**
     * Create advert view controller for given Context
     * @param context context used to create the advert view
     * @param dfpModel all information about advert for create AdvertView
     * @param renderId Place in list for create AdvertView NOT mandatory.
     * @return AdvertisementView handler object
     */
    AdvertView createAdvertView(Context context, DfpModel dfpModel, Integer renderId);

    /**
     * Create advert view controller for given Context
     * @param context context used to create the advert view
     * @return AdvertisementView handler object
     */
    AdvertView createAdvertView(Context context);

    /**
     * Creates request and attaching it into given view.
     * @param advertView AdvertView object for which request will be created.
     * @param dfpModel Object holding information about advert. ID, Parameters etc.
     */
    void loadAdvert(AdvertView advertView, DfpModel dfpModel);

    /**
     * Creates request and attaching it into given view.
     * @param advertView AdvertView object for which request will be created.
     * @param entry Object holding information about advert. ID, Parameters etc.
     */
    void loadAdvert(AdvertView advertView, Entry entry);

    /**
     * Creates request and attaching it into given view.
     * @param advertView AdvertView object for which request will be created.
     */
    void loadAdvert(AdvertView advertView);

    /**
     * Self contained advertisementView object. Holding some additional information like requestStatus etc.
     */
     class AdvertView {
        /**
         * All three flags start false; only their setters change them, and nothing in this class
         * sets them itself.
         */
        private boolean mRequestedForAd;
        /**
         * Plain flag with no logic attached here; callers decide what it means and when to set it.
         */
        private boolean mRenderer;
        /**
         * Stays false until a caller reports a finished load through setAdvertisementLoaded.
         */
        private boolean advertisementLoaded;

        /**
         * The wrapped view is fixed at construction; there is no setter to replace it.
         */
        public AdvertView(View view) {
            mView = view;
        }

        private View mView;

        public View getView() {
            return mView;
        }

        public boolean isRequestedForAd() {
            return mRequestedForAd;
        }

        public void setRequestedForAd(boolean requestForAd) {
            mRequestedForAd = requestForAd;
        }

        public boolean isRenderer() {
            return mRenderer;
        }

        public void setRenderer(boolean render) {
            mRenderer = render;
        }

        public boolean isAdvertisementLoaded() {
            return advertisementLoaded;
        }

        public void setAdvertisementLoaded(boolean advertisementLoaded) {
            this.advertisementLoaded = advertisementLoaded;
        }
    }
}
