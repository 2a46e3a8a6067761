/*
 * Creates ThumbViews per Context; the factory itself is Serializable.
 */
package pl.lordator.player.thumb;

import android.content.Context;

import java.io.Serializable;

public interface ThumbViewFactory extends Serializable {

    ThumbView createThumbView(Context context);
}
