/*
 * Shows an infographic as a vertical stack of drawee views, one for each image URL the model
 * yields when iterated. render() builds the stack, sets a click listener that opens the
 * infographic by article and infographic id, and then notifies the height restorer. The block
 * keeps no scroll or lifecycle state, so pause, resume and the text size factor have no effect.
 * destroy() removes the created image views.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.presentation.model.block.InfographicBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.InfographicDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.callback.ImageCallback;

class InfographicBlockView extends LinearLayout implements BlockView<InfographicBlockModel> {

    /**
     * Saves and restores this block's height in the state bundle, and render() reports to it once
     * the content exists.
     */
    private final HeightStateRestorer heightStateRestorer;
    private InfographicBlockModel blockModel;
    private ImageCallback imageCallback;

    @Override
    public InfographicBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(InfographicBlockModel model) {
        this.blockModel = model;
    }

    public InfographicBlockView(final Context context) {
        this(context, null);
    }

    public InfographicBlockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfographicBlockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        heightStateRestorer = new HeightStateRestorer(this);
    }

    public void setImageCallback(ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public void render(InfographicBlockModel model) {
        for (String imageUrl : model) {
            // Each URL gets a new drawee appended in model order, so render() adds views rather
            // than replacing earlier ones.
            SimpleDraweeView draweeView = new InfographicDraweeView(getContext());
            addView(draweeView);
            draweeView.setImageURI(Uri.parse(imageUrl));
        }

        initializeCallback(model);

        heightStateRestorer.rendered();
    }

    private void initializeCallback(InfographicBlockModel model) {
        // Without a callback or infographic id the block stays unclickable, so the callback has to
        // be set before render().
        if (imageCallback != null && model.getInfographicId() != null) {
            setOnClickListener(view -> imageCallback.showImage(model.getArticleId(), model.getInfographicId()));
        }
    }

    @Override
    public void setTextSizeFactor(int factor) {

    }

    @Override
    public void destroy() {
        // Drops the drawee views that render() created, since they are the only children of this
        // layout.
        removeAllViews();
    }

    @Override
    public void pause() {
        // Nothing to do on pause
    }

    @Override
    public void resume() {
        // Nothing to do on resume
    }

    @Override
    public void restoreState(Bundle savedState) {
        heightStateRestorer.restore(savedState);
    }

    @Override
    public void saveState(Bundle outState) {
        heightStateRestorer.save(outState);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVerticalScrollStopped() {

    }
}
