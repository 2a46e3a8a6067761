/*
 * Hosts one full-screen, landscape player in its own activity. onCreate reads the PlayerConfig
 * that PlayerManager put into the launch intent. It then builds a PlayerView with the activity
 * itself as listener and an OkHttp client from an overridable factory, and adds the view as
 * content. onPause and onResume share the resumeAfterPause flag so that only playback that was
 * running gets restarted, and onDestroy releases the view. Every listener callback is an empty
 * hook for subclasses, except closeActivity and showMessage.
 */
package pl.lordator.player;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import okhttp3.OkHttpClient;

import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.playlist.item.MessageItem;

public class PlayerActivity extends FragmentActivity implements PlayerListener {

    /**
     * Player view instance
     */
    private PlayerView playerView;
    /**
     * Player config
     */
    private PlayerConfig playerConfig;
    /**
     * Set in onPause only when the view was playing, then consumed and cleared by the next
     * onResume, so a video that was already paused stays paused.
     */
    private boolean resumeAfterPause;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Orientation, title and fullscreen flags are applied before any content is added, because
        // requestWindowFeature must come before content is set or the platform throws.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Falls back to PlayerConfig.EMPTY only when the activity was started without an intent or
        // without extras; otherwise it reads the config PlayerManager serialized under
        // KEY_PLAYER_CONFIG.
        playerConfig = getIntent() == null || getIntent().getExtras() == null ? PlayerConfig.EMPTY :
                (PlayerConfig) getIntent().getExtras().getSerializable(PlayerManager.KEY_PLAYER_CONFIG);

        playerView = new PlayerView(getApplicationContext());
        // Passing this makes the activity the target of every player callback; subclasses can
        // supply a preconfigured client by overriding createOkHttpClient.
        playerView.initialize(playerConfig, this, createOkHttpClient());
        playerView.setFullscreen(true);
        addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * @return okhttp client, result can be changed by overriding this method
     */
    protected OkHttpClient createOkHttpClient() {
        return new OkHttpClient();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records whether playback was running before the unconditional pause, so onResume can
        // tell a lifecycle pause from one that was already in place.
        if (playerView.isPlaying()) {
            resumeAfterPause = true;
        }
        playerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeAfterPause) {
            resumeAfterPause = false;
            playerView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass finishes destruction, while the activity is
        // still being torn down.
        playerView.release();
        super.onDestroy();
    }

    @Override
    public void onPlayerCreated(PlayerConfig config) {
        //override to handle
    }

    @Override
    public void onVideoProgressChanged(int currentTime, int duration) {
        //override to handle
    }

    @Override
    public void onVideoInfoPrepared(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onVideoStarted(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onVideoEnded(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onAudioToggled(boolean isMuted) {
        //override to handle
    }

    @Override
    public void onFullScreenToggled(boolean isFullScreen) {
        //override to handle
    }

    @Override
    public void onVideoStopped(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onVideoPaused(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onVideoResumed(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onVideoSkipped(VideoInfo videoInfo) {
        //override to handle
    }

    @Override
    public void onVideoStartBuffering() {
        //override to handle
    }

    @Override
    public void onVideoEndBuffering() {
        //override to handle
    }

    @Override
    public void onVideoBitrateChange(int bitrate) {
        //override to handle
    }

    @Override
    public void onVideoResolutionChange(int height, int width) {
        //override to handle
    }

    @Override
    public void onPlayerViewSizeChange(int width, int height) {
        //override to handle
    }

    @Override
    public void onPlayerDestroyed() {
        //override to handle
    }

    @Override
    public void closeActivity() {
        // The player asks its host to finish through the listener; here that finishes this
        // activity, which leads to onDestroy and the release of the view.
        finish();
    }

    @Override
    public void showMessage(MessageItem item) {
        // Hands this activity to the item, which does its own displaying.
        item.show(this);
    }

    public int getMainStreamTime() {
        // Delegates to the view, so it is only valid after onCreate has built it.
        return playerView.getMainStreamTime();
    }

    public PlayerView getPlayerView() {
        return playerView;
    }

    public PlayerConfig getPlayerConfig() {
        return playerConfig;
    }
}
