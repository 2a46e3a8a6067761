/*
 * Supplies the player with a new FrescoThumbView, built on the given context, on each
 * createThumbView call.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;

import pl.lordator.player.thumb.ThumbView;
import pl.lordator.player.thumb.ThumbViewFactory;

public class FrescoThumbViewFactory implements ThumbViewFactory {

    @Override
    public ThumbView createThumbView(Context context) {
        return new FrescoThumbView(context);
    }
}
