/*
 * Wires the top and bottom social bar views so they share the rendered article. The host sets the
 * bar views first; then render stores the model, gives each bar a click listener and decides
 * whether the bottom bar shows. A click builds a share message from the stored model, passes it to
 * the social callback and logs a tracking event named after the bar that was tapped. destroy
 * releases both bars and drops the callback, after which clicks do nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.lib.share.ShareMessage;
import pl.lordator.lib.share.SocialBarView;

/**
 * Render and handle icons of social services.
 */
public class SocialBarRenderer implements SectionView<SocialModel> {

    /**
     * Read when a bar is clicked, not when it is initialized, so every click shares the model from
     * the latest render.
     */
    private SocialModel socialModel;

    private SocialBarView socialBarBottom;

    private SocialBarView socialBarTop;

    private SocialCallback socialCallback;

    private Tracker tracker;

    private String facebookAppId;

    /**
     * Payable content keeps the bottom bar hidden on render even when the model asks for it;
     * showContent can still show it.
     */
    private final boolean isContentPayable;

    @Inject
    public SocialBarRenderer(ArticleConfiguration articleConfiguration, SocialCallback socialCallback) {
        this.socialCallback = socialCallback;
        this.tracker = articleConfiguration.getAnalytics().getTracker();
        this.facebookAppId = articleConfiguration.getFacebookAppId();
        this.isContentPayable = articleConfiguration.isContentPayable();
    }

    /**
     * Must be called before render; a bar set afterwards gets no click listener until render runs
     * again.
     */
    public void setSocialBarTopView(SocialBarView socialBarTop) {
        this.socialBarTop = socialBarTop;
    }

    public void setSocialBarBottomView(SocialBarView socialBarBottom) {
        this.socialBarBottom = socialBarBottom;
    }

    @Override
    public void render(SocialModel socialModel) {
        this.socialModel = socialModel;

        initializeSocialBar(socialBarTop, "SOCIAL_SHARE_BUTTON_TOP");
        initializeSocialBar(socialBarBottom, "SOCIAL_SHARE_BUTTON_BOTTOM");
        changeVisibilitySocialBarViewBottom(socialModel);
    }

    private void initializeSocialBar(SocialBarView socialBarView, String eventName) {
        if (socialBarView != null) {
            // The listener receives the chosen share item and checks the callback and model on
            // each click, so clicks after destroy or after rendering a null model are ignored.
            socialBarView.initialize(share -> {
                if (socialCallback != null && socialModel != null) {
                    socialCallback.onSocialShareEvent(new ItemShareMessage(share, createShareMessage(socialModel)));
                    // The event is tracked only after the callback has run, tagged with the
                    // article title and the chosen share type.
                    track(Event.builder()
                            .name(eventName)
                            .parameter("ARTICLE_TITLE", this.socialModel.getTitle())
                            .parameter("SOCIAL_TYPE", share.getType())
                            .build());
                }
            }, facebookAppId);
        }
    }

    private void track(Event event) {
        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }

    private void changeVisibilitySocialBarViewBottom(SocialModel socialModel) {
        if (socialModel != null && socialBarBottom != null) {
            // For example, a model flagged visible with payable content gives GONE; a null model
            // or missing bar leaves visibility untouched.
            socialBarBottom.setVisibility(socialModel.isSocialBarBottomVisible() && !isContentPayable ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void pause() {
        // ignore
    }

    @Override
    public void resume() {
        // ignore
    }

    @Override
    public void saveState(Bundle outState) {
        // ignore
    }

    @Override
    public void restoreState(Bundle inState) {
        // ignore
    }

    @Override
    public void destroy() {
        if (socialBarBottom != null) {
            socialBarBottom.release();
        }
        if (socialBarTop != null) {
            socialBarTop.release();
        }
        socialBarBottom = null;
        socialBarTop = null;
        socialCallback = null;
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
        // ignore
    }

    private ShareMessage createShareMessage(SocialModel socialModel) {
        return new ShareMessage(socialModel.getTitle(), socialModel.getUrl());
    }

    /**
     * Forces the bottom bar visible whatever the model flag or payable setting says.
     */
    public void showContent() {
        if (socialBarBottom != null) {
            socialBarBottom.setVisibility(View.VISIBLE);
        }

    }
}
