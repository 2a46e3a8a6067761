/*
 * Decides whether the article's text-to-speech button is shown, and passes its clicks and
 * on-screen state to a callback. render stores the model and the article geo code and works out
 * whether the model has anything to play. updateVisibility then combines that with the
 * paywall-lock setting and a country-list check to make the view VISIBLE or INVISIBLE. When the
 * paywall locks the player, showDisabled or showEnabled must set the visible flag before the
 * button can appear. Playback-state calls go through to the attached TextToSpeechView, and destroy
 * releases it and drops the callback.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;

public class TextToSpeechRenderer implements SectionView<ArticleModel>, View.OnClickListener, TextToSpeechButton {

    /**
     * Fraction of the button's height used as a margin when deciding whether it counts as on
     * screen; for a 100 px button the margin is 60 px.
     */
    private static final float TTS_BUTTON_VISIBILITY_FACTOR = 0.6f;

    @Nullable
    private TextToSpeechModel textToSpeechModel;

    @Nullable
    private TextToSpeechCallback textToSpeechCallback;

    @Nullable
    private TextToSpeechView textToSpeechView;

    @Nullable
    private NestedScrollView nestedScrollView;

    @SuppressWarnings({"NullableProblems"})
    @NonNull
    ArticleConfiguration articleConfiguration;

    /**
     * Sent with every click. It starts false when the paywall locks the player, and showDisabled,
     * showEnabled and the country check in wantShow change it later.
     */
    private boolean enabled;

    private String countriesPremiumIsDisabledIn;

    private String articleGeoCode;
    /**
     * Read only when the player is paywall-locked. It stays false until showDisabled or
     * showEnabled runs, so a locked button stays hidden until then.
     */
    private boolean visible;
    /**
     * Result of isModelWantShow, cached by the latest render.
     */
    private boolean modelWantShow;

    @Inject
    public TextToSpeechRenderer(@NonNull TextToSpeechCallback textToSpeechCallback,
                                @NonNull ArticleConfiguration articleConfiguration) {
        this.textToSpeechCallback = textToSpeechCallback;
        this.articleConfiguration = articleConfiguration;
        this.enabled = !articleConfiguration.isAudioPlayerLockedWithPaywall();
        this.countriesPremiumIsDisabledIn = articleConfiguration.getCountriesPremiumIsDisabledIn();
    }

    public void setTextToSpeechView(@Nullable TextToSpeechView textToSpeechView) {
        this.textToSpeechView = textToSpeechView;
        if (this.textToSpeechView != null) {
            // Makes taps on the view reach onClick, which forwards them to the callback with the
            // current enabled flag.
            this.textToSpeechView.setOnClickListener(this);
        }
    }

    public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    public void render(@NonNull ArticleModel articleModel) {
        // Must be assigned before isModelWantShow runs, because that method reads this field
        // without a null check.
        this.textToSpeechModel = articleModel.getTextToSpeech();
        this.modelWantShow = isModelWantShow();
        this.articleGeoCode = articleModel.getGeoCode();
        updateVisibility();
    }

    /**
     * When audio comes from video, the model's own flag decides; otherwise the button is wanted
     * only if the audio URL is neither null nor empty.
     */
    private boolean isModelWantShow() {
        if (articleConfiguration.isAudioFromVideo()) {
            return textToSpeechModel.isShowTextToSpeechView();
        } else {
            return !TextUtils.isEmpty(textToSpeechModel.getAudioUrl());
        }
    }

    private void updateVisibility() {
        if (wantShow()) {
            show();
        } else {
            hide();
        }
    }

    private void show() {
        if (textToSpeechView != null) {
            textToSpeechView.setVisibility(View.VISIBLE);
        }
    }

    private void hide() {
        if (textToSpeechView != null) {
            // INVISIBLE, not GONE, so the button keeps its layout space while hidden.
            textToSpeechView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports whether the button is on screen once the user stops scrolling.
     */
    public void onScrollStopped() {
        notifyTtsVisibilityCallback(isTtsButtonVisible());
    }

    private void notifyTtsVisibilityCallback(boolean isTtsButtonVisible) {
        if (textToSpeechCallback != null) {
            textToSpeechCallback.onTextToSpeechVisibilityChanged(isTtsButtonVisible);
        }
    }

    @Override
    public void onClick(View v) {
        if (textToSpeechCallback != null && textToSpeechModel != null) {
            textToSpeechCallback.onTextToSpeechClicked(textToSpeechModel, enabled);
        }
    }

    @Override
    public void showStopped() {
        if (textToSpeechView != null) {
            textToSpeechView.showStopped();
        }
    }

    @Override
    public void showDisabled() {
        // Acts only when the player is paywall-locked and a view is attached. It marks the button
        // visible but disabled, then reruns the visibility decision.
        if (textToSpeechView != null && articleConfiguration.isAudioPlayerLockedWithPaywall()) {
            visible = true;
            enabled = false;
            textToSpeechView.showDisabled();
            updateVisibility();
        }
    }

    @Override
    public void showEnabled() {
        // Unlike showDisabled, this updates the flags even when no view is attached yet, so a
        // later render picks them up.
        if (articleConfiguration.isAudioPlayerLockedWithPaywall()) {
            visible = true;
            enabled = true;
            if (textToSpeechView != null) {
                textToSpeechView.showStopped();
            }
            updateVisibility();
        }
    }

    @Override
    public void showPaused() {
        if (textToSpeechView != null) {
            textToSpeechView.showPaused();
        }
    }

    @Override
    public void showPlaying() {
        if (textToSpeechView != null) {
            textToSpeechView.showPlaying();
        }
    }

    @Override
    public boolean isPlaying() {
        return textToSpeechView != null && textToSpeechView.isPlaying();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isVisible() {
        // Reads the view's actual visibility, not the visible field.
        return textToSpeechView != null && textToSpeechView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        if (textToSpeechView != null) {
            textToSpeechView.setVoiceCommandAllowed(allowed);
        }
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {

    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }

    @Override
    public void restoreState(@NonNull Bundle savedInstanceState) {

    }

    /**
     * After this call, clicks and visibility notifications do nothing, because the callback is
     * null.
     */
    @Override
    public void destroy() {
        if (textToSpeechView != null) {
            textToSpeechView.release();
            textToSpeechView = null;
        }

        textToSpeechCallback = null;
    }

    /**
     * Returns false when either view is missing. Otherwise the button counts as visible only if
     * enough of its height is exposed past both the top and the bottom margin.
     */
    private boolean isTtsButtonVisible() {
        if (nestedScrollView == null || textToSpeechView == null) {
            return false;
        }
        Rect rect = new Rect();
        nestedScrollView.getHitRect(rect);
        // getLocalVisibleRect overwrites rect with the visible part of the button in the button's
        // own coordinates, so the scroll view's hit rect only provides the starting object.
        boolean isVisible = textToSpeechView.getLocalVisibleRect(rect);
        if (isVisible) {
            // Example with a 100 px button: if the visible rect runs from top 0 to bottom 80,
            // bottomOffset is 80-60=20 and topOffset is 60-0=60, so the button counts as visible.
            // With top at 70, topOffset is -10 and the result is false.
            int bottomOffset = (int) (rect.bottom - textToSpeechView.getHeight() * TTS_BUTTON_VISIBILITY_FACTOR);
            int topOffset = (int) (textToSpeechView.getHeight() * TTS_BUTTON_VISIBILITY_FACTOR - rect.top);
            return bottomOffset > 0 && topOffset > 0;
        }
        return false;
    }

    /**
     * In a locked player, an article whose geo code is in the configured country list forces
     * enabled and visible back to false on every update. In those countries, showEnabled and
     * showDisabled therefore cannot reveal the button.
     */
    private boolean wantShow() {
        if (articleConfiguration.isAudioPlayerLockedWithPaywall()) {
            if (CountryValidator.contain(countriesPremiumIsDisabledIn, articleGeoCode)) {
                enabled = false;
                visible = false;
                return false;
            } else {
                return modelWantShow && visible;
            }
        } else {
            return modelWantShow;
        }
    }

    @Override
    public void resume() {
        // Re-reports the button's real on-screen state on resume.
        notifyTtsVisibilityCallback(isTtsButtonVisible());
    }

    @Override
    public void pause() {
        // Reports the button as not visible while paused, whatever the scroll position.
        notifyTtsVisibilityCallback(false);
    }

}
