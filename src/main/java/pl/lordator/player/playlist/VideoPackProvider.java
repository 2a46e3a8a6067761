/*
 * Fetches a video pack for a video id in the background and hands it to an OnVideoPackListener,
 * reusing the last fetched pack when the same id is asked for again. start runs a VideoPackMethod
 * with this object as its callback. onSuccess caches the result and notifies the listener, while
 * onFail shows an error message, passes the error to the mapper and reports the failure. The
 * fetching flag stays true from a network start until either callback runs, and release drops
 * every reference so that late callbacks reach no listener.
 */
package pl.lordator.player.playlist;

import pl.lordator.fidget.player.model.video.VideoPack;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;
import pl.lordator.player.communication.method.VideoPackMethod;
import pl.lordator.player.config.PlayerConfig;
import pl.lordator.player.message.ErrorMessageFactory;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.errors.mappers.PlaylistProviderErrorMapper;
import pl.lordator.player.track.manager.MessageEventFiller;
import pl.lordator.player.util.Releasable;

public class VideoPackProvider implements Listener<VideoPack>, Releasable {

    private VideoPack videoPack;
    private VideoPackMethod videoPackMethod;
    private boolean fetching;
    private PlayerConfig playerConfig;
    private OnVideoPackListener listener;
    private PlaylistProviderErrorMapper errorMapper;

    public VideoPackProvider(OnVideoPackListener listener) {
        this.listener = listener;
        this.errorMapper = new PlaylistProviderErrorMapper();

    }

    public void initialize(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void start(String videoId) {
        // Cache test: if the cached pack's oid is "abc", start("abc") notifies at once on the
        // calling thread, while start("xyz") or a first call starts a new request.
        if (videoPack == null || !videoId.equals(videoPack.getOid())) {
            fetching = true;
            // The config passed here is whatever initialize stored, so it is null if initialize
            // has not run or after release.
            videoPackMethod =  new VideoPackMethod(playerConfig, videoId);
            videoPackMethod.setListener(this);
            new MethodExecutor().execute(videoPackMethod);
        } else {
            notifyVideoPack(videoPack);
        }
    }

    public boolean isFetching() {
        return fetching;
    }

    @Override
    public void onSuccess(VideoPack videoPack) {
        // The pack is cached even when it is null, but notifyVideoPack skips null packs.
        this.videoPack = videoPack;
        notifyVideoPack(videoPack);
        if (videoPackMethod != null) {
            // The tracking event is built from the finished method before the method is dropped;
            // the null check skips this when release has already cleared the method.
            Event.send(MessageEventFiller.fillMessageEvent(videoPackMethod));
            videoPackMethod = null;
        }
        // Cleared only after the listener call, so isFetching still returns true inside
        // onVideoPackProvided.
        fetching = false;
    }

    private void notifyVideoPack(VideoPack videoPack) {
        if (listener != null && videoPack != null) {
            listener.onVideoPackProvided(videoPack);
        }
    }

    @Override
    public void onFail(ErrorType errorType, String responseDescription) {
        if (listener != null) {
            listener.showMessage(ErrorMessageFactory.create(errorType, playerConfig));
        }
        if (errorMapper != null) {
            errorMapper.onFail(errorType, responseDescription);
        }
        if (listener != null) {
            listener.onVideoPackFailed();
        }
        videoPackMethod = null;
        fetching = false;
    }

    @Override
    public void release() {
        // With listener and errorMapper nulled, a request that completes after release only resets
        // its own fields.
        listener = null;
        errorMapper = null;
        playerConfig = null;
        videoPackMethod = null;
        videoPack = null;
        fetching = false;
    }

}
