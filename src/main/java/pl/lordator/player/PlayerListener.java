package pl.lordator.player;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageItem;

/**
 * Receives all player events. Implementors must handle every method; extend NullPlayerListener to
 * override only some.
 */
public interface PlayerListener {

    /**
     * Callback called when player config is already created
     *
     * @param config player config
     */
    void onPlayerCreated(PlayerConfig config);

    /**
     * Callback called on each update of video progress
     *
     * @param currentTime actual video timestamp
     * @param duration    total duration of the whole stream
     */
    void onVideoProgressChanged(int currentTime, int duration);

    /**
     * Callback called after VideoInfo is prepared
     *
     * @param videoInfo video's info object
     */
    void onVideoInfoPrepared(VideoInfo videoInfo);

    /**
     * Callback called when video playback starts
     *
     * @param videoInfo video's info object
     */
    void onVideoStarted(VideoInfo videoInfo);

    /**
     * Callback called when playback reaches end
     *
     * @param videoInfo video's info object
     */
    void onVideoEnded(VideoInfo videoInfo);

    /**
     * Callback called when mute button is pushed. It returns presence of player audio.
     *
     * @param isMuted is audio mode - if mute mode active should return TRUE
     */
    void onAudioToggled(boolean isMuted);

    /**
     * Callback called when fullScreen mode is changed. It returns isFullScreen mode
     *
     * @param isFullScreen is full screen mode - if fullScreen is active should return TRUE
     */
    void onFullScreenToggled(boolean isFullScreen);

    /**
     * Callback called when playback is stopped
     *
     * @param videoInfo active video info
     */
    void onVideoStopped(VideoInfo videoInfo);

    /**
     * Callback called when pause button is clicked
     *
     * @param videoInfo active video info
     */
    void onVideoPaused(VideoInfo videoInfo);

    /**
     * Callback called when playback is resumed
     *
     * @param videoInfo active video info
     */
    void onVideoResumed(VideoInfo videoInfo);

    /**
     * Callback called when seek on current video is performed
     *
     * @param videoInfo active video info
     */
    void onVideoSkipped(VideoInfo videoInfo);

    /**
     * Callback called when video buffering started
     */
    void onVideoStartBuffering();

    /**
     * Callback called when video buffering ends
     */
    void onVideoEndBuffering();

    /**
     * Callback called when video bitrate changes
     *
     * @param bitrate bitrate of video's track
     */
    void onVideoBitrateChange(int bitrate);

    /**
     * Callback called when video resolution changes
     *
     * @param height height of video track
     * @param width  width of video track
     */
    void onVideoResolutionChange(int height, int width);

    /**
     * Informs about size of player view
     *
     * @param width  width of player view
     * @param height height of player view
     */
    void onPlayerViewSizeChange(int width, int height);

    /**
     * Callback called when player view is being destroyed
     */
    void onPlayerDestroyed();

    /**
     * Callback called when an activity should be finished
     */
    void closeActivity();

    /**
     * Callback used to display message (f.e. ad break start)
     *
     * @param item Message to be shown
     */
    void showMessage(MessageItem item);

    /**
     * No-op implementation. It is the fallback when no listener is given, and a base class for
     * partial listeners.
     */
    class NullPlayerListener implements PlayerListener {

        @Override
        public void onPlayerCreated(PlayerConfig config) {
            //no implementation
        }

        @Override
        public void onVideoProgressChanged(int currentTime, int duration) {
            //no implementation
        }

        @Override
        public void onVideoInfoPrepared(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onVideoStarted(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onVideoEnded(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onAudioToggled(boolean isMuted) {
            //no implementation
        }

        @Override
        public void onFullScreenToggled(boolean isFullScreen) {
            //no implementation
        }

        @Override
        public void onVideoStopped(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onVideoPaused(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onVideoResumed(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onVideoSkipped(VideoInfo videoInfo) {
            //no implementation
        }

        @Override
        public void onVideoStartBuffering() {
            //no implementation
        }

        @Override
        public void onVideoEndBuffering() {
            //no implementation
        }

        @Override
        public void onVideoBitrateChange(int bitrate) {
            //no implementation
        }

        /**
         * The order here is height first, then width. This is the reverse of
         * onPlayerViewSizeChange.
         */
        @Override
        public void onVideoResolutionChange(int height, int width) {
            //no implementation
        }

        /**
         * The order here is width first, then height. This is the reverse of
         * onVideoResolutionChange.
         */
        @Override
        public void onPlayerViewSizeChange(int width, int height) {
            //no implementation
        }

        @Override
        public void onPlayerDestroyed() {
            //no implementation
        }

        /**
         * With this listener, a close request finishes nothing.
         */
        @Override
        public void closeActivity() {
            //no implementation
        }

        /**
         * With this listener, messages are dropped and never shown.
         */
        @Override
        public void showMessage(MessageItem item) {
            //no implementation
        }
    }
}
