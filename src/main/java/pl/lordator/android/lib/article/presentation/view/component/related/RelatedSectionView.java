/*
 * Vertical container that builds related-article slots and native-ad slots from a list of type
 * codes and then fills them. renderPlaceholders() must run first: it creates one view per code,
 * with code 3 giving an ad view and any other code giving a RelatedItemView of that type. render()
 * then fills the related views in creation order. renderAds() fills or hides the ad views, and
 * destroy() releases them. The two view lists are the only shared state, and they are filled
 * solely by renderPlaceholders().
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.AdUnitIdCreator;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.related.RelatedModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdItemView;
import pl.lordator.android.lib.article.presentation.view.component.related.nativeads.NativeAdModel;

public class RelatedSectionView extends LinearLayout {

    private RelatedCallback relatedCallback;

    /**
     * Both lists are in the order views were added, so list index differs from on-screen index
     * whenever ad slots are mixed in.
     */
    List<RelatedItemView> relatedItemViewList = new ArrayList<>();
    List<NativeAdItemView> nativeAdItemViewList = new ArrayList<>();

    public RelatedSectionView(Context context) {
        this(context, null);
    }

    public RelatedSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_related, this);
    }

    public void setRelatedCallback(RelatedCallback relatedCallback) {
        this.relatedCallback = relatedCallback;
    }

    /**
     * Matches models to related views by their index among related views only; e.g. sections
     * [0,3,1] create two related views, and a one-item list fills the first and hides the second.
     */
    public void render(final List<RelatedModel> relatedList) {
        for (int i = 0; i < relatedItemViewList.size(); i++) {
            RelatedItemView relatedItemView = relatedItemViewList.get(i);
            if (existRelated(i, relatedList)) {
                RelatedModel relatedModel = relatedList.get(i);
                relatedItemView.render(relatedModel);
            } else {
                relatedItemView.setVisibility(GONE);
            }
        }
    }

    /**
     * Ads render only if the advertisement config, the article, its ad model and the banner flag
     * are all present; otherwise every ad view is hidden.
     */
    public void renderAds(final ArticleConfiguration.Advertisement advertisement, ArticleModel articleModel) {
        if (advertisement != null && articleModel != null && articleModel.getAdvertisement() != null && articleModel.isBannerVisibility()) {
            AdvertisementModel advertisementModel = articleModel.getAdvertisement();
            // Positions count from 1 in the order of ad views, independent of where each one sits
            // among the related items.
            int position = 1;
            for (NativeAdItemView adItemView : nativeAdItemViewList) {
                // The slot is written onto the article's own ad model, so it stays changed after
                // this call and before AdUnitIdCreator reads it.
                advertisementModel.setSlot("nativestd");

                adItemView.render(
                        NativeAdModel.builder()
                                .structure("detal")
                                .position(position)
                                .dfpArea(advertisementModel.getDfpArea())
                                .uuid(advertisementModel.getUuid())
                                .keywords(advertisementModel.getKeywords())
                                .dfpRequestDecorator(advertisement.getDfpRequestDecorator())
                                .unitId(new AdUnitIdCreator(advertisementModel, advertisement).create())
                                .personalizedAdsEnabled(advertisement.isPersonalizedAdsEnabled())
                                .contentUrl(advertisementModel.getContentUrl())
                                .adFormatId(advertisement.getFormatId())
                                .appVersion(advertisement.getAppVersion())
                                .adult(advertisementModel.isAdult())
                                .logged(advertisementModel.isLogged())
                                .isArticle(true)
                                .build());
                position++;
            }
        } else {
            hideAds();
        }
    }

    /**
     * Each call appends new views and list entries without removing earlier ones, so calling it
     * twice produces duplicate slots.
     */
    public void renderPlaceholders(List<Integer> sections) {
        for (int i = 0; i < sections.size(); i++) {
            int viewType = sections.get(i);
            // type 3 marks a native ad slot
            if (viewType == 3) {
                NativeAdItemView adItemView = new NativeAdItemView(getContext());
                adItemView.initialize();
                nativeAdItemViewList.add(adItemView);
                addView(adItemView);
            } else {
                RelatedItemView relatedItemView = new RelatedItemView(getContext());
                // The callback is captured when the view is created, so setRelatedCallback must be
                // called before this method for items to report taps.
                relatedItemView.setRelatedCallback(relatedCallback);
                // Uses the index in the sections list, so with sections [0,3,1] the last related
                // item reports position 2.
                relatedItemView.setPositionInParent(i);
                relatedItemView.initialize(viewType);
                relatedItemViewList.add(relatedItemView);
                addView(relatedItemView);
            }
        }
    }

    public void destroy() {
        // Only ad views are released; related item views need no teardown here.
        Stream.ofNullable(nativeAdItemViewList).forEach(NativeAdItemView::destroy);
    }

    /**
     * True only for indices inside the model list; a null list would throw here.
     */
    private boolean existRelated(int i, List<RelatedModel> relatedList) {
        return relatedList.size() > i;
    }

    private void hideAds() {
        for (NativeAdItemView adItemView : nativeAdItemViewList) {
            adItemView.setVisibility(GONE);
        }
    }


}
