/*
 * Receives ExoPlayer listener callbacks and acts on three of them: a DRM session manager error
 * sends a LICENSE_FAILED KropkaEvent and an error event, a player error sends an error event, and
 * a downstream format change passes the track bitrate to the BitrateListener given at
 * construction. Every other callback has an empty body. Errors go through reportError, which logs
 * the exception, builds an ErrorEvent with the base mapper's createErrorEvent under one fixed
 * error code and attaches the reporting callback's name as a field before sending.
 * ExoPlayerController registers it as the DRM event listener of each media source it prepares.
 */
package pl.lordator.player.controller.exo;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;

import pl.lordator.fidget.player.events.model.kropka.KropkaEvent;
import pl.lordator.fidget.player.events.model.media_stats.ErrorEvent;
import pl.lordator.player.track.Event;
import pl.lordator.player.track.errors.enums.GeneralError;
import pl.lordator.player.track.errors.mappers.BaseErrorMapper;

@SuppressWarnings("TryWithIdenticalCatches")
public class ExoPlayerEventsLogger
        extends BaseErrorMapper
        implements Player.EventListener, AudioRendererEventListener, DrmSessionEventListener, MetadataOutput, MediaSourceEventListener, VideoRendererEventListener {

    private static final String TAG = ExoPlayerEventsLogger.class.getSimpleName();

    /**
     * Package-private callback for bitrate values; ExoPlayerController implements it and passes
     * itself to the constructor.
     */
    interface BitrateListener {
        void onStreamBitrateChanged(int bitrate);

    }

    /**
     * May be null, in which case onDownstreamFormatChanged drops bitrates.
     */
    private BitrateListener listener;

    public ExoPlayerEventsLogger(BitrateListener listener) {
        this.listener = listener;
    }

    //----------------------------------------------------------------------------------------------
    // AudioRendererEventListener
    //----------------------------------------------------------------------------------------------
    @Override
    public void onAudioEnabled(DecoderCounters decoderCounters) {
    }

    public void onAudioSessionId(int i) {
    }

    @Override
    public void onAudioDecoderInitialized(String s, long l, long l1) {
    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
    }

    @Override
    public void onAudioDisabled(DecoderCounters decoderCounters) {
    }

    @Override
    public void onAudioUnderrun(int i, long l, long l1) {
    }

    //----------------------------------------------------------------------------------------------
    // DrmSessionEventListener
    //----------------------------------------------------------------------------------------------
    @Override
    public void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
        // Two events go out per failure, a LICENSE_FAILED KropkaEvent first and then the general
        // error event built by logPlayerError.
        Log.d(TAG, "onDrmSessionManagerError " + e);
        Event.send(new KropkaEvent(KropkaEvent.Type.LICENSE_FAILED));
        logPlayerError("onDrmSessionManagerError", e);
    }

    //----------------------------------------------------------------------------------------------
    // MetadataOutput
    //----------------------------------------------------------------------------------------------
    @Override
    public void onMetadata(Metadata metadata) {
    }

    //----------------------------------------------------------------------------------------------
    // MediaSourceEventListener
    //----------------------------------------------------------------------------------------------
    public void onMediaPeriodCreated(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException e, boolean wasCanceled) {
    }

    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // trackFormat can be null for loads not tied to a track; the bitrate is forwarded
        // unchanged, so Format.NO_VALUE (-1) reaches the listener when the stream declares none.
        Format mediaFormat = mediaLoadData.trackFormat;

        if (listener != null && mediaFormat != null) {
            listener.onStreamBitrateChanged(mediaFormat.bitrate);
        }
    }

    //----------------------------------------------------------------------------------------------
    // VideoRendererEventListener
    //----------------------------------------------------------------------------------------------
    @Override
    public void onVideoEnabled(DecoderCounters decoderCounters) {
    }

    @Override
    public void onVideoDecoderInitialized(String s, long l, long l1) {
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
    }

    @Override
    public void onDroppedFrames(int i, long l) {
    }

    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame(Object output, long renderTimeMs) {
    }

    @Override
    public void onVideoDisabled(DecoderCounters decoderCounters) {
    }

    //----------------------------------------------------------------------------------------------
    // Player.EventListener
    //----------------------------------------------------------------------------------------------
    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    @Override
    public void onLoadingChanged(boolean b) {
    }

    @Override
    public void onPlayerStateChanged(boolean b, int i) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The callback name becomes the errorFunctionName field, which separates this path from
        // the DRM error path in the sent event.
        logPlayerError("onPlayerError", error);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    //----------------------------------------------------------------------------------------------
    // Logs
    //----------------------------------------------------------------------------------------------


    private void logPlayerError(String functionName, Exception e) {
        // Every error from this class is reported under GeneralError.UNKNOWN_ERROR_1912; only the
        // function name field tells the cases apart.
        reportError(GeneralError.UNKNOWN_ERROR_1912, e, ErrorField.FUNCTION_NAME.withValue(functionName));
    }

    private void reportError(pl.lordator.player.track.errors.Error error, Exception exception, ErrorField... errorFields) {
        // The full exception with stack trace goes to logcat under an empty message, while the
        // sent event carries only exception.getMessage(), which may be null.
        Log.e(TAG, "", exception);
        ErrorEvent errorEvent = createErrorEvent(error, exception.getMessage());
        // Fields are attached before sending so they are part of the event that goes out.
        addErrorFields(errorEvent, errorFields);
        Event.send(errorEvent);
    }

    private static void addErrorFields(ErrorEvent errorEvent, ErrorField[] errorFields) {
        // Each field is added by its name and then given its value; an empty varargs array adds
        // nothing.
        for (ErrorField errorField : errorFields) {
            errorEvent.addField(errorField.getFieldName()).setValue(errorField.getValue());
        }
    }

    /**
     * Field names for error events, each carrying a value set through withValue.
     */
    enum ErrorField {
        FUNCTION_NAME("errorFunctionName");

        ErrorField(final String fieldName) {
            this.fieldName = fieldName;
        }
        private final String fieldName;
        private String value;

        /**
         * Enum constants are single shared instances, so this stores the value on the constant
         * itself and returns it; the value stays until the next withValue call, and reportError
         * reads it straight after.
         */
        public final ErrorField withValue(String value) {
            this.value = value;
            return this;
        }

        public final String getValue() {
            return value;
        }

        public final String getFieldName() {
            return fieldName;
        }
    }
}
