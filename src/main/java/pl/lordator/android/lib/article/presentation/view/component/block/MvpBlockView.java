/*
 * Hosts a video player inside an article block, sized to a 16:9 area plus an optional audio label.
 * The constructor creates the PlayerView and hands it to a PlayerController, which receives the
 * configuration setters, the module configuration and initialize from render, the playback calls
 * and the size. render needs setPlayerConfiguration first and does nothing once destroy has
 * cleared playerView. setupAudioFromVideo must come before render for the audio helper to render.
 * The helper's label height is added in onMeasure and taken back out in onLayout, so the player
 * keeps the 16:9 height.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoViewHelper;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.VideoCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.player.PlayerController;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoPlayerView;
import pl.lordator.player.PlayerView;
import pl.lordator.player.communication.NetworkInfo;

public class MvpBlockView extends FrameLayout implements BlockView<VideoBlockModel>, VideoPlayerView, PlayerController.OnPlayerControllerListener {
    /**
     * Slot used by render when the player configuration gives no slot of its own.
     */
    private static final String DEFAULT_DFP_SLOT = "splayer";
    private static final float PANORAMIC_ASPECT_RATIO = 16f / 9f;
    private final PlayerController playerController;
    private PlayerView playerView;
    /**
     * Set only at the end of a render that got past its early return; destroy does not clear it.
     */
    private boolean isInitialized;
    /**
     * Null unless setupAudioFromVideo was called with isEnabled true; every use goes through a
     * null check, and destroy sets it back to null.
     */
    private AudioFromVideoViewHelper audioFromVideoViewHelper;
    private VideoBlockModel blockModel;
    private ArticleConfiguration.Player playerConfiguration;

    public MvpBlockView(@NonNull final Context context) {
        this(context, null);
    }

    public MvpBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvpBlockView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // The field is assigned inside the call, so the controller and this view hold the same
        // PlayerView instance, which render later adds as a child.
        playerController = new PlayerController(this, playerView = new PlayerView(context));
    }

    /**
     * Also kept here because render reads the slot and area from it and returns early while it is
     * null.
     */
    void setPlayerConfiguration(final ArticleConfiguration.Player playerConfiguration) {
        playerController.setAppConfiguration(playerConfiguration);
        this.playerConfiguration = playerConfiguration;
    }

    void setTracker(@Nullable final Tracker tracker) {
        playerController.setTracker(tracker);
    }

    void setVideoCallback(final VideoCallback videoCallback) {
        playerController.setVideoCallback(videoCallback);
    }

    public void setNetworkInfo(final NetworkInfo networkInfo) {
        playerController.setNetworkInfo(networkInfo);
    }

    @Override
    public void render(final VideoBlockModel blockModel) {
        // A null playerView means destroy already ran; a null configuration means
        // setPlayerConfiguration was never called. In both cases no view is added and
        // isInitialized stays false.
        if ((playerView == null) || (playerConfiguration == null)) {
            return;
        }
        addView(playerView);
        // The slot falls back to DEFAULT_DFP_SLOT and the area to the block model's own area only
        // when the configuration value is null. skipAds and autoplayAllowed are both fixed to
        // false here.
        playerController.setModuleConfiguration(PlayerConfiguration.builder().dfpSlot(playerConfiguration.getDfpSlot() != null ? playerConfiguration.getDfpSlot() : DEFAULT_DFP_SLOT)
                .dfpArea(playerConfiguration.getArea() != null ? playerConfiguration.getArea() : blockModel.getDfpArea())
                .contentUrl(blockModel.getContentUrl())
                .skipAds(false)
                .autoplayAllowed(false)
                .build());
        // Called after setModuleConfiguration, so the configuration is already in place when the
        // controller is initialized.
        playerController.initialize(blockModel.getVideoId(), blockModel.getImageUrl(), blockModel.getKeywords(), blockModel.isAudioStreamLive());
        // The audio helper renders against this view only if setupAudioFromVideo enabled it
        // earlier.
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.render(this, blockModel));
        isInitialized = true;
    }

    @Override
    public void play() {
        playerController.play();
    }

    @Override
    public void resume() {
        playerController.resume();
    }

    @Override
    public void pause() {
        playerController.pause();
    }

    @Override
    public void destroy() {
        // With playerView nulled, any later render returns early instead of adding the released
        // player again.
        playerController.release();
        playerView = null;

        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(AudioFromVideoViewHelper::destroy);
        audioFromVideoViewHelper = null;
    }

    public void setupAudioFromVideo(final boolean isEnabled,
                                    final boolean isThemeBlack,
                                    final AudioFromVideoCallback audioFromVideoCallback,
                                    final AudioFromVideoFilter audioFromVideoFilter) {
        // When isEnabled is false nothing changes, so a helper created by an earlier call is kept.
        if (isEnabled) {
            audioFromVideoViewHelper = new AudioFromVideoViewHelper(isThemeBlack, audioFromVideoCallback, audioFromVideoFilter);
        }
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public void stopAudio() {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(AudioFromVideoViewHelper::stop);
    }

    @Override
    public void startAudio(final String startSrc) {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.startAudio(startSrc));
    }

    @Override
    public void pauseAudio(final String pauseSrc) {
        Optional.ofNullable(audioFromVideoViewHelper).ifPresent(helper -> helper.pauseAudio(pauseSrc));
    }

    @Override
    public void onVerticalScrollStopped() {
        //unused in article
    }

    @Override
    public void setTextSizeFactor(final int textSizeFactor) {
        //unused in article
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        //unused in article
    }

    @Override
    public void restoreState(@Nullable final Bundle inState) {
        //unused in article
    }

    @Override
    public boolean isMainVideo() {
        return false;
    }

    @Override
    public void onVideoWarning() {
        // A video warning hides the whole block, player and label together, and takes it out of
        // layout.
        setVisibility(View.GONE);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Children are measured with the incoming specs first; the block's own size is then
        // replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        // For example, width 1600 gives round(1600 / 1.778) = 900, and the label height the helper
        // reports is added on top; the helper may be null here.
        int height = getPanoramicAspectRatioHeight(width);
        height += AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            final int width = getMeasuredWidth();
            // Subtracting the same label height that onMeasure added leaves the 16:9 height, so
            // width 1600 gives the player 1600 by 900 whatever the label takes. The player is
            // resized only when the bounds changed.
            final int height = getMeasuredHeight() - AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
            playerController.setSize(width, height);
        }
    }

    /**
     * Takes a float so the division keeps its fraction; Math.round then rounds halves up.
     */
    protected int getPanoramicAspectRatioHeight(final float width) {
        return Math.round(width / PANORAMIC_ASPECT_RATIO);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public VideoBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(final VideoBlockModel blockModel) {
        // Only stores the model; render works from its argument and neither reads nor updates this
        // field.
        this.blockModel = blockModel;
    }
}
