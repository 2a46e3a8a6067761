/*
 * Horizontal, end-aligned layout that inflates the text-to-speech layout and holds a play button
 * and a text label. Playback-state calls and queries are passed to the play button. Each is
 * guarded against the button missing from the layout, in which case the queries return false. The
 * label shows one of two strings depending on whether voice commands are allowed, and release is
 * passed on to the button.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;

public class TextToSpeechView extends LinearLayout implements TextToSpeechButton {

    private PlayButton playButton;
    private final TextView textView;

    public TextToSpeechView(@NonNull Context context) {
        this(context, null);
    }

    public TextToSpeechView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextToSpeechView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_article_tts, this);
        playButton = (PlayButton) findViewById(R.id.article_tts_play_button);
        // setVoiceCommandAllowed uses this view without a null check, so the inflated layout must
        // contain this id.
        textView = (TextView) findViewById(R.id.article_tts_play_button_text);
    }

    @Override
    public void showStopped() {
        if (playButton != null) {
            playButton.showStopped();
        }
    }

    @Override
    public void showPaused() {
        if (playButton != null) {
            playButton.showPaused();
        }
    }

    @Override
    public void showDisabled() {
        if (playButton != null) {
            playButton.showDisabled();
        }
    }

    @Override
    public void showEnabled() {
        if (playButton != null) {
            playButton.showEnabled();
        }
    }

    @Override
    public void showPlaying() {
        if (playButton != null) {
            playButton.showPlaying();
        }
    }

    @Override
    public boolean isPlaying() {
        return playButton != null && playButton.isPlaying();
    }

    /**
     * Overrides View.isEnabled, so callers asking this layout get the play button's state, not the
     * layout's own enabled flag.
     */
    @Override
    public boolean isEnabled() {
        return playButton != null && playButton.isEnabled();
    }

    @Override
    public boolean isVisible() {
        return playButton != null && playButton.isVisible();
    }

    @Override
    public void setVoiceCommandAllowed(boolean allowed) {
        // The not-allowed text is set first and replaced only when allowed, so each call leaves
        // exactly one of the two strings showing.
        textView.setText(R.string.article_text_to_speech_voice_not_allowed);

        if (allowed) {
            textView.setText(R.string.article_text_to_speech_voice_allowed);
        }
    }

    /**
     * TextToSpeechRenderer.destroy calls this just before dropping its reference to this view.
     */
    public void release() {
        if (playButton != null) {
            playButton.release();
        }
    }
}
