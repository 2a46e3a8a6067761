/*
 * Pairs a recommendation type with an advert slot type in an immutable value; both are set once in
 * the constructor and only read afterwards.
 */
package pl.privozo.programtv.domain.model;

public class RecommendAdvert {

    private final Recommend.RecommendType mRecommendType; //NOPMD
    private final AdvertSlotType mAdvertSlotType;

    public RecommendAdvert(Recommend.RecommendType recommendType, AdvertSlotType advertSlotType) {
        mRecommendType = recommendType;
        mAdvertSlotType = advertSlotType;
    }

    public Recommend.RecommendType getRecommendType() {
        return mRecommendType;
    }

    public AdvertSlotType getAdvertSlotType() {
        return mAdvertSlotType;
    }
}
