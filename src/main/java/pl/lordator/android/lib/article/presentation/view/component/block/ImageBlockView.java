/*
 * Shows one article image with an optional caption and author line, and loads the image either at
 * once or lazily as the enclosing NestedScrollView nears it. render() sizes the drawee from the
 * model's dimensions and the parent or screen width, fills the captions, and wires the click
 * callback. When lazy loading is on, onVerticalScrollChanged() sets the image URL the first time
 * the view comes within loadingOffset of the viewport. After that, scroll position, pause() and
 * resume() attach or detach the drawee controller, with isAttached and isUrlSet as shared state.
 * Callers set the callback, parent, scroll view and lazy flag before render(), which reads them.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.facebook.imagepipeline.common.ResizeOptions;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.VerticalScrollListener;
import pl.lordator.android.lib.article.presentation.view.component.callback.ImageCallback;
import pl.lordator.android.lib.article.presentation.view.component.text.ResizableTextView;
import pl.lordator.android.lib.toolkit.basic.L;

/**
 * View displaying image (with caption).
 */
public class ImageBlockView extends LinearLayout implements BlockView<ImageBlockModel>, VerticalScrollListener {

    public static final String FLOW = "IMAGE_FLOW";
    /**
     * Extra distance in pixels ahead of the viewport at which a lazy image starts loading, read
     * once from a dimension resource.
     */
    private final int loadingOffset;
    private ImageBlockModel blockModel;
    private ImageCallback imageCallback;
    private ParentView parentView;
    private NestedScrollView nestedScrollView;
    /**
     * When true, render() leaves the URL unset and the first near-visible scroll event sets it and
     * clears this flag.
     */
    private boolean lazyLoading = false;
    /**
     * Starts true because a controller created by setImageURI is treated as attached; pause,
     * resume and scrolling flip it.
     */
    private boolean isAttached = true;
    /**
     * Set to true only on the lazy-load path in onVerticalScrollChanged, so controller attach and
     * detach happen only for images loaded lazily.
     */
    private boolean isUrlSet = false;

    private String imageUrl;
    private int imageWidth, imageHeight;
    private MatchDraweeView draweeView;
    private ResizableTextView descriptionTextView;
    private TextView authorTextView;
    private final HeightStateRestorer heightStateRestorer;

    @Override
    public ImageBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(ImageBlockModel model) {
        this.blockModel = model;
    }

    public ImageBlockView(final Context context) {
        this(context, null);
    }

    public ImageBlockView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBlockView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_image_block, this);
        draweeView = findViewById(R.id.article_drawee_view);
        descriptionTextView = findViewById(R.id.article_image_description);
        authorTextView = findViewById(R.id.article_image_author);
        heightStateRestorer = new HeightStateRestorer(this);
        loadingOffset = getResources().getDimensionPixelOffset(R.dimen.article_gallery_loading_offset);
    }

    public void setImageCallback(ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    public void setParentViewPosition(ParentView parentView) {
        this.parentView = parentView;
    }

    @Override
    public void render(ImageBlockModel model) {
        imageWidth = model.getWidth();
        imageHeight = model.getHeight();
        imageUrl = model.getImageUrl();

        // Computed before the URL is set, so the suggested size is already in place when the image
        // request starts.
        final ResizeOptions resizeOptions = computeMaxImageSize();
        if (isDraweeInitialized()) {
            if (resizeOptions != null) {
                draweeView.layoutSuggestedSize(resizeOptions);
            }
            if (!lazyLoading) {
                setImageUrl(imageUrl);
            }
            L.flow(FLOW).d("drawie was initialized with lazyloading= " + lazyLoading);
        }

        if (descriptionTextView != null) {
            // An empty description hides the caption view, while the author view is made visible
            // only when an author exists.
            if (!TextUtils.isEmpty(model.getDescription())) {
                descriptionTextView.setText(model.getDescription());
            } else {
                descriptionTextView.setVisibility(View.GONE);
            }
        }

        if (authorTextView != null && !TextUtils.isEmpty(model.getAuthor())) {
            authorTextView.setVisibility(View.VISIBLE);
            authorTextView.setText(model.getAuthor());
            if (resizeOptions != null) {
                // Caps the author line at the computed image width so it does not run wider than
                // the image.
                authorTextView.setMaxWidth(resizeOptions.width);
            }
        }
        initializeCallback(model);

        // Runs last, after all content is filled in, so the height restorer sees the rendered
        // layout.
        heightStateRestorer.rendered();
    }

    private void initializeCallback(ImageBlockModel model) {
        // A target URL takes precedence over an image id, and with neither (or no callback) no
        // click listener is set, so setImageCallback must come before render.
        if (imageCallback != null && model.getTargetUrl() != null) {
            setOnClickListener(view -> imageCallback.openUrlFromImage(model.getTargetUrl()));
        } else if (imageCallback != null && model.getImageId() != null) {
            setOnClickListener(view -> imageCallback.showImage(model.getArticleId(), model.getImageId()));
        }
    }

    @Override
    public void setTextSizeFactor(int factor) {
        if (descriptionTextView != null) {
            descriptionTextView.setTextSizeFactor(factor);
        }
    }

    @Override
    public void destroy() {
        // Once the drawee is null, isDraweeInitialized() turns false and every later render,
        // scroll, pause and resume step skips drawee work.
        draweeView = null;
        descriptionTextView = null;
        authorTextView = null;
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
    public void pause() {
        // Marking the view detached lets resume(), or a later scroll back into range, re-attach the
        // controller.
        if (isDraweeInitialized() && canDetachDrawee()) {
            isAttached = false;
            draweeView.getController().onDetach();
            L.flow(FLOW).d("fragment deatch ImageBlockView: %s", imageUrl);
        }
    }

    @Override
    public void resume() {
        // Re-attaches a controller detached on pause; otherwise attaching and detaching is handled in onVerticalScrollChanged.
        if (isDraweeInitialized() && canAttachDrawee()) {
            isAttached = true;
            draweeView.getController().onAttach();
        }
    }

    public void setLazyLoadingImage(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    /**
     * Keeps the image's aspect ratio at the available width, for example a 1200x800 image in a
     * 1080-pixel-wide parent gives ratio 1.5 and ResizeOptions(1080, 720), and it returns null
     * when either model dimension is zero.
     */
    private ResizeOptions computeMaxImageSize() {
        final ResizeOptions resizeOptions;
        if (imageWidth != 0 && imageHeight != 0) {
            final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            final DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);

            final float ratio = (float) imageWidth / imageHeight;

            final int maxWidth;
            // The parent's width is preferred, then the screen width, and a width of 0 ends in the
            // null branch below.
            if (parentView != null && parentView.getParentWidth() > 0) {
                maxWidth = parentView.getParentWidth();
            } else if (dm.widthPixels > 0) {
                maxWidth = dm.widthPixels;
            } else {
                maxWidth = 0;
            }
            final int maxHeight = (int) (maxWidth / ratio);

            L.flow(FLOW).d("Computed size w= %d h= %d, r= %f for url=%s, blockWidth= %d blockHeight= %d",
                    maxWidth, maxHeight, ratio, imageUrl, imageWidth, imageHeight);

            if (maxWidth > 0 && maxHeight > 0) {
                resizeOptions = new ResizeOptions(maxWidth, maxHeight);
            } else {
                resizeOptions = null;
                L.flow(FLOW).e("Cannot create resize options for url " + imageUrl);
            }

            return resizeOptions;
        }
        return null;
    }

    @Override
    public void onVerticalScrollChanged(int scrollY) {
        // The branches are exclusive: a lazy image is first loaded, and only on later events is
        // its controller attached or detached by scroll position.
        if (lazyLoading && isNearlyVisible(scrollY) && isDraweeInitialized() && !isDraweeRendered()) {
            lazyLoading = false;
            setImageUrl(imageUrl);
            isUrlSet = true;
        } else if (isDraweeInitialized() && canAttachDrawee() && isScrolledInFromTop(scrollY)) {
            isAttached = true;
            draweeView.getController().onAttach();
        } else if (isDraweeInitialized() && canDetachDrawee() && isScrolledOutFromTop(scrollY)) {
            isAttached = false;
            draweeView.getController().onDetach();
        }
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    private void setImageUrl(String imageUrl) {
        if (isDraweeInitialized() && !TextUtils.isEmpty(imageUrl)) {
            draweeView.setImageURI(Uri.parse(imageUrl));
        }
    }

    private boolean isDraweeInitialized() {
        return draweeView != null;
    }

    private boolean isDraweeRendered() {
        // True only after a lazy load set the URL and the drawee holds a controller.
        return draweeView.getController() != null && isUrlSet;
    }

    private boolean canDetachDrawee() {
        return isDraweeRendered() && isAttached;
    }

    private boolean canAttachDrawee() {
        return isDraweeRendered() && !isAttached;
    }

    private boolean isScrolledInFromTop(final int scrollY) {
        int nestedScrollHeight = nestedScrollView != null ? getRelativeBottom() + nestedScrollView.getHeight() : 0;
        // Attaches when scrollY lies above this view's bottom but below its relative bottom plus
        // the scroll view's height, and with no scroll view the upper bound is 0.
        return nestedScrollHeight > scrollY && scrollY > getBottom();
    }

    private boolean isScrolledOutFromTop(final int scrollY) {
        int nestedScrollHeight = nestedScrollView != null ? getRelativeBottom() + nestedScrollView.getHeight() : 0;
        // Detaches once scrollY passes the relative bottom plus the scroll view's height, for
        // example 2500 + 1500 = 4000.
        return nestedScrollHeight < scrollY;
    }

    private boolean isNearlyVisible(final int scrollY) {
        int nestedScrollHeight = nestedScrollView != null ? getRelativeTop() - nestedScrollView.getHeight() : 0;
        // Loads when scrollY exceeds relative top minus viewport height minus loadingOffset, for
        // example 3000 - 1500 - 200 = 1300, and with no scroll view any scrollY above
        // -loadingOffset qualifies.
        return nestedScrollHeight - loadingOffset < scrollY;
    }

    public int getRelativeTop() {
        // Adds the parent's top offset when a parent is set, so the position can be compared with
        // the outer scroll position.
        return parentView != null ? parentView.getParentTop() + getTop() : getTop();
    }

    public int getRelativeBottom() {
        return parentView != null ? parentView.getParentTop() + getBottom() : getBottom();
    }

    @Override
    public View getView() {
        return this;
    }
}
