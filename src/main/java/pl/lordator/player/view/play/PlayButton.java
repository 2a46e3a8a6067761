/*
 * Combines a play/pause symbol view and a progress spinner into one control that reports taps to
 * an OnPlayButtonListener. The pausedFlag field is set together with the symbol by
 * setupButtonState or its animated form, and it decides which callback a tap fires.
 * onPlayerChanged and onVideoStarted turn player events into changes of both the symbol and the
 * spinner. The showingProgress flag keeps the symbol hidden while the spinner is up. release drops
 * the listener and both child views.
 */
package pl.lordator.player.view.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import pl.lordator.player.R;
import pl.lordator.player.util.Releasable;

public class PlayButton extends RelativeLayout implements Releasable {
    private PlayPauseView playPauseView;
    private ProgressBar progressBar;
    private OnPlayButtonListener buttonListener;
    private boolean showingProgress;
    /**
     * 0 while the play symbol is set, so a tap asks to play; 1 while the pause symbol is set, so a
     * tap asks to pause.
     */
    private int pausedFlag;

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.play_button, this);
        playPauseView = findViewById(R.id.play_image_button);
        progressBar = findViewById(R.id.progress_bar);
        playPauseView.setOnClickListener(view -> {
            if (buttonListener != null) {
                if (pausedFlag == 0) {
                    buttonListener.onPlayClicked();
                } else {
                    buttonListener.onPauseClicked();
                }
            }
        });

        // Starts on the play symbol, so pausedFlag is 0 and a first tap calls onPlayClicked.
        setupButtonState(true);
    }

    public void setOnPlayButtonListener(OnPlayButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setupButtonState(boolean play) {
        // After release playPauseView is null, so the call does nothing and pausedFlag keeps its
        // old value.
        if (playPauseView != null) {
            pausedFlag = !play ? 1 : 0;
            playPauseView.setupViewState(play);
        }
    }

    public void setupButtonStateWithAnimation(boolean play) {
        if (playPauseView != null) {
            pausedFlag = !play ? 1 : 0;
            playPauseView.setupViewStateWithAnimation(play);
        }
    }

    public void showProgress() {
        showingProgress = true;
        progressBar.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        showingProgress = false;
        progressBar.setVisibility(INVISIBLE);
    }

    public void showButton() {
        // The symbol stays hidden while the spinner is visible, so callers must hide the progress
        // first, as onPlayerChanged does.
        if (!showingProgress) {
            playPauseView.show();
        }
    }

    public void hideButton() {
        hideButton(true);
    }

    public void hideButton(boolean animated) {
        playPauseView.hide(animated);
    }

    public void onVideoStarted() {
        hideProgress();
        setupButtonState(false);
    }

    /**
     * For playing true the pause symbol is set (pausedFlag 1) and the spinner is cleared before
     * showButton, so the button really appears; for false the spinner replaces the symbol, which
     * fades out.
     */
    public void onPlayerChanged(boolean playing) {
        setupButtonState(!playing);
        if (playing) {
            hideProgress();
            showButton();
        } else {
            showProgress();
            hideButton();
        }
    }

    @Override
    public void release() {
        buttonListener = null;
        playPauseView = null;
        progressBar = null;
    }

    public interface OnPlayButtonListener {
        void onPlayClicked();
        void onPauseClicked();
    }
}
