/*
 * Connects the PlayerSeekBar to the player controller: timer refreshes set max, buffered and
 * played progress in seconds, and a user drag shows a position label and freezes automatic
 * progress updates, then seeks on release and tells its listener. When disabled, touches on the
 * bar are consumed so it cannot be dragged.
 */
package pl.lordator.player.view.media;

import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import pl.lordator.player.R;
import pl.lordator.player.controller.PlayerController;
import pl.lordator.player.util.Releasable;

@SuppressWarnings("unused")
public class SeekBarController implements View.OnTouchListener, SeekBar.OnSeekBarChangeListener, Releasable {

    private OnSeekBarListener listener;

    private PlayerController playerController;
    private PlayerSeekBar seekBar;
    private TextView positionView;
    /**
     * True while the user drags, so refresh leaves the thumb where the finger put it.
     */
    private boolean tracking;
    private boolean enabled = true;

    public SeekBarController(View rootView, OnSeekBarListener listener) {
        this.listener = listener;
        this.seekBar = (PlayerSeekBar) rootView.findViewById(R.id.seek_bar);
        this.positionView = (TextView) rootView.findViewById(R.id.seek_position_view);

        seekBar.setOnSeekBarChangeListener(this);
        seekBar.setOnTouchListener(this);
    }

    @Override
    public void release() {
        this.seekBar = null;
        this.positionView = null;
        this.listener = null;
    }

    public void setPlayerController(PlayerController playerController) {
        this.playerController = playerController;
    }

    public void setCuePoints(List<Long> cuePoints) {
        // Null or empty lists are ignored, so earlier cue points stay until clearView.
        if (seekBar != null && cuePoints != null && !cuePoints.isEmpty()) {
            seekBar.setCuePoints(cuePoints);
        }
    }

    public void clearView() {
        playerController = null;

        if (seekBar != null) {
            seekBar.clearView();
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling hides the position label; enabling does not show it, that happens on the next
        // drag.
        if (!enabled) {
            if (positionView != null) {
                positionView.setVisibility(View.GONE);
            }
        }
    }

    public void refresh(int progress, int duration) {
        if (seekBar != null) {
            seekBar.setMax(duration);
            int secondaryProgress = 0;
            if (playerController != null) {
                float bufferPercentage = playerController.getBufferPercentage();
                // Secondary progress is the buffered share of the duration; e.g. 200 s at 37.5%
                // buffered gives 75.
                secondaryProgress = Math.round((duration / 100F) * bufferPercentage);
            }
            seekBar.setSecondaryProgress(secondaryProgress);

            if (!tracking) {
                seekBar.setProgress(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tracking = true;
        positionView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onUserStartTracking();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        tracking = false;
        positionView.setVisibility(View.GONE);
        if (playerController != null) {
            // Progress is in seconds, so it is scaled by 1000 for the seek.
            playerController.seekTo(seekBar.getProgress() * 1000);
        }
        if (listener != null) {
            listener.onUserStopTracking();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every change, including timer refreshes, though the label is visible only while
        // dragging.
        positionView.setText(TimeFormatter.secondsToTime(progress));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch so the seek bar never sees it; when enabled the event
        // passes through.
        return !enabled;
    }

    public interface OnSeekBarListener {
        void onUserStartTracking();

        void onUserStopTracking();
    }
}
