/*
 * Builds the article screen's views in the order that the ViewOrderProvider lists view types, adds
 * each one to the given container and keeps a reference to it for the getters. The constructor
 * does all the work. It passes every type code to createView, which hands it to one create method
 * per type. Each create method either inflates a layout or builds the view in code, then stores
 * the result in its field. Type codes with no matching case give null and are dropped, and getters
 * for types that were not in the order return null.
 */
package pl.lordator.android.lib.article.presentation.view.component.inflater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.annimon.stream.Stream;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.view.component.MetaTtsView;
import pl.lordator.android.lib.article.presentation.view.component.MetaView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentSectionView;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;
import pl.lordator.lib.share.SocialBarView;
import pl.lordator.lib.sponsoring.SponsoringBannerView;

public class ArticleViewFactory {

    private final Context context;

    private final ViewGroup container;

    private final LayoutInflater inflater;

    private SectionView<TitleModel> titleView;

    private LinearLayout blocksContainer;

    private MetaView metaView;

    private TextToSpeechView textToSpeechView;

    private SponsoringBannerView sponsoringBannerView;

    private SocialBarView socialBarTopView;

    private SocialBarView socialBarBottomView;

    /**
     * Tells the first social bar from later ones. It only ever moves from 0 to 1, so a third bar
     * replaces the bottom reference and does not get a new slot.
     */
    private int socialBarCount;

    private RelatedSectionView relatedSectionView;

    private RecommendedSectionView recommendedSectionView;

    private ExtraButtonView extraButtonView;

    private AdvertisementBlockView advertisementView;

    private CommentSectionView commentFacebookSectionView;

    public SectionView<TitleModel> getTitleView() {
        return titleView;
    }

    public LinearLayout getBlocksContainer() {
        return blocksContainer;
    }

    public MetaView getMetaView() {
        return metaView;
    }

    public TextToSpeechView getTextToSpeechView() {
        return textToSpeechView;
    }

    public SponsoringBannerView getSponsoringBannerView() {
        return sponsoringBannerView;
    }

    public SocialBarView getSocialBarTopView() {
        return socialBarTopView;
    }

    public SocialBarView getSocialBarBottomView() {
        return socialBarBottomView;
    }

    public RelatedSectionView getRelatedSectionView() {
        return relatedSectionView;
    }

    public RecommendedSectionView getRecommendedSectionView() {
        return recommendedSectionView;
    }

    public ExtraButtonView getExtraButtonView() {
        return extraButtonView;
    }

    public AdvertisementBlockView getAdvertisementView() {
        return advertisementView;
    }

    public CommentSectionView getCommentFacebookSectionView() {
        return commentFacebookSectionView;
    }

    /**
     * The view order is read only once, here, so the getters only reflect what was built at
     * construction time. If a type appears twice, its field ends up holding the later view, while
     * both views stay in the container.
     */
    public ArticleViewFactory(ViewGroup container, ViewOrderProvider viewOrderProvider) {
        this.context = container.getContext();
        this.container = container;
        // context and inflater must be assigned before the stream runs, because every create
        // method reads them.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Views are added in the order the provider gives them. For example, the order TITLE,
        // BLOCKS, SOCIAL_BAR puts the title at index 0 and the social bar at index 2 of the
        // container.
        Stream.of(viewOrderProvider)
                .map(this::createView)
                .filter(view -> view != null)
                .forEach(container::addView);
    }

    /**
     * Maps one type code to a freshly created view and, as a side effect, stores it in the
     * matching field. Returning null for an unknown code is what the constructor's filter relies
     * on to skip it.
     */
    private View createView(int viewType) {
        switch (viewType) {
            case ViewOrderProvider.ViewType.SPONSORING_BANNER:
                return createSponsoringBanner();
            case ViewOrderProvider.ViewType.TITLE:
                return createTitleView();
            case ViewOrderProvider.ViewType.META_AND_TTS:
                return createMetaTtsView();
            case ViewOrderProvider.ViewType.META:
                return createMetaView();
            case ViewOrderProvider.ViewType.TTS:
                return createTextToSpeechView();
            case ViewOrderProvider.ViewType.SOCIAL_BAR:
                return createSocialBarView();
            case ViewOrderProvider.ViewType.BLOCKS:
                return createBlocksContainer();
            case ViewOrderProvider.ViewType.FACEBOOK_COMMENTS:
                return createFacebookCommentSectionView();
            case ViewOrderProvider.ViewType.RELATED:
                return createRelatedSectionView();
            case ViewOrderProvider.ViewType.EXTRA_BUTTON:
                return createExtraButton();
            case ViewOrderProvider.ViewType.ADVERTISEMENT:
                return createAdvertisementView();
            case ViewOrderProvider.ViewType.RECOMMENDED:
                return createRecommendedSectionView();
            default:
                return null;
        }
    }

    private View createAdvertisementView() {
        return advertisementView = new AdvertisementBlockView(context);
    }

    private View createTitleView() {
        // The layout's root view is cast unchecked to SectionView<TitleModel>. If the root has
        // another type, the failure only shows when the cast is made here.
        final View titleViewResult = inflate(View.class, R.layout.view_article_title, container);
        titleView = (SectionView<TitleModel>) titleViewResult;
        return titleViewResult;
    }

    private View createExtraButton() {
        extraButtonView = new ExtraButtonView(context);
        return extraButtonView;
    }

    private View createBlocksContainer() {
        blocksContainer = new LinearLayout(context);
        blocksContainer.setOrientation(LinearLayout.VERTICAL);

        return blocksContainer;
    }

    private View createFacebookCommentSectionView() {
        return commentFacebookSectionView = new CommentSectionView(context);
    }

    /**
     * One composite view fills two fields. getMetaView and getTextToSpeechView then return its
     * inner children, not views added straight to the container.
     */
    private View createMetaTtsView() {
        final MetaTtsView metaTtsView = new MetaTtsView(context);
        metaView = metaTtsView.getMetaView();
        textToSpeechView = metaTtsView.getTextToSpeechView();
        return metaTtsView;
    }

    private View createMetaView() {
        metaView = new MetaView(context);
        return metaView;
    }

    private View createTextToSpeechView() {
        textToSpeechView = new TextToSpeechView(context);
        return textToSpeechView;
    }

    private View createSponsoringBanner() {
        sponsoringBannerView = inflate(SponsoringBannerView.class, R.layout.view_sponsoring_banner, container);
        return sponsoringBannerView;
    }

    private View createSocialBarView() {
        final SocialBarView socialBar = inflate(SocialBarView.class, R.layout.view_article_socialbar, container);

        // For example, the order SOCIAL_BAR, BLOCKS, SOCIAL_BAR stores the first bar as top and
        // the second as bottom. If there is only one bar, the bottom reference stays null.
        if (socialBarCount == 0) {
            socialBarCount++;
            socialBarTopView = socialBar;
        } else {
            socialBarBottomView = socialBar;
        }
        return socialBar;
    }

    private View createRelatedSectionView() {
        return relatedSectionView = new RelatedSectionView(context);
    }

    private View createRecommendedSectionView() {
        return recommendedSectionView = new RecommendedSectionView(context);
    }

    /**
     * Passing the container with attachToRoot false lets the container's layout parameters apply
     * while returning the inflated view itself, not the container. That lets the cast work, and
     * the constructor's addView attaches it exactly once. clazz.cast throws ClassCastException if
     * the layout root is not of type T.
     */
    private <T extends View> T inflate(Class<T> clazz, int layoutResId, ViewGroup container) {
        final View view = inflater.inflate(layoutResId, container, false);
        return clazz.cast(view);
    }


}
