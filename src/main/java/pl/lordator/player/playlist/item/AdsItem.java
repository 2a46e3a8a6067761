/*
 * Represents one ad break in the playlist and takes it through an ads manager: prepare, load, play
 * and release. canPrepare opens a window that starts ten seconds before showTime. prepare requests
 * the ads in the background, then registers this item and the given listener on the returned
 * manager and initializes it. playWhenReady records the request and starts the manager once it has
 * loaded, or later when the LOADED event arrives. burn marks the item as used, so neither
 * canPrepare nor canPlay is true again, and EMPTY is a placeholder with every field at its
 * default.
 */
package pl.lordator.player.playlist.item;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lordator.fidget.player.vast.enums.VideoRoll;
import pl.lordator.player.ads.ImaSdkController;
import pl.lordator.player.communication.ErrorType;
import pl.lordator.player.communication.Listener;
import pl.lordator.player.communication.MethodExecutor;
import pl.lordator.player.communication.input.AdsInput;
import pl.lordator.player.communication.method.AdsMethod;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.errors.enums.VastServerError;
import pl.lordator.player.track.manager.ErrorEventFiller;
import pl.lordator.player.track.manager.MessageEventFiller;

public class AdsItem implements AdEvent.AdEventListener, Item {

    public static final AdsItem EMPTY = new AdsItem();

    /**
     * Ten seconds in milliseconds, the same unit used by showTime and the player time.
     */
    private static final long prepareLeadTime = TimeUnit.SECONDS.toMillis(10);

    private VideoRoll videoRoll;
    private AdsInput adsInput;
    /**
     * Position in the main content, in milliseconds, at which the break should play; it stays 0
     * when the three-argument constructor is used.
     */
    private long showTime;
    private boolean postRoll;
    private AdsManager adsManager;
    private MainItemInfo mainItemInfo;
    /**
     * Set at the start of prepare, before the request finishes, so canPrepare turns false at once
     * and no second request is made.
     */
    private boolean prepared;
    private boolean burned;
    private boolean playRequested;
    private OnAdsListItemListener listener;
    private boolean loaded;


    private AdsItem() {}

    public AdsItem(VideoRoll videoRoll, AdsInput adsInput, MainItemInfo mainItemInfo) {
        this.videoRoll = videoRoll;
        this.adsInput = adsInput;
        this.mainItemInfo = mainItemInfo;
    }

    public AdsItem(VideoRoll videoRoll, AdsInput adsInput, MainItemInfo mainItemInfo, long showTime) {
        this.videoRoll = videoRoll;
        this.adsInput = adsInput;
        this.mainItemInfo = mainItemInfo;
        this.showTime = showTime;
    }

    public void burn() {
        burned = true;
    }

    public void burnPostRoll() {
        postRoll = false;
    }

    public boolean hasPostRoll() {
        return postRoll;
    }

    /**
     * Example: with showTime 60000 the item can be prepared once playerTime reaches 50000; with
     * showTime 0 any non-negative time qualifies.
     */
    public boolean canPrepare(long playerTime) {
        return !burned && !prepared && playerTime >= showTime - prepareLeadTime;
    }

    /**
     * True only after prepare and before the first playWhenReady call, so a break is asked to play
     * at most once.
     */
    public boolean canPlay() {
        return !burned && !playRequested && prepared;
    }

    /**
     * Clamped at zero: showTime 60000 with playerTime 45000 gives 15000, while playerTime 70000
     * gives 0.
     */
    public long getTimeToPlay(long playerTime) {
        long remainingTime = showTime - playerTime;
        return remainingTime > 0 ? remainingTime : 0;
    }

    public void prepare(ImaSdkController imaSdkController, OnAdsListItemListener listener) {
        prepared = true;
        // Kept for the request callbacks below and for playWhenReady, which calls onPlayed on it.
        this.listener = listener;
        final AdsMethod adsMethod = new AdsMethod(imaSdkController);
        adsMethod.setInput(adsInput);
        adsMethod.setListener(new Listener<AdsManager>() {
            @Override
            public void onSuccess(AdsManager adsManager) {
                AdsItem.this.adsManager = adsManager;
                // a cue point of -1 marks a post-roll
                boolean hasPostRoll = false;
                if (adsManager.getAdCuePoints() != null) {
                    for (Float cuePoint : AdsItem.this.adsManager.getAdCuePoints()) {
                        if (cuePoint == -1F) {
                            hasPostRoll = true;
                            break;
                        }
                    }
                }
                // postRoll comes only from the manager's cue points; burnPostRoll clears it.
                AdsItem.this.postRoll = hasPostRoll;
                if (AdsItem.this.adsManager != null) {
                    AdsItem.this.adsManager.addAdEventListener(AdsItem.this);
                    AdsItem.this.adsManager.addAdEventListener(AdsItem.this.listener);
                    AdsItem.this.adsManager.addAdErrorListener(AdsItem.this.listener);
                    // All three listeners are registered before init, which uses default rendering
                    // settings.
                    AdsItem.this.adsManager.init(ImaSdkFactory.getInstance().createAdsRenderingSettings());
                }
                Event.send(MessageEventFiller.fillMessageEvent(adsMethod));
            }

            @Override
            public void onFail(ErrorType errorType, String responseDescription) {
                if (AdsItem.this.listener != null) {
                    AdsItem.this.listener.onError(errorType, responseDescription);
                }
                // A failed request is passed to the listener and also tracked as a VAST connection
                // error carrying the response description.
                reportEventError(responseDescription);
            }
        });
        new MethodExecutor().execute(adsMethod);
    }

    public void reportEventError(String description) {
        Event.send(ErrorEventFiller.createErrorEvent(VastServerError.CONNECTION_ERROR_2053, description));
    }

    @Override
    public void onAdEvent(AdEvent event) {
        AdEvent.AdEventType eventType = event.getType();
        // AD_BREAK_READY only marks the break as loaded and does not start a requested play,
        // unlike LOADED below.
        if (AdEvent.AdEventType.AD_BREAK_READY.equals(eventType)) {
            loaded = true;
        } else if (AdEvent.AdEventType.LOADED.equals(eventType) && listener != null) {
            // start manager after manager is initialized
            loaded = true;
            // Covers a playWhenReady call made before loading finished, which returned without
            // starting.
            if (playRequested) {
                playWhenReady();
            }
        }
    }

    public void playWhenReady() {
        playRequested = true;
        // Without a manager, or before loading, only the request is recorded; onAdEvent completes
        // it on LOADED.
        if (adsManager != null && loaded) {
            // Burning before start makes canPlay and canPrepare false from here on.
            burn();
            adsManager.start();
            listener.onPlayed(this);
        }
    }

    public long getShowTime() {
        return showTime;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

    /**
     * Detaches both listeners, destroys the manager and resets the load and play flags; prepared
     * and burned keep their values, so an item that was prepared is not offered for preparation
     * again.
     */
    public void release() {
        if (adsManager != null) {
            adsManager.removeAdEventListener(this);
            adsManager.removeAdEventListener(listener);
            adsManager.removeAdErrorListener(listener);
            adsManager.destroy();
            adsManager = null;
        }
        loaded = false;
        playRequested = false;
        adsInput = null;
    }

    /**
     * Converts positive cue points from seconds to milliseconds, dropping the fraction first, so
     * 30.5 becomes 30000; cue point 0 and the -1 post-roll marker are left out.
     */
    public List<Long> getCuePoints() {
        List<Long> times = new ArrayList<>();
        if (adsManager != null && adsManager.getAdCuePoints() != null) {
            for (float cuePoint : adsManager.getAdCuePoints()) {
                if (cuePoint > 0) {
                    times.add(TimeUnit.SECONDS.toMillis((long) cuePoint));
                }
            }
        }
        return times;
    }

    public VideoRoll getVideoRoll() {
        return videoRoll;
    }

    @Override
    public void execute(ItemExecutor itemExecutor) {
        // Double dispatch: this call picks the executor's AdsItem overload.
        itemExecutor.play(this);
    }

    @Override
    public MainItemInfo getMainItemInfo() {
        return mainItemInfo;
    }

    /**
     * Receives the manager's ad and error events as well as request failures and the moment
     * playback starts.
     */
    public interface OnAdsListItemListener extends AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {
        void onError(ErrorType errorType, String responseDescription);
        void onPlayed(AdsItem adsItem);
    }


}
