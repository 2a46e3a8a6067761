/*
 * An ImageView used as a ThumbView. It loads a thumbnail URL through ImageProvider with memory
 * caching only and crops the image to fill its bounds. hide uses GONE, so a hidden thumb takes no
 * layout space, and release only clears the image.
 */
package pl.lordator.player.thumb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import pl.lordator.player.util.Releasable;
import pl.lordator.player.util.image.ImageProvider;

public class ImageThumbView extends ImageView implements ThumbView, Releasable {

    public ImageThumbView(Context context) {
        this(context, null);
    }

    public ImageThumbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageThumbView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        // A null or empty URL leaves the current image in place; call clear to remove it.
        if (!TextUtils.isEmpty(imageUrl)) {
            new ImageProvider(getContext(), imageUrl)
                    .withDiscCaching(false)
                    .withMemoryCaching(true)
                    .into(this);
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
        // Resource id 0 removes the drawable.
        setImageResource(0);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
        clear();
    }
}
