/*
 * Gallery header: a 16:9 drawee image with a photo counter, a show button and click handling.
 * render loads the image, reveals the counter and button when the gallery has photos, makes a
 * click on the header open the gallery through the callback, and makes the button scroll the
 * article to the gallery block. That block is looked up in the ArticleScrollView passed to
 * setNestedScrollView, which has to be set before the button is tapped.
 */
package pl.lordator.android.lib.article.presentation.view.component.header;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleScrollView;
import pl.lordator.android.lib.article.presentation.view.component.callback.GalleryCallback;

class GalleryHeaderView extends HeaderView<GalleryBlockModel> {

    private static final String EMPTY_URL = "";
    /**
     * Fraction of the visible window height added to the gallery block's top when scrolling to it.
     */
    private static final double WINDOW_FACTOR = 0.65;

    private ArticleScrollView nestedScrollView;
    private SimpleDraweeView draweeView;
    private TextView buttonView;
    private TextView counterView;

    private GalleryCallback galleryCallback;

    public GalleryHeaderView(Context context) {
        this(context, null);
    }

    public GalleryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_header_gallery, this);

        // In the layout editor the child views stay null; each later use of them checks for null
        // first.
        if (isInEditMode()) {
            return;
        }
        draweeView = findViewById(R.id.article_gallery_drawee_view);
        buttonView = findViewById(R.id.article_gallery_textview_show);
        counterView = findViewById(R.id.article_gallery_textview_counter);

        draweeView.setAspectRatio(PANORAMIC_ASPECT_RATIO);
        draweeView.getHierarchy().setFailureImage(R.drawable.rectangle_placeholder, ScalingUtils.ScaleType.FIT_CENTER);
        // Counter and button start hidden and only a render with a gallery size above zero shows
        // them; a later render with size zero does not hide them again.
        setButtonViewVisibility(View.GONE);
        setCounterVisibility(View.GONE);
    }

    void setGalleryCallback(GalleryCallback galleryCallback) {
        this.galleryCallback = galleryCallback;
    }

    @Override
    public void render(GalleryBlockModel model) {
        initializeImage(model);
        initializeCounterView(model);
        initializeCallbacks(model);
    }

    private void initializeImage(GalleryBlockModel model) {
        if (draweeView != null && !TextUtils.isEmpty(model.getImageUrl())) {
            draweeView.setImageURI(model.getImageUrl());
        }
    }

    private void initializeCounterView(GalleryBlockModel model) {
        if (counterView != null && model.getGallerySize() > 0) {
            String counter = String.valueOf("" + model.getGallerySize());
            counterView.setText(counter);
            setButtonViewVisibility(View.VISIBLE);
            setCounterVisibility(View.VISIBLE);
        }
    }

    private void initializeCallbacks(GalleryBlockModel model) {
        if (galleryCallback != null) {
            // The listener captures this model, so each render replaces it with one for the latest
            // gallery; without a callback, any earlier listener stays in place.
            setOnClickListener(v -> galleryCallback.showGallery(model.getArticleId(), model.getGalleryId()));
        }
        if (buttonView != null) {
            buttonView.setOnClickListener(view -> scrollToGallery());
        }
    }

    private void scrollToGallery() {
        // 19 is the tag of the gallery block inside the article scroll view
        View galleryContainers = nestedScrollView.findViewWithTag(19);
        if (galleryContainers != null) {
            // For example, a block top of 1200 and a visible window 1800 pixels tall give 1200 +
            // 1800 × 0.65 = 2370, and smoothScrollBy moves that far from the current scroll
            // position.
            int delta = getScrollDelta(galleryContainers);
            nestedScrollView.smoothScrollBy(0, delta);
        }
    }

    private int getScrollDelta(View view) {
        Rect displayRect = new Rect();
        getWindowVisibleDisplayFrame(displayRect);
        int offset = view.getTop();
        int heightDelta = displayRect.bottom - displayRect.top;
        // The top is relative to the block's parent, and the product is truncated toward zero by
        // the int cast.
        return (int) (offset + (heightDelta * WINDOW_FACTOR));
    }

    private void setButtonViewVisibility(int visibility) {
        if (buttonView != null) {
            buttonView.setVisibility(visibility);
        }
    }

    private void setCounterVisibility(int visibility) {
        if (counterView != null) {
            counterView.setVisibility(visibility);
        }
    }

    @Override
    public void showEmpty() {
        if (draweeView != null) {
            // Points the drawee at an empty URL in place of the last gallery image.
            draweeView.setImageURI(EMPTY_URL);
        }
    }

    @Override
    public void pause() {
        // intentionally blank
    }

    @Override
    public void resume() {
        // intentionally blank
    }

    @Override
    public void destroy() {
        draweeView = null;
        buttonView = null;
        galleryCallback = null;
    }

    public void setNestedScrollView(ArticleScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }
}
