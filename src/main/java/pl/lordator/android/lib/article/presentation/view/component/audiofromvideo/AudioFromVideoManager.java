/*
 * Controls audio playback for videos identified by id.
 */
package pl.lordator.android.lib.article.presentation.view.component.audiofromvideo;

public interface AudioFromVideoManager {

    void startAudio(String videoId);

    void pauseAudio(String videoId);

    void stopAllAudio();
}
