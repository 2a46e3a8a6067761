package pl.lordator.android.lib.article.presentation.view.component.tts;

/**
 * Play button of the article's text to speech, driven by the host application's speech player.
 */
public interface TextToSpeechButton {
    void showStopped();

    void showPaused();

    void showDisabled();

    void showEnabled();

    void showPlaying();

    boolean isPlaying();

    boolean isEnabled();

    boolean isVisible();

    void setVoiceCommandAllowed(boolean allowed);
}
