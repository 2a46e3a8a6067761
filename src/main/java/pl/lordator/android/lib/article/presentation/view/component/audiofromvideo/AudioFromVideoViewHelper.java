/*
 * Adds a listen button and title below a video block when the block passes the filter and either
 * has an audio stream URL or the helper is set to always show it. render inflates the label, sends
 * clicks to the callback and follows the button's status to dim the title while audio is active.
 * startAudio and pauseAudio change the button only for the matching video id. Calls made before
 * render are kept in initVideo and replayed by render. destroy unsubscribes and drops the views,
 * while stop resets the button and discards any stored call.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

import static com.annimon.stream.Optional.ofNullable;
import static pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton.Status.STOP;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;

import lombok.Builder;
import lombok.NonNull;
import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.AudioFromVideoCallback;

import rx.Subscription;

public class AudioFromVideoViewHelper {

    /**
     * When true, the label is shown even without an audio stream URL; the filter still applies.
     */
    private final boolean audioFromVideoAlwaysVisible;
    private final AudioFromVideoCallback audioFromVideoCallback;
    private final AudioFromVideoFilter audioStreamFilter;
    /**
     * Set only after render has inflated the label, so getLabelViewHeight reports 0 before that
     * and again after destroy.
     */
    private boolean audioFromVideoShouldBeVisible;
    private View audioFromVideoLayout;
    private ListenButton audioFromVideoButton;
    private int textColorPrimary, textColorDisable;
    private Subscription onStatusChangeSubscription;
    /**
     * Pending start or pause request that arrived before any model was rendered; it is cleared by
     * stop.
     */
    private InitVideo initVideo;

    public void setInitVideo(InitVideo initVideo) {
        this.initVideo = initVideo;
    }

    public AudioFromVideoViewHelper(boolean audioFromVideoAlwaysVisible,
                                    AudioFromVideoCallback audioFromVideoCallback,
                                    AudioFromVideoFilter audioStreamFilter) {
        this.audioFromVideoAlwaysVisible = audioFromVideoAlwaysVisible;
        this.audioFromVideoCallback = audioFromVideoCallback;
        this.audioStreamFilter = audioStreamFilter;
    }

    /**
     * Assigned on every render, even when the label is not shown; while it is null, start and
     * pause requests are queued in initVideo.
     */
    private VideoBlockModel videoBlockModel;

    public void render(ViewGroup rootView, VideoBlockModel videoBlockModel) {
        this.videoBlockModel = videoBlockModel;
        if (canShowAudioFromVideoLayout()) {
            textColorPrimary = ContextCompat.getColor(rootView.getContext(), R.color.article_audio_from_video_title_text);
            textColorDisable = ContextCompat.getColor(rootView.getContext(), R.color.article_audio_from_video_title_text_disable);
            View.inflate(rootView.getContext(), R.layout.view_mvp_audio_label, rootView);
            audioFromVideoLayout = rootView.findViewById(R.id.audio_from_video_layout);
            audioFromVideoButton = audioFromVideoLayout.findViewById(R.id.audio_from_video_button);
            audioFromVideoButton.setOnClickListener(v -> audioFromVideoCallback.onAudioFromVideoClicked((ListenButton) v, videoBlockModel));
            TextView audioFromVideoTitle = rootView.findViewById(R.id.audio_from_video_title);
            onStatusChangeSubscription = createChangeTextColorSubscription(audioFromVideoButton, audioFromVideoTitle);
            audioFromVideoShouldBeVisible = true;
            // Requests a layout pass so the new label gets measured and getLabelViewHeight can
            // report its height.
            rootView.requestLayout();
            // Replays a queued request; it changes the button only if its id matches this model's
            // video.
            ofNullable(initVideo).ifPresent(initVideo -> startAudioForEqualVideoId(initVideo.successConsumer, initVideo.videoId));
        }
    }

    private Subscription createChangeTextColorSubscription(ListenButton listenButton, TextView audioFromVideoTitle) {
        // BehaviorSubject replays the current status on subscribe, so the title colour is set at
        // once: STOP gives the primary colour, PLAY or PAUSE the disabled one.
        return listenButton.getStatusObservable()
                .subscribe(state -> audioFromVideoTitle.setTextColor(state == STOP ? textColorPrimary : textColorDisable));
    }

    /**
     * Null-tolerant entry point that returns 0 when there is no helper.
     */
    public static int getLabelViewHeight(AudioFromVideoViewHelper audioFromVideoViewHelper) {
        return audioFromVideoViewHelper == null ?
                0 :
                audioFromVideoViewHelper.getLabelViewHeight();
    }

    private int getLabelViewHeight() {
        if (audioFromVideoShouldBeVisible && audioFromVideoLayout != null) {
            // Uses the last measured height, so it stays 0 until a layout pass has run.
            return audioFromVideoLayout.getMeasuredHeight();
        }
        return 0;
    }

    private boolean canShowAudioFromVideoLayout() {
        return videoBlockModel != null
                && isMatchingToFilter(videoBlockModel)
                && (audioFromVideoAlwaysVisible || !TextUtils.isEmpty(videoBlockModel.getAudioStreamUrl()));
    }

    /**
     * Rejects the block as soon as one category or taxonomy is refused; null lists are skipped and
     * empty lists pass.
     */
    private boolean isMatchingToFilter(VideoBlockModel videoBlockModel) {
        if (videoBlockModel.getCategories() != null) {
            for (String videoCategory : videoBlockModel.getCategories()) {
                if (!audioStreamFilter.canShowCategory(videoCategory)) {
                    return false;
                }
            }
        }
        if (videoBlockModel.getTaxonomies() != null) {
            for (String videoTaxonomy : videoBlockModel.getTaxonomies()) {
                if (!audioStreamFilter.canShowTaxonomy(videoTaxonomy)) {
                    return false;
                }
            }
        }
        return true;
    }

    public void destroy() {
        audioFromVideoLayout = null;
        if (audioFromVideoButton != null) {
            audioFromVideoButton.setOnClickListener(null);
        }
        if (onStatusChangeSubscription != null) {
            onStatusChangeSubscription.unsubscribe();
        }
        onStatusChangeSubscription = null;
        audioFromVideoButton = null;
        audioFromVideoShouldBeVisible = false;
    }

    /**
     * Resets the button only if it is not already stopped, and drops any queued request.
     */
    public void stop() {
        ofNullable(audioFromVideoButton)
                .filterNot(ListenButton::isStopped)
                .ifPresent(ListenButton::showStopped);
        initVideo = null;
    }

    /**
     * Without a model yet, the request is stored for render; a later call replaces an earlier one.
     */
    public void startAudio(final String videoId) {
        ofNullable(videoBlockModel)
                .ifPresentOrElse(videoBlockModel -> startAudioForEqualVideoId(ListenButton::showPlaying, videoId),
                        () -> setInitVideo(InitVideo.builder().successConsumer(ListenButton::showPlaying).videoId(videoId).build()));
    }

    public void pauseAudio(final String videoId) {
        ofNullable(videoBlockModel)
                .ifPresentOrElse(videoBlockModel -> startAudioForEqualVideoId(ListenButton::showPaused, videoId),
                        () -> setInitVideo(InitVideo.builder().successConsumer(ListenButton::showPaused).videoId(videoId).build()));
    }

    /**
     * A different id, or a block that cannot show the label, calls stop, so audio for another
     * video resets this button; a match with no button yet does nothing.
     */
    private void startAudioForEqualVideoId(Consumer<ListenButton> listenButtonConsumer, String videoId) {
        canStartAudio(videoId)
                .ifPresentOrElse(existingVideoId ->
                                ofNullable(audioFromVideoButton).ifPresent(listenButtonConsumer),
                        this::stop);
    }

    private Optional<String> canStartAudio(String videoId) {
        return ofNullable(videoBlockModel)
                .map(VideoBlockModel::getVideoId)
                .filter(id -> id.equals(videoId))
                .filter(id -> canShowAudioFromVideoLayout());
    }

    @Builder
    private static class InitVideo {
        @NonNull
        Consumer<ListenButton> successConsumer;
        @NonNull
        String videoId;
    }

}
