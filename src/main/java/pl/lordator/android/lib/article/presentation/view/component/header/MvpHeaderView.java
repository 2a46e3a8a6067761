/*
 * A video header that hosts a PlayerView driven by a PlayerController, with an optional
 * audio-from-video helper. The player configuration must be set before render, because render
 * reads it to build the module configuration. Render then initializes the controller with the
 * block's video data and marks the view initialized. The measured size is the screen width by the
 * panoramic height plus the helper's label height. onLayout hands the controller that size minus
 * the label height. Playback, lifecycle and audio calls go to the controller or to the helper, and
 * the helper calls are skipped when no helper exists.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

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

class MvpHeaderView extends HeaderView<VideoBlockModel> implements VideoPlayerView, PlayerController.OnPlayerControllerListener {

    /**
     * The DFP slot used when the player configuration has none.
     */
    private static final String DEFAULT_DFP_SLOT = "player";

    private final PlayerController playerController;
    private PlayerView playerView;
    /**
     * Becomes true only at the end of render, and isInitialized reports it.
     */
    private boolean isInitialized;
    private ArticleConfiguration.Player playerConfiguration;
    /**
     * Null unless setupAudioFromVideo was called with audioFromVideoAccepts set to true.
     */
    private AudioFromVideoViewHelper audioFromVideoViewHelper;

    public MvpHeaderView(final Context context) {
        this(context, null);
    }

    public MvpHeaderView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MvpHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        // The controller is given this view as its listener and receives the player view it
        // drives.
        playerController = new PlayerController(this, playerView);
        addView(playerView);
    }

    void setPlayerConfiguration(final ArticleConfiguration.Player playerConfiguration) {
        playerController.setAppConfiguration(playerConfiguration);
        this.playerConfiguration = playerConfiguration;
    }

    void setTracker(final Tracker tracker) {
        playerController.setTracker(tracker);
    }

    void setVideoCallback(final VideoCallback videoCallback) {
        playerController.setVideoCallback(videoCallback);
    }

    void setNetworkInfo(NetworkInfo networkInfo) {
        playerController.setNetworkInfo(networkInfo);
    }

    @Override
    public void render(final VideoBlockModel data) {
        // Each DFP value falls back separately: slot from configuration, else "player"; area from
        // configuration, else the block's own area. skipAds is the inverse of the visible-ads
        // flag, and autoplay is always allowed for this header.
        playerController.setModuleConfiguration(PlayerConfiguration.builder()
                .dfpSlot(playerConfiguration.getDfpSlot() != null ? playerConfiguration.getDfpSlot() : DEFAULT_DFP_SLOT)
                .dfpArea(playerConfiguration.getArea() != null ? playerConfiguration.getArea() : data.getDfpArea())
                .skipAds(!playerConfiguration.isAdsInMvpHeaderViewVisible())
                .contentUrl(data.getContentUrl())
                .autoplayAllowed(true)
                .build());
        playerController.initialize(
                data.getVideoId(),
                data.getImageUrl(), data.getKeywords(),
                data.isAudioStreamLive()
        );
        // Renders the audio label only when a helper was created.
        Optional.ofNullable(audioFromVideoViewHelper)
                .ifPresent(helper -> helper.render(this, data));
        isInitialized = true;
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only when the bounds changed. For example, a measured height of 600 with a 48-pixel
        // label gives the player 552.
        if (changed) {
            int width = getMeasuredWidth();
            // getLabelViewHeight receives the helper itself, which may be null.
            int height = getMeasuredHeight() - AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
            playerController.setSize(width, height);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden. Width is always the screen width, and height
        // is the panoramic height for that width plus the label height.
        int width = getScreenWidth();
        int height = getPanoramicAspectRatioHeight(width) + AudioFromVideoViewHelper.getLabelViewHeight(audioFromVideoViewHelper);
        setMeasuredDimension(width, height);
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
        // The controller is released before playerView is dropped. The helper is destroyed and
        // then cleared, so later audio calls do nothing.
        playerController.release();
        playerView = null;
        Optional.ofNullable(audioFromVideoViewHelper)
                .ifPresent(AudioFromVideoViewHelper::destroy);
        audioFromVideoViewHelper = null;
    }

    public void setupAudioFromVideo(
            boolean audioFromVideoAccepts,
            boolean audioFromVideoAlwaysVisible,
            AudioFromVideoCallback callback,
            AudioFromVideoFilter audioStreamFilter
    ) {

        // When false, no helper is created. Any helper from an earlier call is kept.
        if (audioFromVideoAccepts) {
            audioFromVideoViewHelper = new AudioFromVideoViewHelper(
                    audioFromVideoAlwaysVisible,
                    callback,
                    audioStreamFilter
            );
        }
    }

    @Override
    public boolean isInitialized() {
        return isInitialized;
    }

    @Override
    public boolean isMainVideo() {
        // Always reports itself as the main video.
        return true;
    }

    @Override
    public void stopAudio() {
        Optional.ofNullable(audioFromVideoViewHelper)
                .ifPresent(AudioFromVideoViewHelper::stop);
    }

    @Override
    public void startAudio(String videoId) {
        Optional.ofNullable(audioFromVideoViewHelper)
                .ifPresent(helper -> helper.startAudio(videoId));
    }

    @Override
    public void pauseAudio(String videoId) {
        Optional.ofNullable(audioFromVideoViewHelper)
                .ifPresent(helper -> helper.pauseAudio(videoId));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void showEmpty() {

    }
    @Override
    public void onVideoWarning() {}
}
