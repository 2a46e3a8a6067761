/*
 * Drives a sponsoring banner view. render either hides the view, or shows it, builds an ad URL
 * from the sponsoring banner configuration, initializes the view with it and attaches a listener
 * that opens clicked ads through the article TextCallback. setSponsoringBannerView must come
 * before render, which does nothing while the view is null. destroy detaches the listener and
 * drops the callback.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.view.View;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.lib.sponsoring.AdViewListener;
import pl.lordator.lib.sponsoring.ConsentParams;
import pl.lordator.lib.sponsoring.SponsoringBannerView;
import pl.lordator.lib.sponsoring.internal.network.AdUrlBuilder;

public class SponsoringBannerRenderer {
    private final ArticleConfiguration.SponsoringBanner sponsoringBannerConfiguration;
    private TextCallback articleCallback;
    private SponsoringBannerView sponsoringBannerView;

    @Inject
    public SponsoringBannerRenderer(final ArticleConfiguration configuration, final TextCallback textCallback) {
        // Only the sponsoring banner section is kept, and it is read once at construction.
        this.sponsoringBannerConfiguration = configuration.getSponsoringBanner();
        this.articleCallback = textCallback;
    }

    public void setSponsoringBannerView(final SponsoringBannerView sponsoringBannerView) {
        this.sponsoringBannerView = sponsoringBannerView;
    }

    public void render(final boolean visible) {
        if (sponsoringBannerView != null) {
            if (visible) {
                sponsoringBannerView.setVisibility(View.VISIBLE);
                final ConsentParams consentParams =
                        new ConsentParams(sponsoringBannerConfiguration.getAdpconsent(), sponsoringBannerConfiguration.getEuconsent(), sponsoringBannerConfiguration.getPubconsent());
                // Each visible render builds a fresh URL builder from site, area, version and
                // consent, and sets the slot before initialize is called.
                final AdUrlBuilder adUrlBuilder =
                        new AdUrlBuilder(sponsoringBannerConfiguration.getSite(), sponsoringBannerConfiguration.getArea(), sponsoringBannerConfiguration.getVersion(), consentParams);
                adUrlBuilder.setSlot(sponsoringBannerConfiguration.getSlot());
                sponsoringBannerView.initialize(adUrlBuilder);
                // Each visible render replaces the listener, which captures the callback held at
                // that moment.
                setupLogic(sponsoringBannerView, articleCallback);
            } else {
                // Hiding leaves the listener attached; only destroy removes it.
                sponsoringBannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The listener keeps the callback passed here. Later changes to the articleCallback field
     * do not reach a listener that is already set; destroy() detaches the listener.
     */
    private void setupLogic(final SponsoringBannerView sponsoringBannerView, final TextCallback articleCallback) {
        sponsoringBannerView.setAdViewListener(new AdViewListener() {
            @Override
            public void onReadyToDisplay(final String s) {
                //unused
            }

            @Override
            public void onLoadFail(final Exception e) {
                //unused
            }

            @Override
            public void onAdClick(final String s) {
                articleCallback.showPage(s, true);
            }
        });
    }

    public void destroy() {
        if (sponsoringBannerView != null) {
            sponsoringBannerView.setAdViewListener(null);
        }
        articleCallback = null;
    }
}
