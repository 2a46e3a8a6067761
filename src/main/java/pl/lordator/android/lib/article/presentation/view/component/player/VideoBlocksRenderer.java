/*
 * Decides which inline video player in an article plays, from scroll position, the autoplay
 * setting, network type and whether other music is active. Players are kept in insertion order.
 * render starts the first one on resume, and onScrollStopped switches to the first player whose
 * midpoint is on screen. A change in container height pauses the active player in portrait once it
 * is off screen. A missing scroll view makes every player count as invisible, and destroy detaches
 * the listener and drops all references.
 */
package pl.lordator.android.lib.article.presentation.view.component.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.StopScrollingDetector;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoManager;
import pl.lordator.player.communication.NetworkInfo;

public class VideoBlocksRenderer implements StopScrollingDetector.OnScrollStoppedListener,
        View.OnLayoutChangeListener, AudioFromVideoManager {
    /**
     * Fraction of the player's height that marks its midpoint; isVideoPlayerVisible requires the
     * visible part to reach above and below this point.
     */
    private static final float PLAYER_VISIBILITY_FACTOR = 0.5F;

    private final Context context;
    private final NetworkInfo networkInfo;
    private SettingsProvider settingsProvider;

    /**
     * Set by resume and cleared by pause; it gates only render, not the scroll-driven switching in
     * onScrollStopped.
     */
    private boolean isDetailVisible;
    private List<VideoPlayerView> videoPlayerViews;
    /**
     * Player most recently chosen to play, or null; it is paused before another starts and cleared
     * when a layout change leaves it off screen.
     */
    private VideoPlayerView activeVideoPlayerView;

    private NestedScrollView nestedScrollView;
    private ViewGroup blockContainer;
    /**
     * Last seen container height, starting at 0, so the first layout with a non-zero height
     * already triggers a refresh.
     */
    private int blockContainerHeight;

    private AudioManager audioManager;

    @Inject
    public VideoBlocksRenderer(Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
        this.context = context;
        this.networkInfo = networkInfo;
        this.settingsProvider = settingsProvider;
        this.videoPlayerViews = new ArrayList<>();
        // May stay null if the service is not available; isMusicNotPlaying then returns false,
        // which blocks autoplay.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setBlocksContainer(ViewGroup container) {
        blockContainer = container;
        if (blockContainer != null) {
            blockContainer.addOnLayoutChangeListener(this);
        }
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    public void addVideoPlayerView(VideoPlayerView videoPlayerView) {
        videoPlayerViews.add(videoPlayerView);
    }

    public void resume() {
        isDetailVisible = true;
        render();
    }

    public void pause() {
        isDetailVisible = false;
    }

    /**
     * Only the first registered player is considered: a main video starts wherever it is scrolled,
     * any other only if its midpoint is visible.
     */
    public void render() {
        if (canRender()) {
            VideoPlayerView videoPlayerView = videoPlayerViews.get(0);
            if (videoPlayerView.isMainVideo() || isVideoPlayerVisible(videoPlayerView)) {
                videoPlayerView.play();
                activeVideoPlayerView = videoPlayerView;
            }
        }
    }

    private boolean canRender() {
        return isDetailVisible && !videoPlayerViews.isEmpty() && canPlay();
    }

    private boolean canPlay() {
        return isAllowedVideoAutoPlay() && isMusicNotPlaying();
    }

    private boolean isAllowedVideoAutoPlay() {
        // 1: Wi-Fi only, 2: Wi-Fi or mobile data
        switch (settingsProvider.getVideoAutoPlay()) {
            case 1:
                return isWiFiConnection();
            case 2:
                return isWiFiConnection() || isMobileConnection();
        }

        // Any other setting value disables autoplay.
        return false;
    }

    @Override
    public void onScrollStopped() {
        playVisibleVideo();
    }

    /**
     * The first visible player in list order wins. It is started only when it differs from the
     * active one and autoplay is allowed, and the previous player is paused first; with no visible
     * player the active one is paused. The active field is then set to the visible player, or
     * null, in every case.
     */
    private void playVisibleVideo() {
        VideoPlayerView videoPlayerView = getVisibleVideoPlayer();
        if (videoPlayerView != null && !videoPlayerView.equals(activeVideoPlayerView) && canPlay()) {
            if (activeVideoPlayerView != null) {
                activeVideoPlayerView.pause();
            }
            videoPlayerView.play();
        } else if (videoPlayerView == null && activeVideoPlayerView != null) {
            activeVideoPlayerView.pause();
        }

        activeVideoPlayerView = videoPlayerView;
    }

    private VideoPlayerView getVisibleVideoPlayer() {
        for (VideoPlayerView videoPlayerView : videoPlayerViews) {
            if (isVideoPlayerVisible(videoPlayerView)) {
                return videoPlayerView;
            }
        }

        return null;
    }

    private boolean isVideoPlayerVisible(VideoPlayerView videoPlayerView) {
        if (nestedScrollView == null || !videoPlayerView.isInitialized()) {
            return false;
        }

        View view = videoPlayerView.getView();
        Rect nestedScrollRect = new Rect();
        nestedScrollView.getHitRect(nestedScrollRect);

        // getLocalVisibleRect overwrites the rect with the part of the view that is visible, in
        // the view's own coordinates, and returns false when none of it is.
        if (view.getLocalVisibleRect(nestedScrollRect)) {
            // Both differences are positive only when the visible part spans the view's midpoint.
            // Example: height 400 gives a midpoint of 200; visible top 150 and bottom 400 yield
            // 200 and 50, so visible, while top 250 yields -50, so not.
            int visibleHeight = (int) (nestedScrollRect.bottom - view.getHeight() * PLAYER_VISIBILITY_FACTOR);
            int scrolledViewHeight = (int) (view.getHeight() * PLAYER_VISIBILITY_FACTOR - nestedScrollRect.top);

            if (visibleHeight > 0 && scrolledViewHeight > 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        if (blockContainer != null) {
            int currentHeight = blockContainer.getHeight();
            // Only a change in container height schedules a refresh; layout passes that keep the
            // same height are ignored.
            if (blockContainerHeight != currentHeight) {
                blockContainerHeight = currentHeight;
                postRefreshActivePlayer();
            }
        }
    }

    private void postRefreshActivePlayer() {
        if (nestedScrollView != null) {
            // Posting defers the check until after the current layout pass, so visibility is
            // measured on the new positions.
            nestedScrollView.post(this::refreshActivePlayer);
        }
    }

    private void refreshActivePlayer() {
        if (activeVideoPlayerView != null && shouldPausePlayer(activeVideoPlayerView)) {
            activeVideoPlayerView.pause();
            activeVideoPlayerView = null;
        }
    }

    private boolean shouldPausePlayer(VideoPlayerView videoPlayerView) {
        // In landscape the active player is never paused here, whatever its position.
        return isPortrait() && !isVideoPlayerVisible(videoPlayerView);
    }

    private boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private boolean isWiFiConnection() {
        return networkInfo.getType() == NetworkInfo.Type.WIFI;
    }

    private boolean isMobileConnection() {
        // An unknown type counts as mobile, so setting 2 allows it while setting 1 does not.
        return networkInfo.getType() == NetworkInfo.Type.MOBILE
                || networkInfo.getType() == NetworkInfo.Type.UNKNOWN;
    }

    private boolean isMusicNotPlaying() {
        return audioManager != null && !audioManager.isMusicActive();
    }

    /**
     * After this the player list is null; the audio methods tolerate that through ofNullable, but
     * render and addVideoPlayerView must not be called again.
     */
    public void destroy() {
        if (blockContainer != null) {
            blockContainer.removeOnLayoutChangeListener(this);
        }

        if (videoPlayerViews != null) {
            videoPlayerViews.clear();
            videoPlayerViews = null;
        }

        nestedScrollView = null;
        blockContainer = null;
        audioManager = null;
        activeVideoPlayerView = null;
    }

    @Override
    public void stopAllAudio() {
        // Each audio command goes to every registered non-null player; after destroy these calls
        // do nothing.
        Stream.ofNullable(videoPlayerViews)
                .withoutNulls()
                .forEach(VideoPlayerView::stopAudio);
    }

    @Override
    public void startAudio(String requestingClassName) {
        Stream.ofNullable(videoPlayerViews)
                .withoutNulls()
                .forEach(videoPlayerView -> videoPlayerView.startAudio(requestingClassName));
    }

    @Override
    public void pauseAudio(String requestingClassName) {
        Stream.ofNullable(videoPlayerViews)
                .withoutNulls()
                .forEach(videoPlayerView -> videoPlayerView.pauseAudio(requestingClassName));
    }
}
