/*
 * Host hooks for a video block's listen control: one reports when the control is shown or hidden,
 * and the other reports a tap with its button and block model.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.ListenButton;

public interface AudioFromVideoCallback {

    void onAudioFromVideoVisibilityChanged(boolean visibleToUser);

    void onAudioFromVideoClicked(ListenButton button, VideoBlockModel blockModel);

}
