/*
 * Thumbnail contract: load an image URL, show, hide, clear, and expose the View.
 */
package pl.lordator.player.thumb;

import android.view.View;

import pl.lordator.player.util.Releasable;

public interface ThumbView extends Releasable {

    void setImageUrl(String imageUrl);

    void show();

    void hide();

    void clear();

    View getView();
}
