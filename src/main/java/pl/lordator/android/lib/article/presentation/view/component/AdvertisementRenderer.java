/*
 * Connects the article ad configuration to a single ad block view. render copies banner sizes and
 * slot from the injected configuration into the model, sets the view up hidden with its padding
 * and scroll view, and renders it. Loading the ad is tied to the lifecycle: render loads at once
 * if the renderer was already resumed, otherwise the first resume loads it. Both setters must run
 * before render does anything.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;

public class AdvertisementRenderer implements SectionView<AdvertisementModel> {

    private final ArticleConfiguration.Advertisement advertisement;

    private NestedScrollView nestedScrollView;
    private AdvertisementBlockView advertisementView;
    /**
     * Set by the first resume and never cleared; it decides whether render loads immediately and
     * keeps later resumes from loading again.
     */
    private boolean resumed;

    @Inject
    public AdvertisementRenderer(ArticleConfiguration.Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void setAdvertisementView(AdvertisementBlockView advertisementView) {
        this.advertisementView = advertisementView;
    }

    @Override
    public void render(AdvertisementModel model) {
        // Without a model or either view there is nothing to attach to, so render returns
        // silently.
        if (model == null || advertisementView == null || nestedScrollView == null) {
            return;
        }

        // Sizes and slot from configuration overwrite whatever the model carried, before the view
        // renders it.
        model.setSizes(advertisement.getBannerSizes());
        model.setSlot(advertisement.getBannerSlot());

        // Only the top padding is set, from a dimension resource; the other sides become zero.
        advertisementView.setPadding(0, getTopPadding(advertisementView), 0, 0);
        advertisementView.setAdvertisementConfiguration(advertisement);
        advertisementView.setNestedScrollView(nestedScrollView);
        advertisementView.setVisibility(View.GONE);

        advertisementView.render(model);
        if (resumed) {
            advertisementView.loadAdView();
        }
    }

    private int getTopPadding(AdvertisementBlockView advertisementView) {
        return advertisementView.getResources().getDimensionPixelSize(R.dimen.article_advertisement_title_margin_top);
    }

    @Override
    public void pause() {
        Optional.ofNullable(advertisementView)
                .ifPresent(advertisementBlockView -> advertisementView.pause());
    }

    @Override
    public void resume() {
        if (advertisementView != null) {
            advertisementView.resume();
            // Only the first resume triggers a load; resumes after a pause just resume the view.
            // If no view was set yet, resumed still becomes true, so a later render loads straight
            // away.
            if (!resumed) {
                advertisementView.loadAdView();
            }
        }
        resumed = true;
    }

    @Override
    public void destroy() {
        Optional.ofNullable(advertisementView)
                .ifPresent(advertisementBlockView -> advertisementView.destroy());
    }

    public void onVerticalScrollChanged(int scrollY) {
        if (advertisementView != null) {
            advertisementView.onVerticalScrollChanged(scrollY);
        }
    }

    /**
     * This renderer keeps no saved state and ignores text size, so these three calls do nothing.
     */
    @Override
    public void restoreState(Bundle outState) {
    }

    @Override
    public void saveState(Bundle outState) {
    }

    @Override
    public void setTextSizeFactor(int value) {
    }
}
