/*
 * Host hooks for text-to-speech: visibility changes of the control, and taps given the model and
 * whether speaking should stop.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;

public interface TextToSpeechCallback {

    void onTextToSpeechVisibilityChanged(boolean visibleToUser);

    void onTextToSpeechClicked(TextToSpeechModel blockModel, boolean stopSpeaking);
}
