/*
 * Player thumbnail backed by a Fresco drawee view. Every constructor sets the player placeholder
 * image, setImageUrl loads a non-empty URL, and show and hide switch visibility between VISIBLE
 * and GONE. clear and release do nothing, and getView returns the view itself for the player to
 * place.
 */
package pl.lordator.android.lib.article.presentation.view.component.fresco;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.player.thumb.ThumbView;

public class FrescoThumbView extends MatchDraweeView implements ThumbView {

    public FrescoThumbView(Context context) {
        super(context);
        initialize();
    }

    public FrescoThumbView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initialize();
    }

    public FrescoThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        getHierarchy().setPlaceholderImage(R.drawable.player_placeholder);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // A null or empty URL is ignored, so the current image or the placeholder stays.
        if (!TextUtils.isEmpty(imageUrl)) {
            this.setImageURI(imageUrl);
        }
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void clear() {
        // intentionally blank
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        // intentionally blank
    }
}
